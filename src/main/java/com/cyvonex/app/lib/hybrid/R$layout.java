/*
 * Holds Android resource IDs for layout files, one public static int per layout, which callers
 * pass to Activity.setContentView or LayoutInflater.inflate to build a view tree. Nothing here
 * runs; the class is a lookup table read by field name. Fields are grouped loosely by name prefix
 * but are not sorted by value, and the values leave gaps. A layout's ID therefore cannot be found
 * reliably by position or arithmetic, only through its field.
 */
package com.cyvonex.app.lib.hybrid;

/**
 * The fields are not final, so they are not compile-time constants. Callers read them at runtime
 * rather than inlining them, and they cannot be used as switch case labels.
 */
public final class R$layout {
    /**
     * abc_action_bar_title_item holds 2131558400, the lowest value in the class, and the abc_
     * fields below climb by exactly one per line to abc_tooltip at 2131558427.
     */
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
    /**
     * Values skip from 2131558427 to 2131558429 here, and from 2131558431 to 2131558438 two lines
     * down; the missing numbers have no field in this class.
     */
    public static int activity_dou_yin_entry = 2131558429;
    public static int activity_endisable_service = 2131558430;
    public static int activity_pingpp_payment = 2131558431;
    public static int class_last_study_dialog = 2131558438;
    public static int cmbkeyboard = 2131558439;
    /**
     * The three layout_open_ fields hold the consecutive values 2131558511 to 2131558513. The
     * count resumes at 2131558516 with lib_accountsupervisor_popwindow_switch_child, whose two
     * siblings holding 2131558514 and 2131558515 are declared much lower.
     */
    public static int layout_open_loading_view = 2131558511;
    public static int layout_open_network_error_dialog = 2131558512;
    public static int layout_open_web_authorize = 2131558513;
    public static int lib_accountsupervisor_popwindow_switch_child = 2131558516;
    public static int lib_cookiebar_layout_cookie = 2131558517;
    /**
     * lib_framework_ fields are split into two blocks. Some values between this one, 2131558518,
     * and lib_framework_layout_title_bar, 2131558532, belong to fields declared further down, such
     * as 2131558519 for lib_framework_layout_banner. The values 2131558521, 2131558523 and
     * 2131558526 have no field at all.
     */
    public static int lib_framework_activity_super = 2131558518;
    public static int lib_framework_layout_error_server = 2131558525;
    public static int lib_framework_layout_item_banner_homepage = 2131558527;
    public static int lib_framework_layout_title_bar = 2131558532;
    /**
     * The four lib_hybrid_ layouts hold 2131558533 to 2131558536 in a row. The next values,
     * 2131558537 to 2131558548, are declared later under lib_im_ and lib_photo_select_.
     */
    public static int lib_hybrid_activity_webview = 2131558533;
    public static int lib_hybrid_activity_weexview = 2131558534;
    public static int lib_hybrid_base_webview_layout = 2131558535;
    public static int lib_hybrid_title_radio_layout = 2131558536;
    /**
     * From lib_ptrr_layout_auto_load_footer at 2131558549 through
     * lib_ui_components_activity_gallery at 2131558555, the values again rise by one per line.
     */
    public static int lib_ptrr_layout_auto_load_footer = 2131558549;
    public static int lib_ptrr_layout_ptr_ptl = 2131558550;
    public static int lib_share_activity_share = 2131558551;
    public static int lib_share_activity_share_common = 2131558552;
    public static int lib_share_item_share_channer = 2131558553;
    public static int lib_share_layout_loading = 2131558554;
    public static int lib_ui_components_activity_gallery = 2131558555;
    /**
     * lib_ui_components_ values in this block skip 2131558556, 2131558559 and 2131558563; those
     * IDs are held by the last three fields of the class.
     */
    public static int lib_ui_components_layout_dialog = 2131558557;
    public static int lib_ui_components_layout_loading = 2131558558;
    public static int lib_ui_components_layout_title_bar_gray = 2131558560;
    public static int lib_ui_components_layout_title_bar_white = 2131558561;
    public static int lib_ui_components_layout_window = 2131558562;
    public static int lib_ui_components_nocourse_view = 2131558564;
    public static int lib_ui_components_pdf_view = 2131558565;
    public static int lib_ui_components_pdf_view_item = 2131558566;
    public static int m3_alert_dialog = 2131558567;
    public static int m3_alert_dialog_actions = 2131558568;
    public static int m3_alert_dialog_title = 2131558569;
    public static int m3_auto_complete_simple_item = 2131558570;
    /**
     * m_dialog_ fields hold 2131558572 to 2131558578, after the m3_ block that ends at 2131558570;
     * 2131558571 has no field.
     */
    public static int m_dialog_loading = 2131558572;
    public static int m_dialog_plan_class_info = 2131558573;
    public static int m_dialog_plan_exam = 2131558574;
    public static int m_dialog_plan_guide = 2131558575;
    public static int m_dialog_plan_progress = 2131558576;
    public static int m_dialog_plan_study_manifestation = 2131558577;
    public static int m_dialog_study_plan = 2131558578;
    public static int m_plan_recy_item = 2131558583;
    /**
     * After m_plan_recy_item at 2131558583 the values jump to 2131558655. Much of the range in
     * between is filled by the material_, mtrl_ and notification_ fields declared below, which
     * stop at 2131558653.
     */
    public static int select_dialog_item_material = 2131558655;
    public static int select_dialog_multichoice_material = 2131558656;
    public static int select_dialog_singlechoice_material = 2131558657;
    public static int support_simple_spinner_dropdown_item = 2131558671;
    public static int webo_web_layout = 2131558702;
    /**
     * The lib_photo_select_ fields run without a gap from 2131558538 to 2131558548, even though
     * they are declared after values as high as 2131558702.
     */
    public static int lib_photo_select_activity_matisse = 2131558538;
    public static int lib_photo_select_activity_media_preview = 2131558539;
    public static int lib_photo_select_fragment_media_selection = 2131558540;
    public static int lib_photo_select_fragment_preview_item = 2131558541;
    public static int lib_photo_select_layout_title_bar = 2131558542;
    public static int lib_photo_select_list_item_album = 2131558543;
    public static int lib_photo_select_media_grid_content = 2131558544;
    public static int lib_photo_select_media_grid_item = 2131558545;
    public static int lib_photo_select_photo_capture_item = 2131558546;
    public static int lib_photo_select_popwindow_select_album = 2131558547;
    public static int lib_photo_select_thumbnail_recyclerview_item = 2131558548;
    public static int lib_accountsupervisor_item_switch_child = 2131558514;
    public static int lib_accountsupervisor_item_switch_child_bind = 2131558515;
    /**
     * design_ fields run without a gap from 2131558453 to 2131558467; 2131558452, just below,
     * belongs to custom_dialog near the end of the class.
     */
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
    public static int design_text_input_end_icon = 2131558466;
    public static int design_text_input_start_icon = 2131558467;
    /**
     * This second lib_framework_ block is not in value order: its first field holds 2131558522,
     * while the next two hold 2131558519 and 2131558520.
     */
    public static int lib_framework_layout_costom_header_refreshing_view_for_new = 2131558522;
    public static int lib_framework_layout_banner = 2131558519;
    public static int lib_framework_layout_costom_footer_refreshing_view_for_new = 2131558520;
    public static int lib_framework_layout_error_net = 2131558524;
    public static int lib_framework_layout_loading = 2131558528;
    public static int lib_framework_layout_pull_loading = 2131558529;
    public static int lib_framework_layout_refresh_foot = 2131558530;
    public static int lib_framework_layout_situation_loading = 2131558531;
    public static int lib_im_layout_im_entry = 2131558537;
    /**
     * material_ fields take 2131558584 to 2131558597, one per line, continuing directly from
     * m_plan_recy_item at 2131558583.
     */
    public static int material_chip_input_combo = 2131558584;
    public static int material_clock_display = 2131558585;
    public static int material_clock_display_divider = 2131558586;
    public static int material_clock_period_toggle = 2131558587;
    public static int material_clock_period_toggle_land = 2131558588;
    public static int material_clockface_textview = 2131558589;
    public static int material_clockface_view = 2131558590;
    public static int material_radial_view_group = 2131558591;
    public static int material_textinput_timepicker = 2131558592;
    public static int material_time_chip = 2131558593;
    public static int material_time_input = 2131558594;
    public static int material_timepicker = 2131558595;
    public static int material_timepicker_dialog = 2131558596;
    public static int material_timepicker_textinput_display = 2131558597;
    /**
     * Nine values, 2131558598 to 2131558606, have no field between the last material_ entry and
     * this first mtrl_ entry; the mtrl_ run then climbs by one to 2131558636.
     */
    public static int mtrl_alert_dialog = 2131558607;
    public static int mtrl_alert_dialog_actions = 2131558608;
    public static int mtrl_alert_dialog_title = 2131558609;
    public static int mtrl_alert_select_dialog_item = 2131558610;
    public static int mtrl_alert_select_dialog_multichoice = 2131558611;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558612;
    public static int mtrl_auto_complete_simple_item = 2131558613;
    public static int mtrl_calendar_day = 2131558614;
    public static int mtrl_calendar_day_of_week = 2131558615;
    public static int mtrl_calendar_days_of_week = 2131558616;
    public static int mtrl_calendar_horizontal = 2131558617;
    public static int mtrl_calendar_month = 2131558618;
    public static int mtrl_calendar_month_labeled = 2131558619;
    public static int mtrl_calendar_month_navigation = 2131558620;
    public static int mtrl_calendar_months = 2131558621;
    public static int mtrl_calendar_vertical = 2131558622;
    public static int mtrl_calendar_year = 2131558623;
    public static int mtrl_layout_snackbar = 2131558624;
    public static int mtrl_layout_snackbar_include = 2131558625;
    public static int mtrl_navigation_rail_item = 2131558626;
    public static int mtrl_picker_actions = 2131558627;
    public static int mtrl_picker_dialog = 2131558628;
    public static int mtrl_picker_fullscreen = 2131558629;
    public static int mtrl_picker_header_dialog = 2131558630;
    public static int mtrl_picker_header_fullscreen = 2131558631;
    public static int mtrl_picker_header_selection_text = 2131558632;
    public static int mtrl_picker_header_title_text = 2131558633;
    public static int mtrl_picker_header_toggle = 2131558634;
    public static int mtrl_picker_text_input_date = 2131558635;
    public static int mtrl_picker_text_input_date_range = 2131558636;
    /**
     * notification_ fields take 2131558639 to 2131558653, leaving 2131558637 and 2131558638
     * without a field after the mtrl_ run.
     */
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
    /**
     * This field holds 2131558658, one past select_dialog_singlechoice_material at 2131558657,
     * which is declared higher up.
     */
    public static int sensors_analytics_debug_mode_dialog_content = 2131558658;
    /**
     * The four gt3_ fields hold 2131558502 to 2131558505, below the layout_open_ values that start
     * at 2131558511, although they are declared near the end.
     */
    public static int gt3_ll_geetest_view = 2131558502;
    public static int gt3_overtime_progressdialog = 2131558503;
    public static int gt3_success_progressdialog = 2131558504;
    public static int gt3_wait_progressdialog = 2131558505;
    public static int custom_dialog = 2131558452;
    public static int lib_ui_components_dataempty_view = 2131558556;
    public static int lib_ui_components_neterror_view = 2131558563;
    /**
     * This final field takes 2131558559, between lib_ui_components_layout_loading at 2131558558
     * and lib_ui_components_layout_title_bar_gray at 2131558560.
     */
    public static int lib_ui_components_layout_scale_image = 2131558559;

    /**
     * The private constructor keeps the class from being instantiated, since it only carries
     * static fields.
     */
    private R$layout() {
    }
}
