/*
 * Lists the animator resource identifiers this module uses as public static ints under type byte
 * 0x02, with a private constructor so the class serves only as a namespace.
 */
package com.cyvonex.vipenglish.commonbuisness;

public final class R$animator {
  public static int design_appbar_state_list_animator = 0x7f020000;
  public static int design_fab_hide_motion_spec = 0x7f020001;
  public static int design_fab_show_motion_spec = 0x7f020002;
  public static int fragment_close_enter = 0x7f020003;
  public static int fragment_close_exit = 0x7f020004;
  public static int fragment_fade_enter = 0x7f020005;
  public static int fragment_fade_exit = 0x7f020006;
  public static int fragment_open_enter = 0x7f020007;
  public static int fragment_open_exit = 0x7f020008;
  /**
   * Entries skip from 0x7f020008 to 0x7f020015, so one field's index tells nothing about the next
   * one's.
   */
  public static int mtrl_btn_state_list_anim = 0x7f020015;
  public static int mtrl_btn_unelevated_state_list_anim = 0x7f020016;
  public static int mtrl_chip_state_list_anim = 0x7f020018;
  public static int mtrl_fab_hide_motion_spec = 0x7f02001e;
  public static int mtrl_fab_show_motion_spec = 0x7f02001f;
  public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020020;
  public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020021;

  private R$animator() {}
}
