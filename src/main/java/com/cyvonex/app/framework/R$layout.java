/*
 * Lists layout resources as named int ids, one public static field each, so code can name a layout
 * by field instead of by a literal number. Fields appear in name order and their values rise in
 * the same order, but there are gaps between the prefix groups. Because the fields are non-final,
 * each is read at run time, and any code that can see the class could reassign one.
 */
package com.cyvonex.app.framework;

/**
 * The class has only static members, and the private constructor below stops other classes from
 * creating an instance.
 */
public final class R$layout {
    /**
     * The abc_ fields run without gaps from 2131558400 to 2131558427, twenty-eight ids in all.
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
     * The design_ group starts at 2131558453, 26 above the last abc_ id, and then rises by one per
     * field up to 2131558465.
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
    /**
     * The lib_cookiebar_ and lib_framework_ entries share one unbroken run of sixteen ids, from
     * 2131558517 to 2131558532.
     */
    public static int lib_cookiebar_layout_cookie = 2131558517;
    public static int lib_framework_activity_super = 2131558518;
    public static int lib_framework_layout_banner = 2131558519;
    public static int lib_framework_layout_costom_footer_refreshing_view_for_new = 2131558520;
    public static int lib_framework_layout_costom_header_refreshing_view_for_dino = 2131558521;
    public static int lib_framework_layout_costom_header_refreshing_view_for_new = 2131558522;
    public static int lib_framework_layout_emptypage = 2131558523;
    public static int lib_framework_layout_error_net = 2131558524;
    public static int lib_framework_layout_error_server = 2131558525;
    public static int lib_framework_layout_errorpage = 2131558526;
    public static int lib_framework_layout_item_banner_homepage = 2131558527;
    public static int lib_framework_layout_loading = 2131558528;
    public static int lib_framework_layout_pull_loading = 2131558529;
    public static int lib_framework_layout_refresh_foot = 2131558530;
    public static int lib_framework_layout_situation_loading = 2131558531;
    public static int lib_framework_layout_title_bar = 2131558532;
    /**
     * The two lib_ptrr_ ids, 2131558549 and 2131558550, sit 17 above the end of the lib_framework_
     * run.
     */
    public static int lib_ptrr_layout_auto_load_footer = 2131558549;
    public static int lib_ptrr_layout_ptr_ptl = 2131558550;
    /**
     * The lib_ui_components_ ids skip 2131558556 between the gallery and dialog entries, so this
     * group is not one contiguous block.
     */
    public static int lib_ui_components_activity_gallery = 2131558555;
    public static int lib_ui_components_layout_dialog = 2131558557;
    public static int lib_ui_components_layout_loading = 2131558558;
    public static int lib_ui_components_layout_scale_image = 2131558559;
    /**
     * The mtrl_ ids jump to 2131558624, which is 65 past the previous field.
     */
    public static int mtrl_layout_snackbar = 2131558624;
    public static int mtrl_layout_snackbar_include = 2131558625;
    /**
     * The notification_ ids run unbroken from 2131558639 to 2131558653, fifteen values, and the
     * next group starts two higher.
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
     * The select_dialog_ entries take 2131558655 to 2131558657. The last field stands alone at
     * 2131558671, the largest layout id here.
     */
    public static int select_dialog_item_material = 2131558655;
    public static int select_dialog_multichoice_material = 2131558656;
    public static int select_dialog_singlechoice_material = 2131558657;
    public static int support_simple_spinner_dropdown_item = 2131558671;

    /**
     * The class only holds static ids, so it needs no instance, and none can be created from other
     * classes.
     */
    private R$layout() {
    }
}
