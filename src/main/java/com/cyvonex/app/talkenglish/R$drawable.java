/*
 * Static integer identifiers for the drawable resources: splash backgrounds and logos, launcher
 * icon layers and a dialog background.
 */
package com.cyvonex.app.talkenglish;

public final class R$drawable {
    public static int app_splash_background = 0x7f0800d0;
    public static int app_splash_bottom_logo = 0x7f0800d1;
    public static int app_splash_center_logo = 0x7f0800d2;
    public static int app_splash_top_logo = 0x7f0800d3;
    public static int ic_launcher_background = 0x7f0801db;
    public static int ic_launcher_foreground = 0x7f0801dc;
    public static int layout_dialog_privacy_bg = 0x7f0801e7;

    /**
     * The private constructor means no instance can be made outside this class.
     */
    private R$drawable() {}
}
