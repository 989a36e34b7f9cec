/*
 * Integer IDs for views, kept as static constants so code can look views up without the generated
 * resource class. Every value shares the upper bits 0x7f09, and the names are in alphabetical
 * order with values rising in the same order. Each value must match the ID of the view it names in
 * the built resources, or a lookup by that ID finds nothing or the wrong view.
 */
package app.permission;

/**
 * Resource IDs that are used to reference views.
 */
public final class ResourceIds {
  /**
   * Values are not consecutive. For example, add is 0x7f09001a and async is 0x7f090021, so one ID
   * must never be derived from another by arithmetic.
   */
  public static final int action0 = 0x7f090006;
  public static final int action_bar = 0x7f090007;
  public static final int action_bar_activity_content = 0x7f090008;
  public static final int action_bar_container = 0x7f090009;
  public static final int action_bar_root = 0x7f09000a;
  public static final int action_bar_spinner = 0x7f09000b;
  public static final int action_bar_subtitle = 0x7f09000c;
  public static final int action_bar_title = 0x7f09000d;
  public static final int action_container = 0x7f09000e;
  public static final int action_context_bar = 0x7f09000f;
  public static final int action_divider = 0x7f090010;
  public static final int action_image = 0x7f090011;
  public static final int action_menu_divider = 0x7f090012;
  public static final int action_menu_presenter = 0x7f090013;
  public static final int action_mode_bar = 0x7f090014;
  public static final int action_mode_bar_stub = 0x7f090015;
  public static final int action_mode_close_button = 0x7f090016;
  public static final int action_text = 0x7f090017;
  public static final int actions = 0x7f090018;
  public static final int activity_chooser_view_content = 0x7f090019;
  public static final int add = 0x7f09001a;
  public static final int alertTitle = 0x7f09001b;
  public static final int async = 0x7f090021;
  public static final int blocking = 0x7f090025;
  /**
   * Unlike its neighbours, this is a blank final assigned in the static block below. It is not a
   * constant expression, so it cannot be used as a switch case label or annotation value, and
   * other classes read it when they run instead of copying the number in.
   */
  public static final int btnOpen;
  public static final int buttonPanel = 0x7f09005d;
  public static final int cancel_action = 0x7f090060;
  public static final int checkbox = 0x7f090069;
  public static final int chronometer = 0x7f09006b;
  public static final int contentPanel = 0x7f090073;
  public static final int custom = 0x7f090075;
  public static final int customPanel = 0x7f090076;
  public static final int decor_content_parent = 0x7f090077;
  public static final int default_activity_button = 0x7f090078;
  public static final int edit_query = 0x7f090083;
  public static final int end_padder = 0x7f090085;
  public static final int expand_activities_button = 0x7f0900a4;
  public static final int expanded_menu = 0x7f0900a5;
  public static final int forever = 0x7f0900b0;
  public static final int home = 0x7f0900eb;
  public static final int icon = 0x7f0900ed;
  public static final int icon_group = 0x7f0900ef;
  public static final int image = 0x7f0900fb;
  public static final int info = 0x7f090113;
  public static final int italic = 0x7f090115;
  /**
   * Also a blank final set in the static block, with the same limits as btnOpen on switch labels
   * and constant use.
   */
  public static final int layoutDialog;
  public static final int line1 = 0x7f09014a;
  public static final int line3 = 0x7f09014c;
  public static final int listMode = 0x7f090150;
  public static final int list_item = 0x7f090152;
  public static final int media_actions = 0x7f09016c;
  public static final int message = 0x7f09016f;
  public static final int multiply = 0x7f090178;
  public static final int none = 0x7f09017d;
  public static final int normal = 0x7f09017e;
  public static final int notification_background = 0x7f09017f;
  public static final int notification_main_column = 0x7f090180;
  public static final int notification_main_column_container = 0x7f090181;
  public static final int parentPanel = 0x7f090188;
  public static final int progress_circular = 0x7f090196;
  public static final int progress_horizontal = 0x7f090197;
  public static final int radio = 0x7f09019b;
  public static final int right_icon = 0x7f09019f;
  public static final int right_side = 0x7f0901a0;
  public static final int screen = 0x7f0901a6;
  public static final int scrollIndicatorDown = 0x7f0901a8;
  public static final int scrollIndicatorUp = 0x7f0901a9;
  public static final int scrollView = 0x7f0901aa;
  public static final int search_badge = 0x7f0901ac;
  public static final int search_bar = 0x7f0901ad;
  public static final int search_button = 0x7f0901ae;
  public static final int search_close_btn = 0x7f0901af;
  public static final int search_edit_frame = 0x7f0901b0;
  public static final int search_go_btn = 0x7f0901b1;
  public static final int search_mag_icon = 0x7f0901b2;
  public static final int search_plate = 0x7f0901b3;
  public static final int search_src_text = 0x7f0901b4;
  public static final int search_voice_btn = 0x7f0901b5;
  public static final int select_dialog_listview = 0x7f0901b7;
  public static final int shortcut = 0x7f0901c7;
  public static final int spacer = 0x7f0901d1;
  public static final int split_action_bar = 0x7f0901d3;
  public static final int src_atop = 0x7f0901d9;
  public static final int src_in = 0x7f0901da;
  public static final int src_over = 0x7f0901db;
  public static final int status_bar_latest_event_content = 0x7f0901e1;
  public static final int submenuarrow = 0x7f0901e4;
  public static final int submit_area = 0x7f0901e5;
  public static final int tabMode = 0x7f0901e7;
  public static final int text = 0x7f0901ed;
  public static final int text2 = 0x7f0901ee;
  /**
   * The third blank final set in the static block. Its value lies between text2 and
   * textSpacerNoButtons, keeping the rising order.
   */
  public static final int textMsg;
  public static final int textSpacerNoButtons = 0x7f0901f2;
  public static final int textSpacerNoTitle = 0x7f0901f3;
  public static final int time = 0x7f090200;
  public static final int title = 0x7f090201;
  public static final int titleDividerNoCustom = 0x7f090202;
  public static final int title_template = 0x7f090204;
  public static final int topPanel = 0x7f09020a;
  public static final int uniform = 0x7f090262;
  public static final int up = 0x7f090264;
  public static final int wrap_content = 0x7f090279;

  static {
    // Runs once when the class is initialised, before any code can read these three fields. Each
    // blank final must be assigned exactly once here, or the class does not compile.
    btnOpen = 0x7f090040;
    layoutDialog = 0x7f090125;
    textMsg = 0x7f0901f0;
  }
}
