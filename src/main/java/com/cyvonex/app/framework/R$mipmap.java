/*
 * Names two mipmap image resources by the int ids 2131689483 and 2131689484.
 */
package com.cyvonex.app.framework;

public final class R$mipmap {
    public static int icons_toast_close = 2131689483;
    public static int lib_utils_icon_cancel = 2131689484;

    private R$mipmap() {
    }
}
