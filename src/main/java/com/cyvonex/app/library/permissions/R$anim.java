/*
 * Holds integer identifiers for animation resources, one public static int per resource, which
 * Android code passes to resource-loading calls in place of the resource itself. Each value uses
 * Android's packed resource ID layout: the top byte 0x7f marks the application package, the next
 * byte 0x01 is the type shared by every field here, and the low 16 bits are the entry index. The
 * fields are not final, so Java does not inline them as constants and they cannot serve as switch
 * case labels.
 */
package com.cyvonex.app.library.permissions;

public final class R$anim {
  /**
   * The private constructor means no instance can be made; the class only holds static fields.
   */
  private R$anim() {}

  public static int abc_fade_in = 0x7f010000;

  public static int abc_fade_out = 0x7f010001;

  public static int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static int abc_popup_enter = 0x7f010003;

  public static int abc_popup_exit = 0x7f010004;

  public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static int abc_slide_in_bottom = 0x7f010006;

  public static int abc_slide_in_top = 0x7f010007;

  public static int abc_slide_out_bottom = 0x7f010008;

  public static int abc_slide_out_top = 0x7f010009;

  public static int abc_tooltip_enter = 0x7f01000a;

  public static int abc_tooltip_exit = 0x7f01000b;

  /**
   * Entry indices rise in declaration order but skip values, going from 0x000b straight to 0x0014
   * here, so no identifier may be derived from another by adding an offset.
   */
  public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010014;

  public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010015;

  public static int btn_checkbox_to_checked_icon_null_animation = 0x7f010016;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010017;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010018;

  public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010019;

  public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001a;

  public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001b;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001c;

  public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001d;

  public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001e;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001f;

  public static int design_bottom_sheet_slide_in = 0x7f010022;

  public static int design_bottom_sheet_slide_out = 0x7f010023;

  public static int design_snackbar_in = 0x7f010024;

  public static int design_snackbar_out = 0x7f010025;

  public static int lib_cookiebar_interpolator_slight_anticipate = 0x7f010034;

  public static int lib_cookiebar_interpolator_slight_overshoot = 0x7f010035;

  public static int lib_cookiebar_slide_in_from_bottom = 0x7f010036;

  public static int lib_cookiebar_slide_in_from_top = 0x7f010037;

  public static int lib_cookiebar_slide_out_to_bottom = 0x7f010038;

  public static int lib_cookiebar_slide_out_to_top = 0x7f010039;

  public static int lib_framework_activity_in_form_right = 0x7f01003a;

  public static int lib_framework_activity_out_to_left = 0x7f01003b;

  public static int lib_framework_refresh_scale_anim_green = 0x7f01003c;

  public static int lib_framework_refresh_scale_anim_red = 0x7f01003d;

  public static int lib_framework_refresh_translate_anim_green = 0x7f01003e;

  public static int lib_framework_refresh_translate_anim_red = 0x7f01003f;
}
