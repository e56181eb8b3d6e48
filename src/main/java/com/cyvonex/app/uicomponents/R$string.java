/*
 * Maps string resource names to the int IDs that Context.getString or Resources.getString take to
 * fetch text for the current locale. Each ID starts with 0x7f12, and the values rise with the
 * alphabetical order of the names, from 0x7f120001 to 0x7f120489. The class is final with a
 * private constructor, so it only offers its static fields.
 */
package com.cyvonex.app.uicomponents;

public final class R$string {
    /**
     * All IDs stay below 0x80000000, so as Java ints they are positive. For example, 0x7f120001 is
     * 2131886081.
     */
    public static int abc_action_bar_home_description = 0x7f120001;
    public static int abc_action_bar_up_description = 0x7f120002;
    public static int abc_action_menu_overflow_description = 0x7f120003;
    public static int abc_action_mode_done = 0x7f120004;
    public static int abc_activity_chooser_view_see_all = 0x7f120005;
    public static int abc_activitychooserview_choose_application = 0x7f120006;
    /**
     * abc_capital_off and abc_capital_on are separate IDs, 0x7f120007 and 0x7f120008, each read on
     * its own.
     */
    public static int abc_capital_off = 0x7f120007;
    public static int abc_capital_on = 0x7f120008;
    public static int abc_menu_alt_shortcut_label = 0x7f120009;
    public static int abc_menu_ctrl_shortcut_label = 0x7f12000a;
    public static int abc_menu_delete_shortcut_label = 0x7f12000b;
    public static int abc_menu_enter_shortcut_label = 0x7f12000c;
    public static int abc_menu_function_shortcut_label = 0x7f12000d;
    public static int abc_menu_meta_shortcut_label = 0x7f12000e;
    public static int abc_menu_shift_shortcut_label = 0x7f12000f;
    public static int abc_menu_space_shortcut_label = 0x7f120010;
    public static int abc_menu_sym_shortcut_label = 0x7f120011;
    public static int abc_prepend_shortcut_label = 0x7f120012;
    public static int abc_search_hint = 0x7f120013;
    public static int abc_searchview_description_clear = 0x7f120014;
    public static int abc_searchview_description_query = 0x7f120015;
    public static int abc_searchview_description_search = 0x7f120016;
    public static int abc_searchview_description_submit = 0x7f120017;
    public static int abc_searchview_description_voice = 0x7f120018;
    public static int abc_shareactionprovider_share_with = 0x7f120019;
    public static int abc_shareactionprovider_share_with_application = 0x7f12001a;
    public static int abc_toolbar_collapse_description = 0x7f12001b;
    /**
     * The ID jumps by 7 here, from 0x7f12001b to 0x7f120022, so no field can be reached from its
     * neighbour by arithmetic.
     */
    public static int ams_accountId = 0x7f120022;
    public static int androidx_startup = 0x7f120023;
    public static int app_name = 0x7f120025;
    public static int appbar_scrolling_view_behavior = 0x7f120026;
    public static int audio_explain = 0x7f120027;
    /**
     * Another jump of 21, from 0x7f120027 to 0x7f12003c.
     */
    public static int bottom_sheet_behavior = 0x7f12003c;
    public static int bottomsheet_action_expand_halfway = 0x7f12003f;
    public static int calendar_explain = 0x7f12004d;
    public static int camera_explain = 0x7f120056;
    public static int character_counter_content_description = 0x7f12005a;
    public static int character_counter_overflowed_content_description = 0x7f12005b;
    public static int character_counter_pattern = 0x7f12005c;
    public static int clear_text_end_icon_content_description = 0x7f12005e;
    /**
     * The largest early jump in this class: 0x7f12005e to 0x7f12016e is 272.
     */
    public static int default_filedownloader_notification_content = 0x7f12016e;
    public static int default_filedownloader_notification_title = 0x7f12016f;
    public static int error_icon_content_description = 0x7f12018a;
    public static int exposed_dropdown_menu_content_description = 0x7f1201ca;
    public static int fab_transformation_scrim_behavior = 0x7f1201cb;
    public static int fab_transformation_sheet_behavior = 0x7f1201cc;
    public static int hide_bottom_view_on_scroll_behavior = 0x7f1201eb;
    public static int icon_content_description = 0x7f1201f5;
    public static int item_view_role_description = 0x7f1201fb;
    /**
     * The lib_account_ and lib_framework_ entries form one contiguous run, 0x7f120200 through
     * 0x7f120209, ten IDs.
     */
    public static int lib_account_activity_not_found = 0x7f120200;
    public static int lib_account_notice_token_error = 0x7f120201;
    public static int lib_account_ok = 0x7f120202;
    public static int lib_framework_detect = 0x7f120203;
    public static int lib_framework_loading_txt = 0x7f120204;
    public static int lib_framework_net_error = 0x7f120205;
    public static int lib_framework_net_error_toast = 0x7f120206;
    public static int lib_framework_refresh = 0x7f120207;
    public static int lib_framework_server_error = 0x7f120208;
    public static int lib_framework_server_error_toast = 0x7f120209;
    /**
     * A jump of 38 follows, from 0x7f120209 to 0x7f12022f.
     */
    public static int lib_ui_components_loading_txt = 0x7f12022f;
    public static int location_explain = 0x7f12025f;
    public static int m3_ref_typeface_brand_medium = 0x7f120270;
    public static int m3_ref_typeface_brand_regular = 0x7f120271;
    public static int m3_ref_typeface_plain_medium = 0x7f120272;
    public static int m3_ref_typeface_plain_regular = 0x7f120273;
    public static int m3_sys_motion_easing_emphasized = 0x7f120274;
    public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f120275;
    public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f120276;
    /**
     * The step from 0x7f120276 to 0x7f120278 skips one value.
     */
    public static int m3_sys_motion_easing_legacy = 0x7f120278;
    public static int m3_sys_motion_easing_legacy_accelerate = 0x7f120279;
    public static int m3_sys_motion_easing_legacy_decelerate = 0x7f12027a;
    public static int m3_sys_motion_easing_linear = 0x7f12027b;
    public static int m3_sys_motion_easing_standard = 0x7f12027c;
    public static int m3_sys_motion_easing_standard_accelerate = 0x7f12027d;
    public static int m3_sys_motion_easing_standard_decelerate = 0x7f12027e;
    public static int material_clock_display_divider = 0x7f120282;
    public static int material_clock_toggle_content_description = 0x7f120283;
    public static int material_hour_selection = 0x7f120285;
    public static int material_hour_suffix = 0x7f120286;
    public static int material_minute_selection = 0x7f120287;
    public static int material_minute_suffix = 0x7f120288;
    public static int material_motion_easing_accelerated = 0x7f120289;
    public static int material_motion_easing_decelerated = 0x7f12028a;
    public static int material_motion_easing_emphasized = 0x7f12028b;
    public static int material_motion_easing_linear = 0x7f12028c;
    public static int material_motion_easing_standard = 0x7f12028d;
    public static int material_slider_range_end = 0x7f12028e;
    public static int material_slider_range_start = 0x7f12028f;
    /**
     * The material_timepicker_ strings are contiguous, 0x7f120291 through 0x7f120297, seven IDs.
     */
    public static int material_timepicker_am = 0x7f120291;
    public static int material_timepicker_clock_mode_description = 0x7f120292;
    public static int material_timepicker_hour = 0x7f120293;
    public static int material_timepicker_minute = 0x7f120294;
    public static int material_timepicker_pm = 0x7f120295;
    public static int material_timepicker_select_time = 0x7f120296;
    public static int material_timepicker_text_input_mode_description = 0x7f120297;
    /**
     * This string ID is unrelated to R$plurals.mtrl_badge_content_description at 0x7f100002. That
     * one is read with getQuantityString and this one with getString.
     */
    public static int mtrl_badge_numberless_content_description = 0x7f12029f;
    public static int mtrl_chip_close_icon_content_description = 0x7f1202ab;
    public static int mtrl_exceed_max_badge_number_content_description = 0x7f1202ac;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f1202ad;
    public static int mtrl_picker_a11y_next_month = 0x7f1202ae;
    public static int mtrl_picker_a11y_prev_month = 0x7f1202af;
    public static int mtrl_picker_announce_current_selection = 0x7f1202b1;
    public static int mtrl_picker_cancel = 0x7f1202b3;
    public static int mtrl_picker_confirm = 0x7f1202b4;
    public static int mtrl_picker_date_header_selected = 0x7f1202b5;
    public static int mtrl_picker_date_header_title = 0x7f1202b6;
    public static int mtrl_picker_date_header_unselected = 0x7f1202b7;
    public static int mtrl_picker_day_of_week_column_header = 0x7f1202b8;
    public static int mtrl_picker_invalid_format = 0x7f1202ba;
    public static int mtrl_picker_invalid_format_example = 0x7f1202bb;
    public static int mtrl_picker_invalid_format_use = 0x7f1202bc;
    public static int mtrl_picker_invalid_range = 0x7f1202bd;
    public static int mtrl_picker_navigate_to_year_description = 0x7f1202bf;
    public static int mtrl_picker_out_of_range = 0x7f1202c0;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f1202c1;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f1202c2;
    public static int mtrl_picker_range_header_selected = 0x7f1202c3;
    public static int mtrl_picker_range_header_title = 0x7f1202c4;
    public static int mtrl_picker_range_header_unselected = 0x7f1202c5;
    public static int mtrl_picker_save = 0x7f1202c6;
    public static int mtrl_picker_text_input_date_hint = 0x7f1202c8;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1202c9;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1202ca;
    public static int mtrl_picker_text_input_day_abbr = 0x7f1202cb;
    public static int mtrl_picker_text_input_month_abbr = 0x7f1202cc;
    public static int mtrl_picker_text_input_year_abbr = 0x7f1202cd;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1202cf;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f1202d0;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1202d1;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f1202d2;
    /**
     * mtrl_timepicker_confirm (0x7f1202dc) and mtrl_picker_confirm (0x7f1202b4) are distinct IDs,
     * so each must be referenced by its own field.
     */
    public static int mtrl_timepicker_confirm = 0x7f1202dc;
    /**
     * The ID jumps by 24, from 0x7f1202dc to 0x7f1202f4.
     */
    public static int password_toggle_content_description = 0x7f1202f4;
    public static int path_password_eye = 0x7f1202f5;
    public static int path_password_eye_mask_strike_through = 0x7f1202f6;
    public static int path_password_eye_mask_visible = 0x7f1202f7;
    public static int path_password_strike_through = 0x7f1202f8;
    public static int phone_state_explain = 0x7f12030d;
    /**
     * Another large jump: 0x7f12030d to 0x7f120403 is 246.
     */
    public static int search_menu_title = 0x7f120403;
    /**
     * Not the same resource as R$integer.status_bar_notification_info_maxnum at 0x7f0b0045. That
     * one holds a number, and this one holds text.
     */
    public static int status_bar_notification_info_overflow = 0x7f120487;
    /**
     * The last ID, 0x7f120489, sits two above the previous one at 0x7f120487.
     */
    public static int storage_explain = 0x7f120489;

    private R$string() {
    }
}
