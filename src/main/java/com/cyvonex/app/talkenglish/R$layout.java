/*
 * Static integer identifiers for three layout resources, passed to setContentView or an inflater.
 */
package com.cyvonex.app.talkenglish;

public final class R$layout {
    public static int activity_agree_web = 0x7f0d001c;
    public static int activity_splash = 0x7f0d0020;
    public static int layout_dialog_privacy = 0x7f0d006e;

    private R$layout() {}
}
