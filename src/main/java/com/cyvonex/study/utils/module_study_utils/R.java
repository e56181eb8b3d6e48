package com.cyvonex.study.utils.module_study_utils;

public final class R {
    private R() {

    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361817;
        public static int accessibility_custom_action_0 = 2131361818;
        public static int accessibility_custom_action_1 = 2131361819;
        public static int accessibility_custom_action_10 = 2131361820;
        public static int accessibility_custom_action_11 = 2131361821;
        public static int accessibility_custom_action_12 = 2131361822;
        public static int accessibility_custom_action_13 = 2131361823;
        public static int accessibility_custom_action_14 = 2131361824;
        public static int accessibility_custom_action_15 = 2131361825;
        public static int accessibility_custom_action_16 = 2131361826;
        public static int accessibility_custom_action_17 = 2131361827;
        public static int accessibility_custom_action_18 = 2131361828;
        public static int accessibility_custom_action_19 = 2131361829;
        public static int accessibility_custom_action_2 = 2131361830;
        public static int accessibility_custom_action_20 = 2131361831;
        public static int accessibility_custom_action_21 = 2131361832;
        public static int accessibility_custom_action_22 = 2131361833;
        public static int accessibility_custom_action_23 = 2131361834;
        public static int accessibility_custom_action_24 = 2131361835;
        public static int accessibility_custom_action_25 = 2131361836;
        public static int accessibility_custom_action_26 = 2131361837;
        public static int accessibility_custom_action_27 = 2131361838;
        public static int accessibility_custom_action_28 = 2131361839;
        public static int accessibility_custom_action_29 = 2131361840;
        public static int accessibility_custom_action_3 = 2131361841;
        public static int accessibility_custom_action_30 = 2131361842;
        public static int accessibility_custom_action_31 = 2131361843;
        public static int accessibility_custom_action_4 = 2131361844;
        public static int accessibility_custom_action_5 = 2131361845;
        public static int accessibility_custom_action_6 = 2131361846;
        public static int accessibility_custom_action_7 = 2131361847;
        public static int accessibility_custom_action_8 = 2131361848;
        public static int accessibility_custom_action_9 = 2131361849;
        public static int action0 = 2131361850;
        public static int action_bar = 2131361854;
        public static int action_bar_activity_content = 2131361855;
        public static int action_bar_container = 2131361856;
        public static int action_bar_root = 2131361857;
        public static int action_bar_spinner = 2131361858;
        public static int action_bar_subtitle = 2131361859;
        public static int action_bar_title = 2131361860;
        public static int action_container = 2131361861;
        public static int action_context_bar = 2131361862;
        public static int action_divider = 2131361863;
        public static int action_image = 2131361864;
        public static int action_menu_divider = 2131361865;
        public static int action_menu_presenter = 2131361866;
        public static int action_mode_bar = 2131361867;
        public static int action_mode_bar_stub = 2131361868;
        public static int action_mode_close_button = 2131361869;
        public static int action_text = 2131361870;
        public static int actions = 2131361871;
        public static int activity_chooser_view_content = 2131361872;
        public static int add = 2131361876;
        public static int alertTitle = 2131361891;
        public static int async = 2131361911;
        public static int blocking = 2131361950;
        public static int bottom = 2131361953;
        public static int bubble_arrow = 2131361970;
        public static int bubble_arrow_left = 2131361971;
        public static int bubble_arrow_right = 2131361972;
        public static int bubble_click = 2131361973;
        public static int bubble_click_copy = 2131361974;
        public static int bubble_content = 2131361975;
        public static int buttonPanel = 2131361976;
        public static int cancel_action = 2131361983;
        public static int center = 2131361986;
        public static int centerCrop = 2131361987;
        public static int centerInside = 2131361988;
        public static int checkbox = 2131362001;
        public static int checked = 2131362002;
        public static int chronometer = 2131362006;
        public static int common_toast_msg = 2131362030;
        public static int content = 2131362039;
        public static int contentPanel = 2131362040;
        public static int content_container = 2131362041;
        public static int custom = 2131362052;
        public static int customPanel = 2131362053;
        public static int decor_content_parent = 2131362061;
        public static int default_activity_button = 2131362062;
        public static int dialog_button = 2131362072;
        public static int dialog_common_desc_scroll = 2131362074;
        public static int dialog_left_btn = 2131362083;
        public static int dialog_right_btn = 2131362130;
        public static int edit_query = 2131362159;
        public static int end = 2131362173;
        public static int end_padder = 2131362175;
        public static int expand_activities_button = 2131362229;
        public static int expanded_menu = 2131362230;
        public static int fitBottomStart = 2131362238;
        public static int fitCenter = 2131362239;
        public static int fitEnd = 2131362240;
        public static int fitStart = 2131362241;
        public static int fitXY = 2131362243;
        public static int focusCrop = 2131362249;
        public static int forever = 2131362253;
        public static int go_container = 2131362266;
        public static int gone = 2131362267;
        public static int group_divider = 2131362270;
        public static int home = 2131362297;
        public static int icon = 2131362304;
        public static int icon_group = 2131362306;
        public static int image = 2131362311;
        public static int info = 2131362338;
        public static int invisible = 2131362341;
        public static int italic = 2131362343;
        public static int item_touch_helper_previous_elevation = 2131362350;
        public static int left = 2131362371;
        public static int line1 = 2131362378;
        public static int line3 = 2131362379;
        public static int listMode = 2131362384;
        public static int list_item = 2131362385;
        public static int media_actions = 2131362429;
        public static int message = 2131362437;
        public static int multiply = 2131362474;
        public static int none = 2131362494;
        public static int normal = 2131362495;
        public static int notification_background = 2131362497;
        public static int notification_main_column = 2131362498;
        public static int notification_main_column_container = 2131362499;
        public static int off = 2131362500;
        public static int on = 2131362501;
        public static int packed = 2131362528;
        public static int parent = 2131362531;
        public static int parentPanel = 2131362532;
        public static int percent = 2131362541;
        public static int permission_content = 2131362542;
        public static int progress_circular = 2131362579;
        public static int progress_horizontal = 2131362580;
        public static int radio = 2131362586;
        public static int right = 2131362615;
        public static int right_icon = 2131362618;
        public static int right_side = 2131362620;
        public static int screen = 2131362639;
        public static int scrollIndicatorDown = 2131362641;
        public static int scrollIndicatorUp = 2131362642;
        public static int scrollView = 2131362643;
        public static int search_badge = 2131362645;
        public static int search_bar = 2131362646;
        public static int search_button = 2131362647;
        public static int search_close_btn = 2131362648;
        public static int search_edit_frame = 2131362649;
        public static int search_go_btn = 2131362650;
        public static int search_mag_icon = 2131362651;
        public static int search_plate = 2131362652;
        public static int search_src_text = 2131362653;
        public static int search_voice_btn = 2131362654;
        public static int select_dialog_listview = 2131362656;
        public static int sensors_analytics_debug_mode_cancel = 2131362660;
        public static int sensors_analytics_debug_mode_message = 2131362661;
        public static int sensors_analytics_debug_mode_only = 2131362662;
        public static int sensors_analytics_debug_mode_title = 2131362663;
        public static int sensors_analytics_debug_mode_track = 2131362664;
        public static int sensors_analytics_loading = 2131362665;
        public static int sensors_analytics_pairing_code = 2131362666;
        public static int sensors_analytics_rotate_layout = 2131362667;
        public static int sensors_analytics_tag_view_activity = 2131362668;
        public static int sensors_analytics_tag_view_exposure_key = 2131362669;
        public static int sensors_analytics_tag_view_fragment_name = 2131362670;
        public static int sensors_analytics_tag_view_fragment_name2 = 2131362671;
        public static int sensors_analytics_tag_view_id = 2131362672;
        public static int sensors_analytics_tag_view_ignored = 2131362673;
        public static int sensors_analytics_tag_view_keyboard = 2131362674;
        public static int sensors_analytics_tag_view_onclick_timestamp = 2131362675;
        public static int sensors_analytics_tag_view_properties = 2131362676;
        public static int sensors_analytics_tag_view_rn_key = 2131362677;
        public static int sensors_analytics_tag_view_value = 2131362678;
        public static int sensors_analytics_tag_view_webview = 2131362679;
        public static int sensors_analytics_tag_view_webview_visual = 2131362680;
        public static int sensors_analytics_verification_code_title = 2131362681;
        public static int sensorsdata_analytics_loading_image1 = 2131362682;
        public static int sensorsdata_analytics_loading_image2 = 2131362683;
        public static int sensorsdata_analytics_loading_image3 = 2131362684;
        public static int sensorsdata_analytics_loading_image4 = 2131362685;
        public static int shortcut = 2131362693;
        public static int spacer = 2131362719;
        public static int split_action_bar = 2131362723;
        public static int spread = 2131362724;
        public static int spread_inside = 2131362725;
        public static int src_atop = 2131362728;
        public static int src_in = 2131362729;
        public static int src_over = 2131362730;
        public static int start = 2131362737;
        public static int status_bar_latest_event_content = 2131362743;
        public static int submenuarrow = 2131362749;
        public static int submit_area = 2131362750;
        public static int tabMode = 2131362754;
        public static int tag_accessibility_actions = 2131362755;
        public static int tag_accessibility_clickable_spans = 2131362756;
        public static int tag_accessibility_heading = 2131362757;
        public static int tag_accessibility_pane_title = 2131362758;
        public static int tag_screen_reader_focusable = 2131362762;
        public static int tag_transition_group = 2131362764;
        public static int tag_unhandled_key_event_manager = 2131362765;
        public static int tag_unhandled_key_listeners = 2131362766;
        public static int text = 2131362769;
        public static int text2 = 2131362770;
        public static int textSpacerNoButtons = 2131362772;
        public static int textSpacerNoTitle = 2131362773;
        public static int time = 2131362793;
        public static int title = 2131362795;
        public static int titleDividerNoCustom = 2131362796;
        public static int title_template = 2131362802;
        public static int top = 2131362807;
        public static int topPanel = 2131362808;
        public static int unchecked = 2131362882;
        public static int uniform = 2131362883;
        public static int up = 2131362885;
        public static int wrap = 2131363040;
        public static int wrap_content = 2131363041;

        private id() {

        }
    }

