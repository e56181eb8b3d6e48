/*
 * Gives each color resource a run-time integer identifier, in the same pattern as the other
 * resource classes of this package: a final class that cannot be instantiated, with public static
 * int fields. Every value starts with 0x7f06, so the second byte 0x06 marks the color type and the
 * low 16 bits index the entry. Fields are declared in ascending name order, and the entry indices
 * rise with that order. Callers hand these numbers to Android resource lookups rather than using
 * them as colors, since a value such as 0x7f060000 is an identifier, not an ARGB color.
 */
package com.cyvonex.app.library.permissions;

public final class R$color {
  /**
   * The private constructor stops instantiation, so the fields are read only through the class
   * name.
   */
  private R$color() {}

  /**
   * Read through the packed layout, 0x7f060000 is package 0x7f, type 0x06, entry 0, and its light
   * partner is entry 1; dark and light variants in pairs like this sit on adjacent indices in name
   * order.
   */
  public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;

  public static int abc_background_cache_hint_selector_material_light = 0x7f060001;

  public static int abc_btn_colored_borderless_text_material = 0x7f060002;

  public static int abc_btn_colored_text_material = 0x7f060003;

  public static int abc_color_highlight_material = 0x7f060004;

  /**
   * The index jumps from 0x0004 to 0x0007 here, so neighbouring fields do not always differ by one
   * and each identifier has to be taken from its own field rather than computed.
   */
  public static int abc_hint_foreground_material_dark = 0x7f060007;

  public static int abc_hint_foreground_material_light = 0x7f060008;

  public static int abc_primary_text_disable_only_material_dark = 0x7f060009;

  public static int abc_primary_text_disable_only_material_light = 0x7f06000a;

  public static int abc_primary_text_material_dark = 0x7f06000b;

  public static int abc_primary_text_material_light = 0x7f06000c;

  public static int abc_search_url_text = 0x7f06000d;

  public static int abc_search_url_text_normal = 0x7f06000e;

  public static int abc_search_url_text_pressed = 0x7f06000f;

  public static int abc_search_url_text_selected = 0x7f060010;

  public static int abc_secondary_text_material_dark = 0x7f060011;

  public static int abc_secondary_text_material_light = 0x7f060012;

  public static int abc_tint_btn_checkable = 0x7f060013;

  public static int abc_tint_default = 0x7f060014;

  public static int abc_tint_edittext = 0x7f060015;

  public static int abc_tint_seek_thumb = 0x7f060016;

  public static int abc_tint_spinner = 0x7f060017;

  public static int abc_tint_switch_track = 0x7f060018;

  public static int accent_material_dark = 0x7f060019;

  public static int accent_material_light = 0x7f06001a;

  public static int background_floating_material_dark = 0x7f060029;

  public static int background_floating_material_light = 0x7f06002a;

  public static int background_material_dark = 0x7f06002b;

  public static int background_material_light = 0x7f06002c;

  public static int bright_foreground_disabled_material_dark = 0x7f060036;

  public static int bright_foreground_disabled_material_light = 0x7f060037;

  public static int bright_foreground_inverse_material_dark = 0x7f060038;

  public static int bright_foreground_inverse_material_light = 0x7f060039;

  public static int bright_foreground_material_dark = 0x7f06003a;

  public static int bright_foreground_material_light = 0x7f06003b;

  public static int button_material_dark = 0x7f06003e;

  public static int button_material_light = 0x7f06003f;

  public static int cardview_dark_background = 0x7f060042;

  public static int cardview_light_background = 0x7f060043;

  public static int cardview_shadow_end_color = 0x7f060044;

  public static int cardview_shadow_start_color = 0x7f060045;

  /**
   * The gap here is much wider, from entry 0x0045 (69) to 0x00e1 (225), a step of 156, which
   * confirms that the numeric distance between two fields carries no meaning.
   */
  public static int design_bottom_navigation_shadow_color = 0x7f0600e1;

  public static int design_default_color_primary = 0x7f0600f7;

  public static int design_default_color_primary_dark = 0x7f0600f8;

  public static int design_error = 0x7f0600fd;

  public static int design_fab_shadow_end_color = 0x7f0600fe;

  public static int design_fab_shadow_mid_color = 0x7f0600ff;

