/*
 * Static integer identifiers for the launcher icon mipmap resources, in square, foreground and
 * round forms.
 */
package com.cyvonex.app.talkenglish;

public final class R$mipmap {
    public static int ic_launcher = 0x7f0f0008;
    public static int ic_launcher_foreground = 0x7f0f0009;
    public static int ic_launcher_round = 0x7f0f000a;

    private R$mipmap() {}
}
