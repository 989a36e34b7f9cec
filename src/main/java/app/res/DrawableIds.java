/*
 * Holds int constants for drawable resources, one per name, so code can refer to a drawable by
 * number rather than by name. The class has no methods or state, only static final int fields with
 * literal values, which makes them compile-time constants: a class that reads one gets the number
 * copied in when it is compiled, so changing a value here reaches existing callers only after they
 * are rebuilt.
 */
package app.res;

/**
 * Declared final so it cannot be subclassed; with no constructor declared, Java supplies a public
 * no-argument one, though an instance holds nothing because every member is static.
 */
public final class DrawableIds {


    /**
     * Values rise in declaration order, and from here through abc_vector_test each is exactly one
     * more than the one before, running from 0x7f080006 to 0x7f080059.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;

    public static final int abc_action_bar_item_background_material = 0x7f080007;

    public static final int abc_btn_borderless_material = 0x7f080008;

    public static final int abc_btn_check_material = 0x7f080009;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;

    public static final int abc_btn_colored_material = 0x7f08000c;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;

    public static final int abc_btn_radio_material = 0x7f08000e;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;

    public static final int abc_cab_background_internal_bg = 0x7f080013;

    public static final int abc_cab_background_top_material = 0x7f080014;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;

    public static final int abc_control_background_material = 0x7f080016;

    public static final int abc_dialog_material_background = 0x7f080017;

    public static final int abc_edit_text_material = 0x7f080018;

    public static final int abc_ic_ab_back_material = 0x7f080019;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;

    public static final int abc_ic_clear_material = 0x7f08001b;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;

    public static final int abc_ic_go_search_api_material = 0x7f08001d;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_menu_overflow_material = 0x7f080020;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;

    public static final int abc_ic_search_api_material = 0x7f080024;

    public static final int abc_ic_star_black_16dp = 0x7f080025;

    public static final int abc_ic_star_black_36dp = 0x7f080026;

    public static final int abc_ic_star_black_48dp = 0x7f080027;

    public static final int abc_ic_star_half_black_16dp = 0x7f080028;

    public static final int abc_ic_star_half_black_36dp = 0x7f080029;

    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;

    public static final int abc_ic_voice_search_api_material = 0x7f08002b;

    public static final int abc_item_background_holo_dark = 0x7f08002c;

    public static final int abc_item_background_holo_light = 0x7f08002d;

    public static final int abc_list_divider_material = 0x7f08002e;

    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;

    public static final int abc_list_focused_holo = 0x7f080030;

    public static final int abc_list_longpressed_holo = 0x7f080031;

    public static final int abc_list_pressed_holo_dark = 0x7f080032;

    public static final int abc_list_pressed_holo_light = 0x7f080033;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;

    public static final int abc_list_selector_holo_dark = 0x7f080038;

    public static final int abc_list_selector_holo_light = 0x7f080039;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;

    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;

    public static final int abc_ratingbar_indicator_material = 0x7f08003c;

    public static final int abc_ratingbar_material = 0x7f08003d;

    public static final int abc_ratingbar_small_material = 0x7f08003e;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;

    public static final int abc_seekbar_thumb_material = 0x7f080044;

    public static final int abc_seekbar_tick_mark_material = 0x7f080045;

    public static final int abc_seekbar_track_material = 0x7f080046;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;

    public static final int abc_spinner_textfield_background_material = 0x7f080048;

    public static final int abc_switch_thumb_material = 0x7f080049;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

    public static final int abc_tab_indicator_material = 0x7f08004b;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

    public static final int abc_text_cursor_material = 0x7f08004d;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

    public static final int abc_textfield_search_material = 0x7f080058;

    public static final int abc_vector_test = 0x7f080059;

    /**
     * The numbering stops being consecutive here: abc_vector_test plus one is 0x7f08005a, which no
     * field holds, while this one is 0x7f08005b, so an id can't be found by adding an offset to
     * its neighbour.
     */
    public static final int avd_hide_password = 0x7f08005b;

    public static final int avd_show_password = 0x7f08005c;

    public static final int bg_corner4dp_green_stroke = 0x7f08005d;

    /**
     * Another jump, from 0x7f08005d on the line above to 0x7f080075, with no field using the
     * values between.
     */
    public static final int bg_slip_not_selected = 0x7f080075;

    public static final int bg_slip_selected = 0x7f080076;

