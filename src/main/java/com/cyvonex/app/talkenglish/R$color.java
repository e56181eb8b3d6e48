/*
 * Static integer identifiers for three color resources, one public field per color.
 */
package com.cyvonex.app.talkenglish;

public final class R$color {
    public static int black = 0x7f06002f;
    public static int ic_launcher_background = 0x7f06014c;
    public static int white = 0x7f06047f;

    private R$color() {}
}
