/*
 * Maps animation resource names to the integer resource IDs that Android APIs accept wherever an
 * anim resource is expected. The static initializer assigns each public static field once, when
 * the class is first initialized. The private constructor keeps the class from being instantiated,
 * so callers only read the fields statically.
 */
package com.cyvonex.app.uicomponents;

/**
 * Holds only integer handles and no animation data; the resource framework resolves each handle to
 * the actual animation when asked.
 */
public final class R$anim {
   /**
    * The fields are not final, so the compiler does not inline them as constants: code reads the
    * current value at run time and cannot use these fields as switch case labels.
    */
   public static int abc_fade_in;
   public static int abc_fade_out;
   public static int abc_grow_fade_in_from_bottom;
   public static int abc_popup_enter;
   public static int abc_popup_exit;
   public static int abc_shrink_fade_out_from_bottom;
   public static int abc_slide_in_bottom;
   public static int abc_slide_in_top;
   public static int abc_slide_out_bottom;
   public static int abc_slide_out_top;
   public static int abc_tooltip_enter;
   public static int abc_tooltip_exit;
   public static int anim_marquee_in;
   public static int anim_marquee_out;
   public static int btn_checkbox_to_checked_box_inner_merged_animation;
   public static int btn_checkbox_to_checked_box_outer_merged_animation;
   public static int btn_checkbox_to_checked_icon_null_animation;
   public static int btn_checkbox_to_unchecked_box_inner_merged_animation;
   public static int btn_checkbox_to_unchecked_check_path_merged_animation;
   public static int btn_checkbox_to_unchecked_icon_null_animation;
   public static int btn_radio_to_off_mtrl_dot_group_animation;
   public static int btn_radio_to_off_mtrl_ring_outer_animation;
   public static int btn_radio_to_off_mtrl_ring_outer_path_animation;
   public static int btn_radio_to_on_mtrl_dot_group_animation;
   public static int btn_radio_to_on_mtrl_ring_outer_animation;
   public static int btn_radio_to_on_mtrl_ring_outer_path_animation;
   public static int design_bottom_sheet_slide_in;
   public static int design_bottom_sheet_slide_out;
   public static int design_snackbar_in;
   public static int design_snackbar_out;
   public static int dialog_enter;
   public static int dialog_exit;
   public static int fragment_fast_out_extra_slow_in;
   public static int lib_cookiebar_interpolator_slight_anticipate;
   public static int lib_cookiebar_interpolator_slight_overshoot;
   public static int lib_cookiebar_slide_in_from_bottom;
   public static int lib_cookiebar_slide_in_from_top;
   public static int lib_cookiebar_slide_out_to_bottom;
   public static int lib_cookiebar_slide_out_to_top;
   public static int lib_framework_activity_in_form_right;
   public static int lib_framework_activity_out_to_left;
   public static int lib_framework_refresh_scale_anim_green;
   public static int lib_framework_refresh_scale_anim_red;
   public static int lib_framework_refresh_translate_anim_green;
   public static int lib_framework_refresh_translate_anim_red;
   public static int lib_ui_components_pop_in;
   public static int lib_ui_components_pop_out;
   public static int mtrl_bottom_sheet_slide_in;
   public static int mtrl_bottom_sheet_slide_out;
   public static int mtrl_card_lowers_interpolator;

   static {
      // IDs follow the 0xPPTTEEEE layout: 2130771968 is 0x7F010000, which gives package byte 0x7F,
      // type byte 0x01 shared by every field here, and entry 0. The next value, 2130771969, is
      // entry 1.
      abc_fade_in = 2130771968;
      abc_fade_out = 2130771969;
      abc_grow_fade_in_from_bottom = 2130771970;
      abc_popup_enter = 2130771971;
      abc_popup_exit = 2130771972;
      abc_shrink_fade_out_from_bottom = 2130771973;
      abc_slide_in_bottom = 2130771974;
      abc_slide_in_top = 2130771975;
      abc_slide_out_bottom = 2130771976;
      abc_slide_out_top = 2130771977;
      abc_tooltip_enter = 2130771978;
      abc_tooltip_exit = 2130771979;
      // Values are not contiguous: the sequence jumps from 2130771979 (entry 11) to 2130771984
      // (entry 16), so an ID cannot be computed by adding an offset to another field's value.
      anim_marquee_in = 2130771984;
      anim_marquee_out = 2130771985;
      btn_checkbox_to_checked_box_inner_merged_animation = 2130771988;
      btn_checkbox_to_checked_box_outer_merged_animation = 2130771989;
      btn_checkbox_to_checked_icon_null_animation = 2130771990;
      btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771991;
      btn_checkbox_to_unchecked_check_path_merged_animation = 2130771992;
      btn_checkbox_to_unchecked_icon_null_animation = 2130771993;
      btn_radio_to_off_mtrl_dot_group_animation = 2130771994;
      btn_radio_to_off_mtrl_ring_outer_animation = 2130771995;
      btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771996;
      btn_radio_to_on_mtrl_dot_group_animation = 2130771997;
      btn_radio_to_on_mtrl_ring_outer_animation = 2130771998;
      btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771999;
      design_bottom_sheet_slide_in = 2130772002;
      design_bottom_sheet_slide_out = 2130772003;
      design_snackbar_in = 2130772004;
      design_snackbar_out = 2130772005;
      dialog_enter = 2130772006;
      dialog_exit = 2130772007;
      // Another jump, from entry 39 (2130772007) to entry 48 (0x7F010030); keep each field paired
      // with the exact value the resource table assigns rather than renumbering the block.
      fragment_fast_out_extra_slow_in = 2130772016;
      lib_cookiebar_interpolator_slight_anticipate = 2130772020;
      lib_cookiebar_interpolator_slight_overshoot = 2130772021;
      lib_cookiebar_slide_in_from_bottom = 2130772022;
      lib_cookiebar_slide_in_from_top = 2130772023;
      lib_cookiebar_slide_out_to_bottom = 2130772024;
      lib_cookiebar_slide_out_to_top = 2130772025;
      lib_framework_activity_in_form_right = 2130772026;
      lib_framework_activity_out_to_left = 2130772027;
      lib_framework_refresh_scale_anim_green = 2130772028;
      lib_framework_refresh_scale_anim_red = 2130772029;
      lib_framework_refresh_translate_anim_green = 2130772030;
      lib_framework_refresh_translate_anim_red = 2130772031;
      lib_ui_components_pop_in = 2130772035;
      lib_ui_components_pop_out = 2130772036;
      // This is entry 83 (0x53), a jump from entry 68 held by lib_ui_components_pop_out, and the
      // widest gap in this block.
      mtrl_bottom_sheet_slide_in = 2130772051;
      mtrl_bottom_sheet_slide_out = 2130772052;
      mtrl_card_lowers_interpolator = 2130772053;
   }

   /**
    * Private and empty so the holder cannot be instantiated; all access goes through the static
    * fields.
    */
   private R$anim() {
   }
}
