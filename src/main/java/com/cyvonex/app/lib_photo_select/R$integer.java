/*
 * Holds a few named int values as static, non-final fields of a class that cannot be instantiated.
 * The values rise down the list and all start with 0x7f0b.
 */
package com.cyvonex.app.lib_photo_select;

public final class R$integer {
  public static int abc_config_activityDefaultDur = 0x7f0b0000;

  public static int abc_config_activityShortDur = 0x7f0b0001;

  public static int app_bar_elevation_anim_duration = 0x7f0b0002;

  public static int bottom_sheet_slide_duration = 0x7f0b0003;

  public static int cancel_button_image_alpha = 0x7f0b0004;

  public static int config_tooltipAnimTime = 0x7f0b0005;

  public static int design_snackbar_text_max_lines = 0x7f0b0006;

  public static int design_tab_indicator_anim_duration_ms = 0x7f0b0007;

  /**
   * After design_tab_indicator_anim_duration_ms at 0x7f0b0007, the values skip to 0x7f0b000a, so
   * they cannot be stepped through by adding one.
   */
  public static int hide_password_duration = 0x7f0b000a;

  public static int mtrl_btn_anim_delay_ms = 0x7f0b0030;

  public static int mtrl_btn_anim_duration_ms = 0x7f0b0031;

  public static int mtrl_chip_anim_duration = 0x7f0b0037;

  public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0040;

  public static int show_password_duration = 0x7f0b0044;

  public static int status_bar_notification_info_maxnum = 0x7f0b0045;

  private R$integer() {}
}