    public static final class integer {
        public static int abc_config_activityDefaultDur = 2131427328;
        public static int abc_config_activityShortDur = 2131427329;
        public static int cancel_button_image_alpha = 2131427332;
        public static int config_tooltipAnimTime = 2131427333;
        public static int status_bar_notification_info_maxnum = 2131427397;

        private integer() {

        }
    }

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
        public static int horizontal_bubble_window = 2131558506;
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
        public static int permission_dialog = 2131558654;
        public static int select_dialog_item_material = 2131558655;
        public static int select_dialog_multichoice_material = 2131558656;
        public static int select_dialog_singlechoice_material = 2131558657;
        public static int sensors_analytics_debug_mode_dialog_content = 2131558658;
        public static int sensors_analytics_dialog_loading = 2131558659;
        public static int sensors_analytics_verification_code = 2131558660;
        public static int support_simple_spinner_dropdown_item = 2131558671;
        public static int vertical_bubble_window = 2131558675;
        public static int widget_common_toast = 2131558703;

        private layout() {

        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689480;
        public static int ic_launcher_round = 2131689482;

        private mipmap() {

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
        public static int apmVersion = 2131886116;
        public static int app_name = 2131886117;
        public static int audio_explain = 2131886119;
        public static int calendar_explain = 2131886157;
        public static int camera_explain = 2131886166;
        public static int common_ui_dialog_denied_content = 2131886189;
        public static int location_explain = 2131886687;
        public static int phone_state_explain = 2131886861;
        public static int search_menu_title = 2131887107;
        public static int sensors_analytics_ad_channel = 2131887118;
        public static int sensors_analytics_ad_create_link_callback_missing = 2131887119;
        public static int sensors_analytics_ad_create_link_channel_name_missing = 2131887120;
        public static int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131887121;
        public static int sensors_analytics_ad_create_link_custom_url_error = 2131887122;
        public static int sensors_analytics_ad_create_link_no_network = 2131887123;
        public static int sensors_analytics_ad_create_link_response_data_error = 2131887124;
        public static int sensors_analytics_ad_create_link_success = 2131887125;
        public static int sensors_analytics_ad_create_link_template_id_missing = 2131887126;
        public static int sensors_analytics_ad_create_link_token_missing = 2131887127;
        public static int sensors_analytics_ad_dialog_activate = 2131887128;
        public static int sensors_analytics_ad_dialog_cancel = 2131887129;
        public static int sensors_analytics_ad_dialog_content = 2131887130;
        public static int sensors_analytics_ad_dialog_ok = 2131887131;
        public static int sensors_analytics_ad_dialog_starting = 2131887132;
        public static int sensors_analytics_ad_dialog_title = 2131887133;
        public static int sensors_analytics_ad_error_debug_fail_content = 2131887134;
        public static int sensors_analytics_ad_error_debug_fail_title = 2131887135;
        public static int sensors_analytics_ad_error_network = 2131887136;
        public static int sensors_analytics_ad_error_project = 2131887137;
        public static int sensors_analytics_ad_error_request = 2131887138;
        public static int sensors_analytics_ad_error_retry = 2131887139;
        public static int sensors_analytics_ad_error_url = 2131887140;
        public static int sensors_analytics_ad_error_whitelist = 2131887141;
        public static int sensors_analytics_ad_listener = 2131887142;
        public static int sensors_analytics_ad_whitelist_platform_error = 2131887143;
        public static int sensors_analytics_ad_whitelist_project_error = 2131887144;
        public static int sensors_analytics_ad_whitelist_request_falied = 2131887145;
        public static int sensors_analytics_ad_whitelist_request_success = 2131887146;
        public static int sensors_analytics_common_cancel = 2131887147;
        public static int sensors_analytics_common_continue = 2131887148;
        public static int sensors_analytics_common_no = 2131887149;
        public static int sensors_analytics_common_ok = 2131887150;
        public static int sensors_analytics_common_title = 2131887151;
        public static int sensors_analytics_debug_and_track = 2131887152;
        public static int sensors_analytics_debug_name_default = 2131887153;
        public static int sensors_analytics_debug_name_only = 2131887154;
        public static int sensors_analytics_debug_name_track = 2131887155;
        public static int sensors_analytics_debug_only = 2131887156;
        public static int sensors_analytics_debug_tip_off = 2131887157;
        public static int sensors_analytics_debug_tip_only = 2131887158;
        public static int sensors_analytics_debug_tip_track = 2131887159;
        public static int sensors_analytics_debug_view_title = 2131887160;
        public static int sensors_analytics_encrypt_disable = 2131887161;
        public static int sensors_analytics_encrypt_fail = 2131887162;
        public static int sensors_analytics_encrypt_key_null = 2131887163;
        public static int sensors_analytics_encrypt_pass = 2131887164;
        public static int sensors_analytics_encrypt_sdk_fail = 2131887165;
        public static int sensors_analytics_encrypt_verify_fail_type = 2131887166;
        public static int sensors_analytics_encrypt_verify_fail_version = 2131887167;
        public static int sensors_analytics_heatmap = 2131887168;
        public static int sensors_analytics_heatmap_dialog_error = 2131887169;
        public static int sensors_analytics_heatmap_mobile_name = 2131887170;
        public static int sensors_analytics_heatmap_network_fail = 2131887171;
        public static int sensors_analytics_heatmap_sdk_fail = 2131887172;
        public static int sensors_analytics_heatmap_wifi_name = 2131887173;
        public static int sensors_analytics_popwindow_fail = 2131887174;
        public static int sensors_analytics_remote_config = 2131887175;
        public static int sensors_analytics_remote_fail = 2131887176;
        public static int sensors_analytics_remote_other_error = 2131887177;
        public static int sensors_analytics_remote_succeed = 2131887178;
        public static int sensors_analytics_remote_tip_error_appid = 2131887179;
        public static int sensors_analytics_remote_tip_error_disable_network = 2131887180;
        public static int sensors_analytics_remote_tip_error_disable_remote = 2131887181;
        public static int sensors_analytics_remote_tip_error_network = 2131887182;
        public static int sensors_analytics_remote_tip_error_os = 2131887183;
        public static int sensors_analytics_remote_tip_error_project = 2131887184;
        public static int sensors_analytics_remote_tip_error_qrcode = 2131887185;
        public static int sensors_analytics_remote_version_error = 2131887186;
        public static int sensors_analytics_remote_version_tip = 2131887187;
        public static int sensors_analytics_visual = 2131887188;
        public static int sensors_analytics_visual_appid_error = 2131887189;
        public static int sensors_analytics_visual_cache_error = 2131887190;
        public static int sensors_analytics_visual_cache_no_property_error = 2131887191;
        public static int sensors_analytics_visual_code_loading = 2131887192;
        public static int sensors_analytics_visual_code_title = 2131887193;
        public static int sensors_analytics_visual_config_error = 2131887194;
        public static int sensors_analytics_visual_dialog_error = 2131887195;
        public static int sensors_analytics_visual_event_error = 2131887196;
        public static int sensors_analytics_visual_getProperty_error = 2131887197;
        public static int sensors_analytics_visual_heatmap_sdk_fail = 2131887198;
        public static int sensors_analytics_visual_mobile_name = 2131887199;
        public static int sensors_analytics_visual_network_fail = 2131887200;
        public static int sensors_analytics_visual_other_error = 2131887201;
        public static int sensors_analytics_visual_parseProperty_error = 2131887202;
        public static int sensors_analytics_visual_property_error = 2131887203;
        public static int sensors_analytics_visual_property_switch_error = 2131887204;
        public static int sensors_analytics_visual_regex_error = 2131887205;
        public static int sensors_analytics_visual_sa_flutter_error = 2131887206;
        public static int sensors_analytics_visual_sa_h5 = 2131887207;
        public static int sensors_analytics_visual_sa_h5_error = 2131887208;
        public static int sensors_analytics_visual_sa_h5_error_link = 2131887209;
        public static int sensors_analytics_visual_sdk_fail = 2131887210;
        public static int sensors_analytics_visual_switch_error = 2131887211;
        public static int sensors_analytics_visual_wifi_name = 2131887212;
        public static int status_bar_notification_info_overflow = 2131887239;
        public static int storage_explain = 2131887241;

        private string() {

        }
    }
}
