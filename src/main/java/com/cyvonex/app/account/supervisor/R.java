package com.cyvonex.app.account.supervisor;

public final class R {

    public static final class interpolator {
        public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131492864;
        public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131492865;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131492866;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131492867;
        public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131492868;
        public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131492869;
        public static int fast_out_slow_in = 2131492870;

        private interpolator() {
        }
    }

    public static final class mipmap {
        public static int gt3logogray = 2131689473;
        public static int gt3logogreen = 2131689474;
        public static int gt3logored = 2131689475;
        public static int ic_launcher = 2131689480;
        public static int ic_launcher_round = 2131689482;
        public static int icons_toast_close = 2131689483;

        private mipmap() {
        }
    }

    public static final class layout {
        public static int abc_action_bar_title_item = 2131558400;
        public static int abc_action_bar_up_container = 2131558401;
        public static int abc_action_menu_item_layout = 2131558402;
        public static int abc_action_menu_layout = 2131558403;
        public static int abc_action_mode_bar = 2131558404;
        public static int abc_action_mode_close_item_material = 2131558405;
        public static int abc_activity_chooser_view = 2131558406;
        public static int abc_activity_chooser_view_list_item = 2131558407;
        public static int abc_alert_dialog_button_bar_material = 2131558408;
        public static int abc_alert_dialog_material = 2131558409;
        public static int abc_alert_dialog_title_material = 2131558410;
        public static int abc_cascading_menu_item_layout = 2131558411;
        public static int abc_dialog_title_material = 2131558412;
        public static int abc_expanded_menu_layout = 2131558413;
        public static int abc_list_menu_item_checkbox = 2131558414;
        public static int abc_list_menu_item_icon = 2131558415;
        public static int abc_list_menu_item_layout = 2131558416;
        public static int abc_list_menu_item_radio = 2131558417;
        public static int abc_popup_menu_header_item_layout = 2131558418;
        public static int abc_popup_menu_item_layout = 2131558419;
        public static int abc_screen_content_include = 2131558420;
        public static int abc_screen_simple = 2131558421;
        public static int abc_screen_simple_overlay_action_mode = 2131558422;
        public static int abc_screen_toolbar = 2131558423;
        public static int abc_search_dropdown_item_icons_2line = 2131558424;
        public static int abc_search_view = 2131558425;
        public static int abc_select_dialog_material = 2131558426;
        public static int abc_tooltip = 2131558427;
        public static int custom_dialog = 2131558452;
        public static int design_bottom_navigation_item = 2131558453;
        public static int design_bottom_sheet_dialog = 2131558454;
        public static int design_layout_snackbar = 2131558455;
        public static int design_layout_snackbar_include = 2131558456;
        public static int design_layout_tab_icon = 2131558457;
        public static int design_layout_tab_text = 2131558458;
        public static int design_menu_item_action_area = 2131558459;
        public static int design_navigation_item = 2131558460;
        public static int design_navigation_item_header = 2131558461;
        public static int design_navigation_item_separator = 2131558462;
        public static int design_navigation_item_subheader = 2131558463;
        public static int design_navigation_menu = 2131558464;
        public static int design_navigation_menu_item = 2131558465;
        public static int gt3_ll_geetest_view = 2131558502;
        public static int gt3_overtime_progressdialog = 2131558503;
        public static int gt3_success_progressdialog = 2131558504;
        public static int gt3_wait_progressdialog = 2131558505;
        public static int lib_accountsupervisor_item_switch_child = 2131558514;
        public static int lib_accountsupervisor_item_switch_child_bind = 2131558515;
        public static int lib_accountsupervisor_popwindow_switch_child = 2131558516;
        public static int lib_cookiebar_layout_cookie = 2131558517;
        public static int lib_framework_activity_super = 2131558518;
        public static int lib_framework_layout_banner = 2131558519;
        public static int lib_framework_layout_costom_header_refreshing_view_for_new = 2131558522;
        public static int lib_framework_layout_error_net = 2131558524;
        public static int lib_framework_layout_error_server = 2131558525;
        public static int lib_framework_layout_item_banner_homepage = 2131558527;
        public static int lib_framework_layout_loading = 2131558528;
        public static int lib_framework_layout_pull_loading = 2131558529;
        public static int lib_framework_layout_refresh_foot = 2131558530;
        public static int lib_framework_layout_title_bar = 2131558532;
        public static int lib_ptrr_layout_auto_load_footer = 2131558549;
        public static int lib_ptrr_layout_ptr_ptl = 2131558550;
        public static int notification_action = 2131558639;
        public static int notification_action_tombstone = 2131558640;
        public static int notification_media_action = 2131558641;
        public static int notification_media_cancel_action = 2131558642;
        public static int notification_template_big_media = 2131558643;
        public static int notification_template_big_media_custom = 2131558644;
        public static int notification_template_big_media_narrow = 2131558645;
        public static int notification_template_big_media_narrow_custom = 2131558646;
        public static int notification_template_custom_big = 2131558647;
        public static int notification_template_icon_group = 2131558648;
        public static int notification_template_lines_media = 2131558649;
        public static int notification_template_media = 2131558650;
        public static int notification_template_media_custom = 2131558651;
        public static int notification_template_part_chronometer = 2131558652;
        public static int notification_template_part_time = 2131558653;
        public static int select_dialog_item_material = 2131558655;
        public static int select_dialog_multichoice_material = 2131558656;
        public static int select_dialog_singlechoice_material = 2131558657;
        public static int sensors_analytics_debug_mode_dialog_content = 2131558658;
        public static int support_simple_spinner_dropdown_item = 2131558671;

