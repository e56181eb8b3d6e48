/*
 * Holds int identifiers for Android string resources, one public static non-final field per name.
 * Each value is the ID passed to a string lookup, not the text itself. Values run from 2131886081
 * to 2131887241 in the character order of the names, with gaps between them.
 */
package com.cyvonex.app.lib.speechevaluation;

public final class R$string {
    /**
     * The abc_ fields take the 27 consecutive values 2131886081 through 2131886107, ending with
     * abc_toolbar_collapse_description.
     */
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

    /**
     * app_name is 2131886117, ten above the last abc_ value, so string IDs cannot be counted on to
     * be contiguous.
     */
    public static int app_name = 2131886117;

    public static int appbar_scrolling_view_behavior = 2131886118;

    public static int audio_explain = 2131886119;

    public static int bottom_sheet_behavior = 2131886140;

    public static int calendar_explain = 2131886157;

    public static int camera_explain = 2131886166;

    public static int character_counter_content_description = 2131886170;

    public static int character_counter_pattern = 2131886172;

    /**
     * fab_transformation_scrim_behavior jumps to 2131886539 from character_counter_pattern at
     * 2131886172.
     */
    public static int fab_transformation_scrim_behavior = 2131886539;

    public static int fab_transformation_sheet_behavior = 2131886540;

    public static int hide_bottom_view_on_scroll_behavior = 2131886571;

    /**
     * The lib_account_ and lib_framework_ fields hold the consecutive values 2131886592 through
     * 2131886601. lib_ui_components_loading_txt then jumps to 2131886639.
     */
    public static int lib_account_activity_not_found = 2131886592;

    public static int lib_account_notice_token_error = 2131886593;

    public static int lib_account_ok = 2131886594;

    public static int lib_framework_detect = 2131886595;

    public static int lib_framework_loading_txt = 2131886596;

    public static int lib_framework_net_error = 2131886597;

    public static int lib_framework_net_error_toast = 2131886598;

    public static int lib_framework_refresh = 2131886599;

    public static int lib_framework_server_error = 2131886600;

    public static int lib_framework_server_error_toast = 2131886601;

    public static int lib_ui_components_loading_txt = 2131886639;

    public static int location_explain = 2131886687;

    public static int mtrl_chip_close_icon_content_description = 2131886763;

    public static int password_toggle_content_description = 2131886836;

    /**
     * path_password_eye (2131886837) sorts before its longer variants
     * path_password_eye_mask_strike_through and path_password_eye_mask_visible, because a name
     * that is the start of another comes first. path_password_strike_through follows at
     * 2131886840, since e sorts before s.
     */
    public static int path_password_eye = 2131886837;

    public static int path_password_eye_mask_strike_through = 2131886838;

    public static int path_password_eye_mask_visible = 2131886839;

    public static int path_password_strike_through = 2131886840;

    public static int phone_state_explain = 2131886861;

    public static int search_menu_title = 2131887107;

    /**
     * status_bar_notification_info_overflow (2131887239) and storage_explain (2131887241) are the
     * two highest values, and storage_explain is the highest in this class.
     */
    public static int status_bar_notification_info_overflow = 2131887239;

    public static int storage_explain = 2131887241;

    /**
     * Private and empty, leaving the fields reachable only as statics.
     */
    private R$string() {}
  }
