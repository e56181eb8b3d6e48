/*
 * Maps animator resource names to integer identifiers with type byte 0x02, using the same
 * non-instantiable, non-final static-field pattern as the other resource classes in this package;
 * indices are not consecutive, jumping from 0x0002 to 0x0015.
 */
package com.cyvonex.app.library.permissions;

public final class R$animator {
  private R$animator() {}

  public static int design_appbar_state_list_animator = 0x7f020000;

  public static int design_fab_hide_motion_spec = 0x7f020001;

  public static int design_fab_show_motion_spec = 0x7f020002;

  public static int mtrl_btn_state_list_anim = 0x7f020015;

  public static int mtrl_btn_unelevated_state_list_anim = 0x7f020016;

  public static int mtrl_chip_state_list_anim = 0x7f020018;

  public static int mtrl_fab_hide_motion_spec = 0x7f02001e;

  public static int mtrl_fab_show_motion_spec = 0x7f02001f;

  public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020020;

  public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020021;
}