  public static int design_fab_shadow_start_color = 0x7f060100;

  public static int design_fab_stroke_end_inner_color = 0x7f060101;

  public static int design_fab_stroke_end_outer_color = 0x7f060102;

  public static int design_fab_stroke_top_inner_color = 0x7f060103;

  public static int design_fab_stroke_top_outer_color = 0x7f060104;

  public static int design_snackbar_background_color = 0x7f060106;

  public static int dim_foreground_disabled_material_dark = 0x7f060109;

  public static int dim_foreground_disabled_material_light = 0x7f06010a;

  public static int dim_foreground_material_dark = 0x7f06010b;

  public static int dim_foreground_material_light = 0x7f06010c;

  public static int error_color_material_dark = 0x7f060124;

  public static int error_color_material_light = 0x7f060125;

  public static int foreground_material_dark = 0x7f060131;

  public static int foreground_material_light = 0x7f060132;

  public static int highlighted_text_material_dark = 0x7f060144;

  public static int highlighted_text_material_light = 0x7f060145;

  /**
   * The lib_ prefixed fields take indices from 0x014e up to 0x0181, but not contiguously (0x0156
   * is followed by 0x0158), so a range test on an identifier does not show that it equals one of
   * these fields.
   */
  public static int lib_cookiebar_default_action_color = 0x7f06014e;

  public static int lib_cookiebar_default_bg_color = 0x7f06014f;

  public static int lib_cookiebar_default_message_color = 0x7f060150;

  public static int lib_cookiebar_default_title_color = 0x7f060151;

  public static int lib_framework_background = 0x7f060152;

  public static int lib_framework_base_color_normal = 0x7f060153;

  public static int lib_framework_base_color_pressed = 0x7f060154;

  public static int lib_framework_base_loading_yellow = 0x7f060155;

  public static int lib_framework_black = 0x7f060156;

  public static int lib_framework_divide_line = 0x7f060158;

  public static int lib_framework_error_layout_detect_buttontxtcolor_selector = 0x7f060159;

  public static int lib_framework_error_layout_refresh_buttontxtcolor_selector = 0x7f06015a;

  public static int lib_framework_gray = 0x7f06015b;

  public static int lib_framework_green = 0x7f06015d;

  public static int lib_framework_round_rect_buttontxtcolor_selector = 0x7f06015e;

  public static int lib_framework_text_situation_text = 0x7f06015f;

  public static int lib_framework_title_bar_title = 0x7f060160;

  public static int lib_framework_transparent = 0x7f060161;

  public static int lib_framework_white = 0x7f060162;

  public static int lib_ptrr_black = 0x7f06016b;

  public static int lib_ptrr_gray = 0x7f06016c;

  public static int lib_ptrr_graydark = 0x7f06016d;

  public static int lib_ptrr_graydarker = 0x7f06016e;

  public static int lib_ptrr_graylight = 0x7f06016f;

  public static int lib_ui_components_diaelog_divider_color = 0x7f060178;

  public static int lib_ui_components_diaelog_text_color = 0x7f060179;

  public static int lib_ui_components_dialog_bg_color = 0x7f06017a;

  public static int lib_ui_components_positive_diaelog_text_color = 0x7f06017b;

  public static int lib_utils_dialog_bg_color = 0x7f06017e;

  public static int lib_utils_dialog_text_color = 0x7f06017f;

  public static int lib_utils_round_rect_toast_color = 0x7f060180;

  public static int lib_utils_round_rect_toast_text_color = 0x7f060181;

  /**
   * Indices resume at 0x033f after 0x0181, another large step; only the field names, not the
   * numbers, are stable points of reference in code.
   */
  public static int material_blue_grey_800 = 0x7f06033f;

  public static int material_blue_grey_900 = 0x7f060340;

  public static int material_blue_grey_950 = 0x7f060341;

  public static int material_deep_teal_200 = 0x7f060343;

  public static int material_deep_teal_500 = 0x7f060344;

  public static int material_grey_100 = 0x7f06038f;

  public static int material_grey_300 = 0x7f060390;

  /**
   * Name order compares characters, not numbers, so material_grey_50 sorts after material_grey_300
   * and gets entry 0x0391, one above the 0x0390 of the 300 variant.
   */
  public static int material_grey_50 = 0x7f060391;

