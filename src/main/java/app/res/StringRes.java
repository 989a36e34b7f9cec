/*
 * Declares named int constants for text entries that callers look up by name. The names are sorted
 * in character-code order, and the values rise strictly with them. Because each field is a
 * compile-time constant, its value is copied into any class that reads it, so changing a number
 * here only affects recompiled callers.
 */
package app.res;

/**
 * The class is final and declares no constructor, so the compiler supplies a public no-argument
 * one. Instances carry no state; the static fields are the only members in use.
 */
public final class StringRes {

    /**
     * This is the lowest value here, and it lies above the highest IdRes value by 2131755008 -
     * 2131296889 = 458119. A value from this class can therefore never equal one from IdRes.
     */
    public static final int abc_action_bar_home_description = 2131755008;
    public static final int abc_action_bar_up_description = 2131755009;
    public static final int abc_action_menu_overflow_description = 2131755010;
    public static final int abc_action_mode_done = 2131755011;
    public static final int abc_activity_chooser_view_see_all = 2131755012;
    public static final int abc_activitychooserview_choose_application = 2131755013;
    public static final int abc_capital_off = 2131755014;
    public static final int abc_capital_on = 2131755015;
    public static final int abc_font_family_body_1_material = 2131755016;
    public static final int abc_font_family_body_2_material = 2131755017;
    public static final int abc_font_family_button_material = 2131755018;
    public static final int abc_font_family_caption_material = 2131755019;
    public static final int abc_font_family_display_1_material = 2131755020;
    public static final int abc_font_family_display_2_material = 2131755021;
    public static final int abc_font_family_display_3_material = 2131755022;
    public static final int abc_font_family_display_4_material = 2131755023;
    public static final int abc_font_family_headline_material = 2131755024;
    public static final int abc_font_family_menu_material = 2131755025;
    public static final int abc_font_family_subhead_material = 2131755026;
    public static final int abc_font_family_title_material = 2131755027;
    public static final int abc_menu_alt_shortcut_label = 2131755028;
    public static final int abc_menu_ctrl_shortcut_label = 2131755029;
    public static final int abc_menu_delete_shortcut_label = 2131755030;
    public static final int abc_menu_enter_shortcut_label = 2131755031;
    public static final int abc_menu_function_shortcut_label = 2131755032;
    public static final int abc_menu_meta_shortcut_label = 2131755033;
    public static final int abc_menu_shift_shortcut_label = 2131755034;
    public static final int abc_menu_space_shortcut_label = 2131755035;
    public static final int abc_menu_sym_shortcut_label = 2131755036;
    public static final int abc_prepend_shortcut_label = 2131755037;
    public static final int abc_search_hint = 2131755038;
    public static final int abc_searchview_description_clear = 2131755039;
    public static final int abc_searchview_description_query = 2131755040;
    public static final int abc_searchview_description_search = 2131755041;
    public static final int abc_searchview_description_submit = 2131755042;
    public static final int abc_searchview_description_voice = 2131755043;
    public static final int abc_shareactionprovider_share_with = 2131755044;
    public static final int abc_shareactionprovider_share_with_application = 2131755045;
    public static final int abc_toolbar_collapse_description = 2131755046;
    /**
     * The values skip 2131755047, so this entry is one past the gap and two past the previous
     * constant. Callers must not assume that consecutive names have consecutive values.
     */
    public static final int appbar_scrolling_view_behavior = 2131755048;
    public static final int bottom_sheet_behavior = 2131755049;
    /**
     * The values jump from 2131755049 to 2131755086, leaving 36 numbers unused by any constant in
     * this class.
     */
    public static final int character_counter_content_description = 2131755086;
    public static final int character_counter_pattern = 2131755087;
    public static final int fab_transformation_scrim_behavior = 2131755120;
    public static final int fab_transformation_sheet_behavior = 2131755121;
    public static final int fz_lib_utils_app_name = 2131755123;
    public static final int fz_lib_utils_text_hour_before = 2131755124;
    public static final int fz_lib_utils_text_just_time = 2131755125;
    public static final int fz_lib_utils_text_minute_before = 2131755126;
    public static final int fz_lib_utils_text_time_yesterday = 2131755127;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755128;
    /**
     * From 2131755128 the values jump to 2131755132, skipping three numbers. The run of lib_ui
     * entries that follows then steps by one through 2131755147.
     */
    public static final int lib_ui_cancel = 2131755132;
    public static final int lib_ui_place_hold_empty = 2131755133;
    public static final int lib_ui_place_hold_error = 2131755134;
    public static final int lib_ui_place_hold_load = 2131755135;
    public static final int lib_ui_share_best_show = 2131755136;
    public static final int lib_ui_share_download = 2131755137;
    public static final int lib_ui_share_fans = 2131755138;
    public static final int lib_ui_share_follow = 2131755139;
    public static final int lib_ui_share_friend = 2131755140;
    public static final int lib_ui_share_group = 2131755141;
    public static final int lib_ui_share_more = 2131755142;
    public static final int lib_ui_share_poster = 2131755143;
    public static final int lib_ui_share_qq = 2131755144;
    public static final int lib_ui_share_qq_zone = 2131755145;
    public static final int lib_ui_share_wechat = 2131755146;
    public static final int lib_ui_share_weibo = 2131755147;
    /**
     * The next gap is here: 2131755157 - 2131755147 = 10, so nine values in between are unnamed in
     * this class.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131755157;
    public static final int password_toggle_content_description = 2131755158;
    public static final int path_password_eye = 2131755159;
    public static final int path_password_eye_mask_strike_through = 2131755160;
    public static final int path_password_eye_mask_visible = 2131755161;
    public static final int path_password_strike_through = 2131755162;
    public static final int search_menu_title = 2131755172;
    /**
     * This is the highest value in the class at 2131755185. Its name sorts last, consistent with
     * the rule that names and values rise together.
     */
    public static final int status_bar_notification_info_overflow = 2131755185;
}
