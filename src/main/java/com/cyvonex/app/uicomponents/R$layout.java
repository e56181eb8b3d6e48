/*
 * Maps layout resource names to the int IDs that LayoutInflater.inflate or Activity.setContentView
 * take to build a view tree from a layout file. Each ID starts with 0x7f0d, and the values climb
 * with the alphabetical order of the names, from 0x7f0d0000 to 0x7f0d010f. The class is final with
 * a private constructor, so it is only read through its static fields, and since none of them is
 * final they cannot serve as switch case labels.
 */
package com.cyvonex.app.uicomponents;

public final class R$layout {
    /**
     * The abc_ entries run with no jump from 0x7f0d0000 to abc_tooltip at 0x7f0d001b, 28
     * consecutive IDs.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;
    public static int abc_action_bar_up_container = 0x7f0d0001;
    public static int abc_action_menu_item_layout = 0x7f0d0002;
    public static int abc_action_menu_layout = 0x7f0d0003;
    public static int abc_action_mode_bar = 0x7f0d0004;
    public static int abc_action_mode_close_item_material = 0x7f0d0005;
    public static int abc_activity_chooser_view = 0x7f0d0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static int abc_alert_dialog_material = 0x7f0d0009;
    public static int abc_alert_dialog_title_material = 0x7f0d000a;
    public static int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static int abc_dialog_title_material = 0x7f0d000c;
    public static int abc_expanded_menu_layout = 0x7f0d000d;
    public static int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static int abc_list_menu_item_icon = 0x7f0d000f;
    public static int abc_list_menu_item_layout = 0x7f0d0010;
    public static int abc_list_menu_item_radio = 0x7f0d0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static int abc_popup_menu_item_layout = 0x7f0d0013;
    public static int abc_screen_content_include = 0x7f0d0014;
    public static int abc_screen_simple = 0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static int abc_screen_toolbar = 0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static int abc_search_view = 0x7f0d0019;
    public static int abc_select_dialog_material = 0x7f0d001a;
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * After abc_tooltip the ID jumps from 0x7f0d001b to 0x7f0d0026, an increase of 11, so an ID
     * cannot be found by stepping from a neighbouring field.
     */
    public static int class_last_study_dialog = 0x7f0d0026;
    public static int custom_dialog = 0x7f0d0034;
    /**
     * The design_ layouts follow custom_dialog with no jump, from 0x7f0d0035 through
     * design_text_input_start_icon at 0x7f0d0043, fifteen IDs.
     */
    public static int design_bottom_navigation_item = 0x7f0d0035;
    public static int design_bottom_sheet_dialog = 0x7f0d0036;
    public static int design_layout_snackbar = 0x7f0d0037;
    public static int design_layout_snackbar_include = 0x7f0d0038;
    public static int design_layout_tab_icon = 0x7f0d0039;
    public static int design_layout_tab_text = 0x7f0d003a;
    public static int design_menu_item_action_area = 0x7f0d003b;
    public static int design_navigation_item = 0x7f0d003c;
    public static int design_navigation_item_header = 0x7f0d003d;
    public static int design_navigation_item_separator = 0x7f0d003e;
    public static int design_navigation_item_subheader = 0x7f0d003f;
    public static int design_navigation_menu = 0x7f0d0040;
    public static int design_navigation_menu_item = 0x7f0d0041;
    public static int design_text_input_end_icon = 0x7f0d0042;
    public static int design_text_input_start_icon = 0x7f0d0043;
    /**
     * The jump from 0x7f0d0043 to 0x7f0d0075 is 50, the largest step in this class.
     */
    public static int lib_cookiebar_layout_cookie = 0x7f0d0075;
    public static int lib_framework_activity_super = 0x7f0d0076;
    public static int lib_framework_layout_banner = 0x7f0d0077;
    public static int lib_framework_layout_costom_footer_refreshing_view_for_new = 0x7f0d0078;
    /**
     * The header and footer IDs differ by two, 0x7f0d0078 and 0x7f0d007a, so one cannot be
     * computed from the other by adding one.
     */
    public static int lib_framework_layout_costom_header_refreshing_view_for_new = 0x7f0d007a;
    public static int lib_framework_layout_error_net = 0x7f0d007c;
    public static int lib_framework_layout_error_server = 0x7f0d007d;
    public static int lib_framework_layout_item_banner_homepage = 0x7f0d007f;
    public static int lib_framework_layout_loading = 0x7f0d0080;
    public static int lib_framework_layout_pull_loading = 0x7f0d0081;
    public static int lib_framework_layout_refresh_foot = 0x7f0d0082;
    public static int lib_framework_layout_situation_loading = 0x7f0d0083;
    public static int lib_framework_layout_title_bar = 0x7f0d0084;
    /**
     * Another jump: 0x7f0d0084 to 0x7f0d0095 is 17.
     */
    public static int lib_ptrr_layout_auto_load_footer = 0x7f0d0095;
    public static int lib_ptrr_layout_ptr_ptl = 0x7f0d0096;
    /**
     * The lib_ui_components_ entries are contiguous, 0x7f0d009b through 0x7f0d00a6, twelve IDs.
     */
    public static int lib_ui_components_activity_gallery = 0x7f0d009b;
    public static int lib_ui_components_dataempty_view = 0x7f0d009c;
    public static int lib_ui_components_layout_dialog = 0x7f0d009d;
    public static int lib_ui_components_layout_loading = 0x7f0d009e;
    public static int lib_ui_components_layout_scale_image = 0x7f0d009f;
    public static int lib_ui_components_layout_title_bar_gray = 0x7f0d00a0;
    public static int lib_ui_components_layout_title_bar_white = 0x7f0d00a1;
    public static int lib_ui_components_layout_window = 0x7f0d00a2;
    public static int lib_ui_components_neterror_view = 0x7f0d00a3;
    public static int lib_ui_components_nocourse_view = 0x7f0d00a4;
    public static int lib_ui_components_pdf_view = 0x7f0d00a5;
    public static int lib_ui_components_pdf_view_item = 0x7f0d00a6;
    public static int m3_alert_dialog = 0x7f0d00a7;
    public static int m3_alert_dialog_actions = 0x7f0d00a8;
    public static int m3_alert_dialog_title = 0x7f0d00a9;
    public static int m3_auto_complete_simple_item = 0x7f0d00aa;
    /**
     * m_ names sort after m3_ names because the underscore's character code 0x5f exceeds the digit
     * 3's 0x33, which keeps the ID order matching the name order here.
     */
    public static int m_dialog_loading = 0x7f0d00ac;
    public static int m_dialog_plan_class_info = 0x7f0d00ad;
    public static int m_dialog_plan_exam = 0x7f0d00ae;
    public static int m_dialog_plan_guide = 0x7f0d00af;
    public static int m_dialog_plan_progress = 0x7f0d00b0;
    public static int m_dialog_plan_study_manifestation = 0x7f0d00b1;
    public static int m_dialog_study_plan = 0x7f0d00b2;
    /**
     * m_plan_recy_item at 0x7f0d00b7 comes before material_ since the underscore 0x5f sorts below
     * the letter a at 0x61.
     */
    public static int m_plan_recy_item = 0x7f0d00b7;
    public static int material_chip_input_combo = 0x7f0d00b8;
    public static int material_clock_display = 0x7f0d00b9;
    /**
     * A string with the same name, R$string.material_clock_display_divider, has ID 0x7f120282. The
     * two are separate resources, so the enclosing class decides which one a reference means.
     */
    public static int material_clock_display_divider = 0x7f0d00ba;
    public static int material_clock_period_toggle = 0x7f0d00bb;
    public static int material_clock_period_toggle_land = 0x7f0d00bc;
    public static int material_clockface_textview = 0x7f0d00bd;
    public static int material_clockface_view = 0x7f0d00be;
    public static int material_radial_view_group = 0x7f0d00bf;
    public static int material_textinput_timepicker = 0x7f0d00c0;
    public static int material_time_chip = 0x7f0d00c1;
    public static int material_time_input = 0x7f0d00c2;
    public static int material_timepicker = 0x7f0d00c3;
    public static int material_timepicker_dialog = 0x7f0d00c4;
    public static int material_timepicker_textinput_display = 0x7f0d00c5;
    /**
     * The mtrl_ layouts begin after a jump of 10, from 0x7f0d00c5 to 0x7f0d00cf, then run without
     * a break to 0x7f0d00ec.
     */
    public static int mtrl_alert_dialog = 0x7f0d00cf;
    public static int mtrl_alert_dialog_actions = 0x7f0d00d0;
    public static int mtrl_alert_dialog_title = 0x7f0d00d1;
    public static int mtrl_alert_select_dialog_item = 0x7f0d00d2;
    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d00d3;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d00d4;
    public static int mtrl_auto_complete_simple_item = 0x7f0d00d5;
    public static int mtrl_calendar_day = 0x7f0d00d6;
    public static int mtrl_calendar_day_of_week = 0x7f0d00d7;
    public static int mtrl_calendar_days_of_week = 0x7f0d00d8;
    public static int mtrl_calendar_horizontal = 0x7f0d00d9;
    public static int mtrl_calendar_month = 0x7f0d00da;
    public static int mtrl_calendar_month_labeled = 0x7f0d00db;
    public static int mtrl_calendar_month_navigation = 0x7f0d00dc;
    public static int mtrl_calendar_months = 0x7f0d00dd;
    public static int mtrl_calendar_vertical = 0x7f0d00de;
    public static int mtrl_calendar_year = 0x7f0d00df;
    public static int mtrl_layout_snackbar = 0x7f0d00e0;
    public static int mtrl_layout_snackbar_include = 0x7f0d00e1;
    public static int mtrl_navigation_rail_item = 0x7f0d00e2;
    public static int mtrl_picker_actions = 0x7f0d00e3;
    public static int mtrl_picker_dialog = 0x7f0d00e4;
    public static int mtrl_picker_fullscreen = 0x7f0d00e5;
    public static int mtrl_picker_header_dialog = 0x7f0d00e6;
    public static int mtrl_picker_header_fullscreen = 0x7f0d00e7;
    public static int mtrl_picker_header_selection_text = 0x7f0d00e8;
    public static int mtrl_picker_header_title_text = 0x7f0d00e9;
    public static int mtrl_picker_header_toggle = 0x7f0d00ea;
    public static int mtrl_picker_text_input_date = 0x7f0d00eb;
    public static int mtrl_picker_text_input_date_range = 0x7f0d00ec;
    /**
     * The notification_ layouts are contiguous from 0x7f0d00ef to 0x7f0d00fd, fifteen IDs.
     */
    public static int notification_action = 0x7f0d00ef;
    public static int notification_action_tombstone = 0x7f0d00f0;
    public static int notification_media_action = 0x7f0d00f1;
    public static int notification_media_cancel_action = 0x7f0d00f2;
    public static int notification_template_big_media = 0x7f0d00f3;
    public static int notification_template_big_media_custom = 0x7f0d00f4;
    public static int notification_template_big_media_narrow = 0x7f0d00f5;
    public static int notification_template_big_media_narrow_custom = 0x7f0d00f6;
    public static int notification_template_custom_big = 0x7f0d00f7;
    public static int notification_template_icon_group = 0x7f0d00f8;
    public static int notification_template_lines_media = 0x7f0d00f9;
    public static int notification_template_media = 0x7f0d00fa;
    public static int notification_template_media_custom = 0x7f0d00fb;
    public static int notification_template_part_chronometer = 0x7f0d00fc;
    public static int notification_template_part_time = 0x7f0d00fd;
    /**
     * These three and the next entry run from 0x7f0d00ff to 0x7f0d0102 without a break.
     */
    public static int select_dialog_item_material = 0x7f0d00ff;
    public static int select_dialog_multichoice_material = 0x7f0d0100;
    public static int select_dialog_singlechoice_material = 0x7f0d0101;
    public static int sensors_analytics_debug_mode_dialog_content = 0x7f0d0102;
    /**
     * The last ID jumps by 13, from 0x7f0d0102 to 0x7f0d010f, which is the highest layout ID here.
     */
    public static int support_simple_spinner_dropdown_item = 0x7f0d010f;

    private R$layout() {
    }
}
