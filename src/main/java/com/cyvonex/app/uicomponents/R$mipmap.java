/*
 * Holds two image resource IDs, 0x7f0f000b and 0x7f0f000c, for lookup.
 */
package com.cyvonex.app.uicomponents;

public final class R$mipmap {
    public static int icons_toast_close = 0x7f0f000b;
    public static int lib_utils_icon_cancel = 0x7f0f000c;

    private R$mipmap() {
    }
}
