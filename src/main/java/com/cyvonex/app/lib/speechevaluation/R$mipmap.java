/*
 * Holds int identifiers for two Android mipmap resources as static fields.
 */
package com.cyvonex.app.lib.speechevaluation;

public final class R$mipmap {
  public static int icons_toast_close = 2131689483;

  public static int lib_utils_icon_cancel = 2131689484;

  private R$mipmap() {}
}
