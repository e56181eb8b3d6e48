/*
 * Maps drawable resource names to the int identifiers that Android resource lookups expect, for
 * code in this package to pass to calls such as ContextCompat.getDrawable(context, id) or
 * View.setBackgroundResource(id). All fields are static, so callers read them through the class
 * and never need an instance. Entries are listed alphabetically by name, and in this listing the
 * values also rise from top to bottom. Because no field is final, none of them is a compile-time
 * constant. That means they cannot serve as case labels in a switch, and each read returns
 * whatever value the field holds at that moment.
 */
package com.cyvonex.app.oaid.lib_oaid;

/**
 * Being final, the class cannot be subclassed, and the private constructor at the end blocks
 * instantiation, so the class is only a holder of static fields.
 */
public final class R$drawable {
    /**
     * A value shows up in decimal in logs and debuggers, so match it to a field by converting from
     * hex: 0x7f08002b is 2130706432 + 524288 + 43 = 2131230763. Each field here holds a distinct
     * value, so an id seen at run time maps back to one name.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002b;
    public static int abc_action_bar_item_background_material = 0x7f08002c;
    public static int abc_btn_borderless_material = 0x7f08002d;
    public static int abc_btn_check_material = 0x7f08002e;
    public static int abc_btn_check_material_anim = 0x7f08002f;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f080030;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f080031;
    public static int abc_btn_colored_material = 0x7f080032;
    public static int abc_btn_default_mtrl_shape = 0x7f080033;
    public static int abc_btn_radio_material = 0x7f080034;
    public static int abc_btn_radio_material_anim = 0x7f080035;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080036;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080037;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080038;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080039;
    public static int abc_cab_background_internal_bg = 0x7f08003a;
    public static int abc_cab_background_top_material = 0x7f08003b;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f08003c;
    public static int abc_control_background_material = 0x7f08003d;
    public static int abc_dialog_material_background = 0x7f08003e;
    public static int abc_edit_text_material = 0x7f08003f;
    public static int abc_ic_ab_back_material = 0x7f080040;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080041;
    public static int abc_ic_clear_material = 0x7f080042;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080043;
    public static int abc_ic_go_search_api_material = 0x7f080044;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080045;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080046;
    public static int abc_ic_menu_overflow_material = 0x7f080047;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080048;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080049;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f08004a;
    public static int abc_ic_search_api_material = 0x7f08004b;
    public static int abc_ic_voice_search_api_material = 0x7f08004c;
    public static int abc_item_background_holo_dark = 0x7f08004d;
    public static int abc_item_background_holo_light = 0x7f08004e;
    public static int abc_list_divider_material = 0x7f08004f;
    public static int abc_list_divider_mtrl_alpha = 0x7f080050;
    public static int abc_list_focused_holo = 0x7f080051;
    public static int abc_list_longpressed_holo = 0x7f080052;
    public static int abc_list_pressed_holo_dark = 0x7f080053;
    public static int abc_list_pressed_holo_light = 0x7f080054;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080055;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080056;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080057;
    public static int abc_list_selector_disabled_holo_light = 0x7f080058;
    public static int abc_list_selector_holo_dark = 0x7f080059;
    public static int abc_list_selector_holo_light = 0x7f08005a;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005b;
    public static int abc_popup_background_mtrl_mult = 0x7f08005c;
    public static int abc_ratingbar_indicator_material = 0x7f08005d;
    public static int abc_ratingbar_material = 0x7f08005e;
    public static int abc_ratingbar_small_material = 0x7f08005f;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080060;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080061;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080062;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080063;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080064;
    public static int abc_seekbar_thumb_material = 0x7f080065;
    public static int abc_seekbar_tick_mark_material = 0x7f080066;
    public static int abc_seekbar_track_material = 0x7f080067;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080068;
    public static int abc_spinner_textfield_background_material = 0x7f080069;
    /**
     * Assigning to any of these fields is allowed because none is final, and every later lookup
     * through that name would then use the new value. Keep them read-only so that names and
     * resources stay paired.
     */
    public static int abc_switch_thumb_material = 0x7f08006c;
    public static int abc_switch_track_mtrl_alpha = 0x7f08006d;
    public static int abc_tab_indicator_material = 0x7f08006e;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08006f;
    public static int abc_text_cursor_material = 0x7f080070;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080074;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080075;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080076;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080077;
    public static int abc_textfield_search_material = 0x7f080078;
    public static int abc_vector_test = 0x7f080079;
    /**
     * These two entries are adjacent in value, 0x7f0800e0 and 0x7f0800e1, but code should always
     * refer to the names and never compute one id from another. Ordering among values is not part
     * of any contract that the shown code keeps.
     */
    public static int avd_hide_password = 0x7f0800e0;
    public static int avd_show_password = 0x7f0800e1;
    /**
     * The checked, unchecked and transition entries below are separate ids. Switching a view
     * between them means passing a different field, not offsetting a value.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f0800e4;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800e5;
    public static int btn_checkbox_unchecked_mtrl = 0x7f0800e6;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800e7;
    public static int btn_radio_off_mtrl = 0x7f0800e8;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800e9;
    public static int btn_radio_on_mtrl = 0x7f0800ea;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800eb;
    /**
     * When an id has no matching resource in the loaded package, Resources.getDrawable throws
     * Resources.NotFoundException instead of returning null. A value changed by assignment
     * elsewhere therefore fails at lookup time, not at compile time.
     */
    public static int bubble_arrow_click = 0x7f0800ec;
    public static int bubble_arrow_click_copy = 0x7f0800ed;
    public static int bubble_arrow_down = 0x7f0800ee;
    public static int bubble_arrow_left = 0x7f0800ef;
    public static int bubble_arrow_right = 0x7f0800f0;
    public static int bubble_content_bg = 0x7f0800f1;
    public static int common_toast_bg = 0x7f080106;
    /**
     * The design_ prefix is only part of the resource name. Lookups go by the int value, so
     * renaming a field here without renaming the resource would leave the class out of step with
     * the packaged resources.
     */
    public static int design_fab_background = 0x7f080125;
    public static int design_ic_visibility = 0x7f080126;
    public static int design_ic_visibility_off = 0x7f080127;
    public static int design_password_eye = 0x7f080128;
    public static int design_snackbar_background = 0x7f080129;
    /**
     * The gt3_ and gt3logo entries sort alphabetically here because underscore comes before
     * lowercase letters in the ordering used, which places gt3_lin_wait_shape before gt3logo.
     */
    public static int gt3_dialog_shape = 0x7f0801c5;
    public static int gt3_lin_bg_shape = 0x7f0801c6;
    public static int gt3_lin_click_shape = 0x7f0801c7;
    public static int gt3_lin_file_shape = 0x7f0801c8;
    public static int gt3_lin_success_shape = 0x7f0801c9;
    public static int gt3_lin_wait_shape = 0x7f0801ca;
    public static int gt3logo = 0x7f0801cd;
    /**
     * Names must be valid Java identifiers, so any resource name that matches one of these fields
     * is spelled with underscores, never dots or hyphens.
     */
    public static int ic_launcher_background = 0x7f0801db;
    public static int ic_launcher_foreground = 0x7f0801dc;
    public static int ic_mtrl_chip_checked_black = 0x7f0801e1;
    public static int ic_mtrl_chip_checked_circle = 0x7f0801e2;
    public static int ic_mtrl_chip_close_circle = 0x7f0801e3;
    /**
     * The lib_framework_ group is the largest run in the class. Its values climb from 0x7f0801ee
     * to 0x7f080216 while staying in name order, so a new entry belongs at its alphabetical
     * position.
     */
    public static int lib_framework_arrow_next = 0x7f0801ee;
    public static int lib_framework_background_off = 0x7f0801ef;
    public static int lib_framework_background_on = 0x7f0801f0;
    public static int lib_framework_bg_banner_homepage = 0x7f0801f3;
    public static int lib_framework_bg_base = 0x7f0801f4;
    public static int lib_framework_close_navbar = 0x7f0801f7;
    public static int lib_framework_error_layout_detect_button_selector = 0x7f0801f8;
    public static int lib_framework_error_layout_refresh_button_selector = 0x7f0801f9;
    public static int lib_framework_green_round_shape = 0x7f0801fa;
    public static int lib_framework_green_stroke_button_selector = 0x7f0801fb;
    public static int lib_framework_green_stroke_button_shape = 0x7f0801fc;
    public static int lib_framework_green_stroke_button_shape_pressed = 0x7f0801fd;
    public static int lib_framework_icon_back = 0x7f0801fe;
    public static int lib_framework_icon_back_black = 0x7f0801ff;
    public static int lib_framework_icon_back_black_navbar = 0x7f080200;
    public static int lib_framework_icon_close = 0x7f080201;
    public static int lib_framework_icon_default_banner = 0x7f080202;
    public static int lib_framework_icon_default_round = 0x7f080203;
    public static int lib_framework_icon_error = 0x7f080205;
    public static int lib_framework_icon_error_server = 0x7f080206;
    public static int lib_framework_icon_loading = 0x7f080207;
    public static int lib_framework_icon_refresh_scale = 0x7f08020b;
    public static int lib_framework_icon_refreshing_head_homepage = 0x7f08020c;
    public static int lib_framework_loading = 0x7f08020d;
    public static int lib_framework_loading_progress_animated_rotate = 0x7f08020e;
    public static int lib_framework_progressbar_circle = 0x7f08020f;
    public static int lib_framework_progressbar_situation_circle = 0x7f080210;
    public static int lib_framework_red_round_shape = 0x7f080211;
    public static int lib_framework_refresh_loading = 0x7f080212;
    public static int lib_framework_shape_bg_loading = 0x7f080213;
    public static int lib_framework_situation_loading = 0x7f080214;
    public static int lib_framework_slide_button_off = 0x7f080215;
    public static int lib_framework_slide_button_on = 0x7f080216;
    /**
     * Since these are plain ints, any int, including 0, can be passed where a drawable id is
     * expected. Nothing at compile time checks that a value came from this class.
     */
    public static int lib_ptrr_arrow_down = 0x7f080231;
    public static int lib_ptrr_loading = 0x7f080232;
    public static int lib_ui_components_bg_point = 0x7f08023c;
    public static int lib_ui_components_dialog = 0x7f08023f;
    public static int lib_ui_components_iamge_error = 0x7f080241;
    public static int lib_ui_components_shape_divider_pointslayout = 0x7f080242;
    /**
     * The lookup result depends on the current configuration, such as density or night mode. The
     * same id can therefore produce different Drawable instances on different devices.
     */
    public static int lib_utils_round_rect_toast_shape = 0x7f080268;
    public static int mtrl_tabs_default_indicator = 0x7f0802ba;
    public static int navigation_empty_icon = 0x7f0802bb;
    /**
     * The notification_ entries are ordinary drawable ids like the rest. Reading them has no side
     * effect, and the class neither loads nor caches Drawable objects itself.
     */
    public static int notification_action_background = 0x7f0802bf;
    public static int notification_bg = 0x7f0802c0;
    public static int notification_bg_low = 0x7f0802c1;
    public static int notification_bg_low_normal = 0x7f0802c2;
    public static int notification_bg_low_pressed = 0x7f0802c3;
    public static int notification_bg_normal = 0x7f0802c4;
    public static int notification_bg_normal_pressed = 0x7f0802c5;
    public static int notification_icon_background = 0x7f0802c6;
    public static int notification_template_icon_bg = 0x7f0802c8;
    public static int notification_template_icon_low_bg = 0x7f0802c9;
    public static int notification_tile_bg = 0x7f0802ca;
    public static int notify_panel_notification_icon_bg = 0x7f0802cb;
    public static int tooltip_frame_dark = 0x7f0802ed;
    public static int tooltip_frame_light = 0x7f0802ee;
    /**
     * The last field holds the highest value in the listing, 0x7f080395, which is 2131231637 in
     * decimal.
     */
    public static int widget_common_dialog_blue = 0x7f080394;
    public static int widget_common_dialog_red = 0x7f080395;

    /**
     * Being private, this constructor keeps code outside the class from creating instances, so
     * every access goes through the static fields.
     */
    private R$drawable() {
    }
}
