/*
 * Declares named int constants so that callers can refer to each value by its name rather than by
 * the number. Each constant is a compile-time constant. Its value is written into every class that
 * reads it, so a changed value only takes effect in callers once they are recompiled. Within this
 * class every value is distinct. The declarations are sorted by name in character-code order, and
 * the values rise in that same order, so a name's position in the list matches its position in the
 * numeric sequence.
 */
package app.res;

/**
 * The class is final, so no subclass can add or hide constants, and it holds no instance state;
 * every member a caller uses is static. Because the values are distinct constant expressions, they
 * can serve together as case labels in one switch statement without a duplicate-label compile
 * error.
 */
public final class IdRes {

    /**
     * This is the lowest value in the class. The next constant is exactly one higher (2131296264 -
     * 2131296263 = 1), and runs of consecutive names often step by one like this, but the step is
     * not fixed.
     */
    public static final int action_bar = 2131296263;
    public static final int action_bar_activity_content = 2131296264;
    public static final int action_bar_container = 2131296265;
    public static final int action_bar_root = 2131296266;
    public static final int action_bar_spinner = 2131296267;
    public static final int action_bar_subtitle = 2131296268;
    public static final int action_bar_title = 2131296269;
    public static final int action_container = 2131296270;
    public static final int action_context_bar = 2131296271;
    public static final int action_divider = 2131296272;
    public static final int action_image = 2131296273;
    public static final int action_menu_divider = 2131296274;
    public static final int action_menu_presenter = 2131296275;
    public static final int action_mode_bar = 2131296276;
    public static final int action_mode_bar_stub = 2131296277;
    public static final int action_mode_close_button = 2131296278;
    public static final int action_text = 2131296279;
    public static final int actions = 2131296280;
    public static final int activity_chooser_view_content = 2131296281;
    public static final int add = 2131296282;
    public static final int alertTitle = 2131296283;
    /**
     * The sequence jumps here from 2131296283 to 2131296289, so the five values in between are
     * held by no constant in this class. Code must not assume that adjacent names differ by one or
     * that every number in the range has a name.
     */
    public static final int async = 2131296289;
    public static final int auto = 2131296290;
    public static final int blocking = 2131296293;
    public static final int bottom = 2131296294;
    /**
     * The largest early jump is here: 2131296349 - 2131296294 = 55, which leaves 54 unused values.
     * Anything that iterates the numeric range and expects a name for each step would find none
     * across this stretch.
     */
    public static final int buttonPanel = 2131296349;
    public static final int center = 2131296357;
    public static final int checkbox = 2131296361;
    public static final int chronometer = 2131296363;
    public static final int container = 2131296369;
    public static final int content = 2131296370;
    public static final int contentPanel = 2131296371;
    public static final int coordinator = 2131296372;
    public static final int custom = 2131296373;
    public static final int customPanel = 2131296374;
    public static final int decor_content_parent = 2131296375;
    public static final int default_activity_button = 2131296376;
    public static final int design_bottom_sheet = 2131296378;
    public static final int design_menu_item_action_area = 2131296379;
    public static final int design_menu_item_action_area_stub = 2131296380;
    public static final int design_menu_item_text = 2131296381;
    public static final int design_navigation_view = 2131296382;
    public static final int edit_query = 2131296387;
    public static final int end = 2131296388;
    /**
     * The values jump again, from 2131296388 to 2131296420, which leaves 31 numbers unused. The
     * previous name, end, and this name still follow each other alphabetically, so a gap in the
     * values does not mean a gap in the names.
     */
    public static final int expand_activities_button = 2131296420;
    public static final int expanded_menu = 2131296421;
    public static final int fill = 2131296423;
    public static final int filled = 2131296426;
    public static final int fixed = 2131296429;
    public static final int forever = 2131296432;
    public static final int ghost_view = 2131296485;
    public static final int group_divider = 2131296487;
    public static final int gv_share = 2131296490;
    public static final int home = 2131296491;
    public static final int icon = 2131296493;
    public static final int icon_group = 2131296495;
    public static final int image = 2131296507;
    /**
     * "image" sorts before "img" because the second letters differ and 'a' comes before 'm', even
     * though "img" is shorter. Its value of 2131296514 keeps the rising order intact.
     */
    public static final int img = 2131296514;
    public static final int img_icon = 2131296523;
    public static final int img_point = 2131296527;
    public static final int info = 2131296531;
    public static final int italic = 2131296533;
    public static final int item_touch_helper_previous_elevation = 2131296534;
    public static final int labeled = 2131296542;
    public static final int largeLabel = 2131296543;
    public static final int layout_content = 2131296576;
    public static final int layout_root = 2131296577;
    public static final int layout_two_button = 2131296581;
    public static final int left = 2131296582;
    public static final int lib_ui_statusbar_view = 2131296584;
    public static final int lib_ui_translucent_view = 2131296585;
    public static final int line1 = 2131296586;
    public static final int line2 = 2131296587;
    public static final int line3 = 2131296588;
    public static final int listMode = 2131296592;
    public static final int list_item = 2131296594;
    /**
     * Names that start with a lowercase m followed by an uppercase letter sort ahead of masked and
     * message. Uppercase letters have lower character codes than lowercase ones, and the values
     * here, from 2131296597 up, follow that ordering.
     */
    public static final int mBtnCancel = 2131296597;
    public static final int mBtnConfirm = 2131296598;
    public static final int mBtnEmpty = 2131296599;
    public static final int mDivider = 2131296600;
    public static final int mImageLeft = 2131296603;
    public static final int mImageLeftTwo = 2131296604;
    public static final int mImageMail = 2131296605;
    public static final int mImageMailPoint = 2131296606;
    public static final int mImageRedPoint = 2131296607;
    public static final int mImageRight = 2131296608;
    public static final int mLayoutBar = 2131296609;
    public static final int mLayoutRoot = 2131296610;
    public static final int mMailLayout = 2131296611;
    public static final int mStatsBar = 2131296613;
    public static final int mTvLeft = 2131296614;
    public static final int mTvMailCount = 2131296615;
    public static final int mTvMessage = 2131296616;
    public static final int mTvRight = 2131296617;
    public static final int mTvTitle = 2131296618;
    /**
     * This constant comes right after mTvTitle (2131296618) at 2131296619, one higher, which
     * confirms that the case-sensitive sort and the numeric order agree across the switch from
     * uppercase to lowercase second letters.
     */
    public static final int masked = 2131296619;
    public static final int message = 2131296623;
    public static final int message_tv = 2131296624;
    public static final int mini = 2131296627;
    public static final int mode_forever = 2131296628;
    public static final int mode_once = 2131296629;
    public static final int mtrl_child_content_container = 2131296630;
    public static final int mtrl_internal_children_alpha_tag = 2131296631;
    public static final int multiply = 2131296632;
    public static final int navigation_header_container = 2131296634;
    public static final int none = 2131296637;
    public static final int normal = 2131296638;
    public static final int notification_background = 2131296639;
    public static final int notification_main_column = 2131296640;
    public static final int notification_main_column_container = 2131296641;
    public static final int outline = 2131296644;
    public static final int parallax = 2131296646;
    /**
     * parentPanel precedes parent_matrix because 'P' has a lower character code than '_'. The two
     * values are consecutive (2131296648, 2131296649).
     */
    public static final int parentPanel = 2131296648;
    public static final int parent_matrix = 2131296649;
    public static final int pb_loading = 2131296651;
    public static final int pin = 2131296654;
    public static final int progress_bar = 2131296661;
    public static final int progress_circular = 2131296662;
    public static final int progress_horizontal = 2131296663;
    public static final int radio = 2131296667;
    public static final int right = 2131296669;
    public static final int right_icon = 2131296671;
    public static final int right_side = 2131296672;
    public static final int save_image_matrix = 2131296674;
    public static final int save_non_transition_alpha = 2131296675;
    public static final int save_scale_type = 2131296676;
    public static final int screen = 2131296678;
    /**
     * The three camel-case names sort before scrollable because 'I' and 'V' come before 'a', and
     * the four values run without a break from 2131296680 to 2131296683.
     */
    public static final int scrollIndicatorDown = 2131296680;
    public static final int scrollIndicatorUp = 2131296681;
    public static final int scrollView = 2131296682;
    public static final int scrollable = 2131296683;
    public static final int search_badge = 2131296684;
    public static final int search_bar = 2131296685;
    public static final int search_button = 2131296686;
    public static final int search_close_btn = 2131296687;
    public static final int search_edit_frame = 2131296688;
    public static final int search_go_btn = 2131296689;
    public static final int search_mag_icon = 2131296690;
    public static final int search_plate = 2131296691;
    public static final int search_src_text = 2131296692;
    public static final int search_voice_btn = 2131296693;
    public static final int select_dialog_listview = 2131296695;
    public static final int selected = 2131296697;
    public static final int shortcut = 2131296711;
    public static final int simple = 2131296715;
    public static final int smallLabel = 2131296716;
    public static final int snackbar_action = 2131296717;
    public static final int snackbar_text = 2131296718;
    public static final int spacer = 2131296721;
    public static final int split_action_bar = 2131296723;
    public static final int src_atop = 2131296729;
    public static final int src_in = 2131296730;
    public static final int src_over = 2131296731;
    public static final int start = 2131296733;
    public static final int statusbar_view = 2131296738;
    public static final int stretch = 2131296739;
    public static final int submenuarrow = 2131296740;
    public static final int submit_area = 2131296741;
    public static final int tabMode = 2131296743;
    public static final int tag_transition_group = 2131296745;
    public static final int tag_unhandled_key_event_manager = 2131296746;
    public static final int tag_unhandled_key_listeners = 2131296747;
    /**
     * text, text2, textSpacerNoButtons, text_input_password_toggle and textinput_counter appear in
     * this order because of the character codes of '2', 'S', '_' and 'i'. The values keep rising
     * but skip some numbers between these entries.
     */
    public static final int text = 2131296749;
    public static final int text2 = 2131296750;
    public static final int textSpacerNoButtons = 2131296754;
    public static final int textSpacerNoTitle = 2131296755;
    public static final int text_input_password_toggle = 2131296761;
    public static final int textinput_counter = 2131296764;
    public static final int textinput_error = 2131296765;
    public static final int textinput_helper_text = 2131296766;
    public static final int time = 2131296768;
    public static final int title = 2131296769;
    public static final int titleDividerNoCustom = 2131296770;
    public static final int title_template = 2131296772;
    public static final int title_tv = 2131296773;
    public static final int top = 2131296776;
    public static final int topPanel = 2131296778;
    public static final int touch_outside = 2131296780;
    public static final int transition_current_scene = 2131296781;
    public static final int transition_layout_save = 2131296782;
    public static final int transition_position = 2131296783;
    public static final int transition_scene_layoutid_cache = 2131296784;
    public static final int transition_transform = 2131296785;
    public static final int translucent_view = 2131296786;
    /**
     * The values jump from 2131296786 to 2131296841 here, a difference of 55. No constant in this
     * class uses the 54 values in between.
     */
    public static final int tv_cancel = 2131296841;
    public static final int tv_content = 2131296843;
    public static final int tv_left = 2131296845;
    public static final int tv_no_more = 2131296850;
    public static final int tv_right = 2131296853;
    public static final int tv_single = 2131296857;
    public static final int tv_text = 2131296858;
    public static final int tv_title = 2131296859;
    public static final int uniform = 2131296866;
    public static final int unlabeled = 2131296867;
    public static final int up = 2131296868;
    public static final int view_line = 2131296877;
    public static final int view_offset_helper = 2131296879;
    public static final int visible = 2131296883;
    public static final int wait_bar = 2131296884;
    /**
     * This is the highest value in the class, and every constant in StringRes is larger than it. A
     * value is therefore never shared between the two classes.
     */
    public static final int wrap_content = 2131296889;

    /**
     * The constructor is public, so the class can be instantiated, but an instance carries
     * nothing. The constants are reached through the class name.
     */
    public IdRes() {
    }
}
