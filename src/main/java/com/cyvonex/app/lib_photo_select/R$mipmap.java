/*
 * Holds two named int values, 0x7f0f000b and 0x7f0f000c, as static fields of a class that cannot
 * be instantiated.
 */
package com.cyvonex.app.lib_photo_select;

public final class R$mipmap {
  public static int icons_toast_close = 0x7f0f000b;

  public static int lib_utils_icon_cancel = 0x7f0f000c;

  private R$mipmap() {}
}
