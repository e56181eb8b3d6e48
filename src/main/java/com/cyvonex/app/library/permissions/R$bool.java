/*
 * Holds the identifiers of boolean resources, all with type byte 0x05, as non-final static ints.
 */
package com.cyvonex.app.library.permissions;

public final class R$bool {
  private R$bool() {}

  public static int abc_action_bar_embed_tabs = 0x7f050000;

  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static int mtrl_btn_textappearance_all_caps = 0x7f050002;
}