    /**
     * Jumps from 0x7f080076 to 0x7f0800c7; the ordering stays ascending across every such gap.
     */
    public static final int btn_circle_slip = 0x7f0800c7;

    public static final int btn_clear_text = 0x7f0800c8;

    /**
     * The btn_share_ fields form one consecutive run from 0x7f0800ca to 0x7f0800d3, ten values
     * with no gaps.
     */
    public static final int btn_share_group = 0x7f0800ca;

    public static final int btn_share_moments = 0x7f0800cb;

    public static final int btn_share_moments2 = 0x7f0800cc;

    public static final int btn_share_more = 0x7f0800cd;

    public static final int btn_share_qq = 0x7f0800ce;

    public static final int btn_share_qzone = 0x7f0800cf;

    public static final int btn_share_wechat = 0x7f0800d0;

    public static final int btn_share_wechat2 = 0x7f0800d1;

    public static final int btn_share_weibo = 0x7f0800d2;

    public static final int btn_share_weibo2 = 0x7f0800d3;

    /**
     * Every value in the class is distinct, so any of these fields can sit together as case labels
     * in one switch without a duplicate-label compile error.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800d9;

    public static final int design_fab_background = 0x7f0800da;

    public static final int design_ic_visibility = 0x7f0800db;

    public static final int design_ic_visibility_off = 0x7f0800dc;

    public static final int design_password_eye = 0x7f0800dd;

    public static final int design_snackbar_background = 0x7f0800de;

    /**
     * Jumps from 0x7f0800de to 0x7f08010b before this short run.
     */
    public static final int ic_mtrl_chip_checked_black = 0x7f08010b;

    public static final int ic_mtrl_chip_checked_circle = 0x7f08010c;

    public static final int ic_mtrl_chip_close_circle = 0x7f08010d;

    public static final int ic_share_to_suggest = 0x7f08010e;

    public static final int icon_home_news = 0x7f08011d;

    public static final int img_circle8_red = 0x7f08013a;

    public static final int img_circle_red = 0x7f08013b;

    /**
     * The lib_ui_ fields run consecutively from 0x7f080147 to 0x7f080150.
     */
    public static final int lib_ui_arrow_left = 0x7f080147;

    public static final int lib_ui_bg_grey_corner5dp_left_bottom = 0x7f080148;

    public static final int lib_ui_bg_main_dialog = 0x7f080149;

    public static final int lib_ui_bg_simpledialog_cancel = 0x7f08014a;

    public static final int lib_ui_bg_simpledialog_confirm = 0x7f08014b;

    public static final int lib_ui_bg_waiting = 0x7f08014c;

    public static final int lib_ui_bg_white_corner5dp = 0x7f08014d;

    public static final int lib_ui_bg_white_corner5dp_left_bottom = 0x7f08014e;

    public static final int lib_ui_ic_close = 0x7f08014f;

    public static final int lib_ui_progress = 0x7f080150;

    public static final int mtrl_snackbar_background = 0x7f080154;

    public static final int mtrl_tabs_default_indicator = 0x7f080155;

    public static final int navigation_empty_icon = 0x7f08015a;

    /**
     * The notification entries run consecutively from 0x7f08015b through 0x7f080166.
     */
    public static final int notification_action_background = 0x7f08015b;

    public static final int notification_bg = 0x7f08015c;

    public static final int notification_bg_low = 0x7f08015d;

    public static final int notification_bg_low_normal = 0x7f08015e;

    public static final int notification_bg_low_pressed = 0x7f08015f;

    public static final int notification_bg_normal = 0x7f080160;

    public static final int notification_bg_normal_pressed = 0x7f080161;

    public static final int notification_icon_background = 0x7f080162;

    public static final int notification_template_icon_bg = 0x7f080163;

    public static final int notification_template_icon_low_bg = 0x7f080164;

    public static final int notification_tile_bg = 0x7f080165;

    public static final int notify_panel_notification_icon_bg = 0x7f080166;

    public static final int share_icon_download = 0x7f08016f;

    public static final int share_icon_download2 = 0x7f080170;

    public static final int share_icon_fans = 0x7f080171;

    public static final int share_icon_like = 0x7f080172;

    public static final int share_icon_poster = 0x7f080173;

    /**
     * Last jump, from 0x7f080173 to 0x7f08018a; all values start with hex digit 7, so each is a
     * positive int.
     */
    public static final int tooltip_frame_dark = 0x7f08018a;

    public static final int tooltip_frame_light = 0x7f08018b;
}