        private layout() {
        }
    }

    public static final class raw {
        public static int base_keydown = 2131820544;

        private raw() {
        }
    }

    public static final class string {
        public static int abc_action_bar_home_description = 2131886081;
        public static int abc_action_bar_up_description = 2131886082;
        public static int abc_action_menu_overflow_description = 2131886083;
        public static int abc_action_mode_done = 2131886084;
        public static int abc_activity_chooser_view_see_all = 2131886085;
        public static int abc_activitychooserview_choose_application = 2131886086;
        public static int abc_capital_off = 2131886087;
        public static int abc_capital_on = 2131886088;
        public static int abc_menu_alt_shortcut_label = 2131886089;
        public static int abc_menu_ctrl_shortcut_label = 2131886090;
        public static int abc_menu_delete_shortcut_label = 2131886091;
        public static int abc_menu_enter_shortcut_label = 2131886092;
        public static int abc_menu_function_shortcut_label = 2131886093;
        public static int abc_menu_meta_shortcut_label = 2131886094;
        public static int abc_menu_shift_shortcut_label = 2131886095;
        public static int abc_menu_space_shortcut_label = 2131886096;
        public static int abc_menu_sym_shortcut_label = 2131886097;
        public static int abc_prepend_shortcut_label = 2131886098;
        public static int abc_search_hint = 2131886099;
        public static int abc_searchview_description_clear = 2131886100;
        public static int abc_searchview_description_query = 2131886101;
        public static int abc_searchview_description_search = 2131886102;
        public static int abc_searchview_description_submit = 2131886103;
        public static int abc_searchview_description_voice = 2131886104;
        public static int abc_shareactionprovider_share_with = 2131886105;
        public static int abc_shareactionprovider_share_with_application = 2131886106;
        public static int abc_toolbar_collapse_description = 2131886107;
        public static int ams_accountId = 2131886114;
        public static int app_name = 2131886117;
        public static int appbar_scrolling_view_behavior = 2131886118;
        public static int base_data_error_tip = 2131886136;
        public static int base_no_address = 2131886137;
        public static int base_no_net = 2131886138;
        public static int base_no_server = 2131886139;
        public static int bottom_sheet_behavior = 2131886140;
        public static int character_counter_pattern = 2131886172;
        public static int gt3_geetest_click = 2131886560;
        public static int gt3_geetest_http_error = 2131886562;
        public static int gt3_geetest_http_timeout = 2131886563;
        public static int gt3_geetest_success = 2131886566;
        public static int lib_account_activity_not_found = 2131886592;
        public static int lib_account_notice_token_error = 2131886593;
        public static int lib_account_ok = 2131886594;
        public static int lib_framework_detect = 2131886595;
        public static int lib_framework_loading_txt = 2131886596;
        public static int lib_framework_net_error = 2131886597;
        public static int lib_framework_refresh = 2131886599;
        public static int lib_framework_server_error = 2131886600;
        public static int password_toggle_content_description = 2131886836;
        public static int path_password_eye = 2131886837;
        public static int path_password_eye_mask_strike_through = 2131886838;
        public static int path_password_eye_mask_visible = 2131886839;
        public static int path_password_strike_through = 2131886840;
        public static int search_menu_title = 2131887107;
        public static int status_bar_notification_info_overflow = 2131887239;

        private string() {
        }
    }
}
