/*
 * Maps each color resource this module uses to its integer identifier, all under package 0x7f and
 * type byte 0x06, for lookup through Android resource calls. The class keeps no state beyond these
 * public static fields and cannot be instantiated. The fields are not final, so callers read them
 * at run time rather than inlining them, and they cannot serve as switch case labels. Identifiers
 * increase down the listing in the text order of the names but skip many entry indices, so no
 * value may be computed from another.
 */
package com.cyvonex.vipenglish.commonbuisness;

public final class R$color {
  /**
   * The abc_ entries open the range at entry 0x0000 and run without a gap to abc_tint_switch_track
   * at 0x0018, which makes 25 consecutive identifiers.
   */
  public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;
  public static int abc_background_cache_hint_selector_material_light = 0x7f060001;
  public static int abc_btn_colored_borderless_text_material = 0x7f060002;
  public static int abc_btn_colored_text_material = 0x7f060003;
  public static int abc_color_highlight_material = 0x7f060004;
  public static int abc_decor_view_status_guard = 0x7f060005;
  public static int abc_decor_view_status_guard_light = 0x7f060006;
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
  /**
   * Dark and light variants sit side by side, with the light identifier one above the dark one, as
   * with 0x7f060019 and 0x7f06001a; code that relies on this pairing still has to name each field,
   * because gaps elsewhere break any arithmetic.
   */
  public static int accent_material_dark = 0x7f060019;
  public static int accent_material_light = 0x7f06001a;
  /**
   * After accent_material_light at 0x1a the index resumes at 0x21, so this block is separate from
   * the one above.
   */
  public static int androidx_core_ripple_material_light = 0x7f060021;
  public static int androidx_core_secondary_text_default_material_light = 0x7f060022;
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
  /**
   * These four cardview_ identifiers are consecutive, from 0x7f060042 to 0x7f060045.
   */
  public static int cardview_dark_background = 0x7f060042;
  public static int cardview_light_background = 0x7f060043;
  public static int cardview_shadow_end_color = 0x7f060044;
  public static int cardview_shadow_start_color = 0x7f060045;
  /**
   * The color_ names are used as they stand. Their identifiers are not contiguous: 0x7f06008d is
   * skipped between color_19e and color_1e2, and the next value jumps to 0x7f0600a5, so each field
   * has to be treated as an opaque handle. As a worked decode, 0x7f060089 splits into package
   * 0x7f, type 0x06 and entry 0x0089, which is 137.
   */
  public static int color_111 = 0x7f060089;
  public static int color_17b = 0x7f06008a;
  public static int color_17b_trans_10 = 0x7f06008b;
  public static int color_19e = 0x7f06008c;
  public static int color_1e2 = 0x7f06008e;
  public static int color_759 = 0x7f0600a5;
  public static int color_839 = 0x7f0600aa;
  public static int color_979_trans_67 = 0x7f0600ac;
  public static int color_9df = 0x7f0600ae;
  public static int color_a2b1c3 = 0x7f0600b2;
  public static int color_bef = 0x7f0600b4;
  public static int color_bff = 0x7f0600b5;
  public static int color_f2f = 0x7f0600be;
  public static int color_faf = 0x7f0600c6;
  public static int color_ff9 = 0x7f0600cb;
  public static int color_trans = 0x7f0600d4;
  public static int color_white = 0x7f0600d8;
  /**
   * The design_ block starts at 0x0e1 and then jumps to 0x0f7, and it skips 0x0fc and 0x105, so
   * neighbours in this block differ by varying amounts.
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
  public static int emui_color_gray_1 = 0x7f060121;
  public static int emui_color_gray_10 = 0x7f060122;
  public static int emui_color_gray_7 = 0x7f060123;
  public static int error_color_material_dark = 0x7f060124;
  public static int error_color_material_light = 0x7f060125;
  public static int foreground_material_dark = 0x7f060131;
  public static int foreground_material_light = 0x7f060132;
  public static int fragment_bg = 0x7f060133;
  public static int highlighted_text_material_dark = 0x7f060144;
  public static int highlighted_text_material_light = 0x7f060145;
  /**
   * The four lib_cookiebar_ identifiers run consecutively from 0x14e to 0x151, and the
   * lib_framework_ block continues directly at 0x152.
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
  /**
   * Within lib_framework_, 0x157 and 0x15c are skipped, so adjacent names here do not guarantee
   * adjacent values.
   */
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
  /**
   * The spelling diaelog is kept exactly as it appears, because the field name is the only key
   * that Java callers compile against, and a corrected spelling would not resolve.
   */
  public static int lib_ui_components_diaelog_divider_color = 0x7f060178;
  public static int lib_ui_components_diaelog_text_color = 0x7f060179;
  public static int lib_ui_components_dialog_bg_color = 0x7f06017a;
  public static int lib_ui_components_positive_diaelog_text_color = 0x7f06017b;
  public static int lib_utils_dialog_bg_color = 0x7f06017e;
  public static int lib_utils_dialog_text_color = 0x7f06017f;
  public static int lib_utils_round_rect_toast_color = 0x7f060180;
  public static int lib_utils_round_rect_toast_text_color = 0x7f060181;
  /**
   * The material_ entries jump from 0x181 to 0x33f, the largest gap in this class. Because the
   * ordering compares names as text, material_grey_50 at 0x391 comes after material_grey_300 at
   * 0x390.
   */
  public static int material_blue_grey_800 = 0x7f06033f;
  public static int material_blue_grey_900 = 0x7f060340;
  public static int material_blue_grey_950 = 0x7f060341;
  public static int material_deep_teal_200 = 0x7f060343;
  public static int material_deep_teal_500 = 0x7f060344;
  public static int material_grey_100 = 0x7f06038f;
  public static int material_grey_300 = 0x7f060390;
  public static int material_grey_50 = 0x7f060391;
  public static int material_grey_600 = 0x7f060392;
  public static int material_grey_800 = 0x7f060393;
  public static int material_grey_850 = 0x7f060394;
  public static int material_grey_900 = 0x7f060395;
  /**
   * In the mtrl_ block, mtrl_btn_text_btn_ripple_color at 0x3e7 follows 0x3e5, skipping 0x3e6, and
   * mtrl_scrim_color at 0x40a follows 0x3f9.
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
   * These three notification_ identifiers are consecutive, from 0x41a to 0x41c.
   */
  public static int notification_action_color_filter = 0x7f06041a;
  public static int notification_icon_bg_color = 0x7f06041b;
  public static int notification_material_background_media_default_color = 0x7f06041c;
  /**
   * The primary_ entries form eight consecutive identifiers from 0x425 to 0x42c, in dark and light
   * pairs.
   */
  public static int primary_dark_material_dark = 0x7f060425;
  public static int primary_dark_material_light = 0x7f060426;
  public static int primary_material_dark = 0x7f060427;
  public static int primary_material_light = 0x7f060428;
  public static int primary_text_default_material_dark = 0x7f060429;
  public static int primary_text_default_material_light = 0x7f06042a;
  public static int primary_text_disabled_material_dark = 0x7f06042b;
  public static int primary_text_disabled_material_light = 0x7f06042c;
  /**
   * The ripple_ and secondary_text_ entries run as six consecutive identifiers from 0x448 to
   * 0x44d.
   */
  public static int ripple_material_dark = 0x7f060448;
  public static int ripple_material_light = 0x7f060449;
  public static int secondary_text_default_material_dark = 0x7f06044a;
  public static int secondary_text_default_material_light = 0x7f06044b;
  public static int secondary_text_disabled_material_dark = 0x7f06044c;
  public static int secondary_text_disabled_material_light = 0x7f06044d;
  /**
   * The switch_thumb_ entries run as six consecutive identifiers from 0x44f to 0x454, again with
   * dark directly before light.
   */
  public static int switch_thumb_disabled_material_dark = 0x7f06044f;
  public static int switch_thumb_disabled_material_light = 0x7f060450;
  public static int switch_thumb_material_dark = 0x7f060451;
  public static int switch_thumb_material_light = 0x7f060452;
  public static int switch_thumb_normal_material_dark = 0x7f060453;
  public static int switch_thumb_normal_material_light = 0x7f060454;
  /**
   * Only 0x456 and 0x457 are used for these two text colors, and 0x455 is skipped before them.
   */
  public static int text_sub_theme_color = 0x7f060456;
  public static int text_theme_color = 0x7f060457;
  /**
   * The tooltip_ pair holds the highest identifiers in the class, 0x45a and 0x45b.
   */
  public static int tooltip_background_dark = 0x7f06045a;
  public static int tooltip_background_light = 0x7f06045b;

  /**
   * Without a public constructor or factory, every use of this class goes through its static
   * fields.
   */
  private R$color() {}
}
