/*
 * Holds three boolean-resource identifiers under type byte 0x05, numbered consecutively from entry
 * 0.
 */
package com.cyvonex.vipenglish.commonbuisness;

public final class R$bool {
  public static int abc_action_bar_embed_tabs = 0x7f050000;
  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
  public static int mtrl_btn_textappearance_all_caps = 0x7f050002;

  private R$bool() {}
}
