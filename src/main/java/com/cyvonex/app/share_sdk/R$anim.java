/*
 * Maps animation resource names to the integer IDs that Android resource lookups take, with one
 * public static int per resource. Every value shares the upper 16 bits 0x7F01 and differs only in
 * its low 16 bits. For example, abc_fade_in at 2130771968 is 0x7F010000, and
 * lib_ui_components_pop_out at 2130772036 is 0x7F010044, entry 68.
 */
package com.cyvonex.app.share_sdk;

/**
 * Declared final with only a private constructor, so it serves purely as a namespace for its
 * static fields and can be neither subclassed nor instantiated from outside.
 */
public final class R$anim {
    private R$anim() {
    }

    /**
     * The fields are static but not final, so they are not compile-time constants. Java will not
     * accept them as switch case labels, callers read the current value at run time, and any code
     * may reassign one, which changes the ID that every later lookup uses.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    /**
     * Values are not contiguous: abc_tooltip_exit is 2130771979 and this field is 2130771988, a
     * jump of 9. No ID may be derived from another by adding an offset.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771988;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771989;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771990;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771991;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771992;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771993;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771994;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771995;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771996;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771997;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771998;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771999;
    public static int cmbkb_push_bottom_in = 2130772000;
    public static int cmbkb_push_bottom_out = 2130772001;
    public static int design_bottom_sheet_slide_in = 2130772002;
    public static int design_bottom_sheet_slide_out = 2130772003;
    public static int design_snackbar_in = 2130772004;
    public static int design_snackbar_out = 2130772005;
    public static int lib_cookiebar_interpolator_slight_anticipate = 2130772020;
    public static int lib_cookiebar_interpolator_slight_overshoot = 2130772021;
    public static int lib_cookiebar_slide_in_from_bottom = 2130772022;
    public static int lib_cookiebar_slide_in_from_top = 2130772023;
    public static int lib_cookiebar_slide_out_to_bottom = 2130772024;
    public static int lib_cookiebar_slide_out_to_top = 2130772025;
    public static int lib_framework_activity_in_form_right = 2130772026;
    public static int lib_framework_activity_out_to_left = 2130772027;
    public static int lib_framework_refresh_scale_anim_green = 2130772028;
    public static int lib_framework_refresh_scale_anim_red = 2130772029;
    public static int lib_framework_refresh_translate_anim_green = 2130772030;
    public static int lib_framework_refresh_translate_anim_red = 2130772031;
    public static int lib_hybrid_activity_hold = 2130772032;
    public static int lib_hybrid_activity_slidedown = 2130772033;
    public static int lib_hybrid_activity_slideup = 2130772034;
    public static int lib_ui_components_pop_in = 2130772035;
    public static int lib_ui_components_pop_out = 2130772036;
}