  public static int material_grey_600 = 0x7f060392;

  public static int material_grey_800 = 0x7f060393;

  public static int material_grey_850 = 0x7f060394;

  public static int material_grey_900 = 0x7f060395;

  /**
   * The mtrl_ prefixed fields occupy entries from 0x03e3 to 0x0419 in name order, so
   * mtrl_textinput_hovered_box_stroke_color holds the highest index of that group.
   */
  public static int mtrl_btn_bg_color_selector = 0x7f0603e3;

  public static int mtrl_btn_ripple_color = 0x7f0603e4;

  public static int mtrl_btn_stroke_color_selector = 0x7f0603e5;

  public static int mtrl_btn_text_btn_ripple_color = 0x7f0603e7;

  public static int mtrl_btn_text_color_disabled = 0x7f0603e8;

  public static int mtrl_btn_text_color_selector = 0x7f0603e9;

  public static int mtrl_btn_transparent_bg_color = 0x7f0603ea;

  public static int mtrl_chip_background_color = 0x7f0603ef;

  public static int mtrl_chip_close_icon_tint = 0x7f0603f0;

  public static int mtrl_chip_text_color = 0x7f0603f2;

  public static int mtrl_fab_ripple_color = 0x7f0603f9;

  public static int mtrl_scrim_color = 0x7f06040a;

  public static int mtrl_tabs_colored_ripple_color = 0x7f06040f;

  public static int mtrl_tabs_icon_color_selector = 0x7f060410;

  public static int mtrl_tabs_icon_color_selector_colored = 0x7f060411;

  public static int mtrl_tabs_legacy_text_color_selector = 0x7f060412;

  public static int mtrl_tabs_ripple_color = 0x7f060413;

  public static int mtrl_text_btn_text_color_selector = 0x7f060414;

  public static int mtrl_textinput_default_box_stroke_color = 0x7f060415;

  public static int mtrl_textinput_disabled_color = 0x7f060416;

  public static int mtrl_textinput_filled_box_default_background_color = 0x7f060417;

  public static int mtrl_textinput_hovered_box_stroke_color = 0x7f060419;

  /**
   * The index steps by one from the previous field, 0x0419 to 0x041a, because these two names are
   * neighbours in sort order.
   */
  public static int notification_action_color_filter = 0x7f06041a;

  public static int notification_icon_bg_color = 0x7f06041b;

  public static int notification_material_background_media_default_color = 0x7f06041c;

  public static int primary_dark_material_dark = 0x7f060425;

  public static int primary_dark_material_light = 0x7f060426;

  public static int primary_material_dark = 0x7f060427;

  public static int primary_material_light = 0x7f060428;

  public static int primary_text_default_material_dark = 0x7f060429;

  public static int primary_text_default_material_light = 0x7f06042a;

  public static int primary_text_disabled_material_dark = 0x7f06042b;

  public static int primary_text_disabled_material_light = 0x7f06042c;

  /**
   * A later step from 0x042c to 0x0448 skips 27 indices, another case where adjacent fields are
   * far apart numerically.
   */
  public static int ripple_material_dark = 0x7f060448;

  public static int ripple_material_light = 0x7f060449;

  public static int secondary_text_default_material_dark = 0x7f06044a;

  public static int secondary_text_default_material_light = 0x7f06044b;

  public static int secondary_text_disabled_material_dark = 0x7f06044c;

  public static int secondary_text_disabled_material_light = 0x7f06044d;

  public static int switch_thumb_disabled_material_dark = 0x7f06044f;

  public static int switch_thumb_disabled_material_light = 0x7f060450;

  public static int switch_thumb_material_dark = 0x7f060451;

  public static int switch_thumb_material_light = 0x7f060452;

  public static int switch_thumb_normal_material_dark = 0x7f060453;

  public static int switch_thumb_normal_material_light = 0x7f060454;

  /**
   * The highest index in this class is 0x045b (1115), far below the 16-bit entry limit of 0xffff,
   * so every value stays within the 0x7f06 prefix.
   */
  public static int tooltip_background_dark = 0x7f06045a;

  public static int tooltip_background_light = 0x7f06045b;
}
