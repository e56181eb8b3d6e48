/*
 * Static integer identifiers for views that code looks up with findViewById, such as the privacy
 * dialog texts and the web page widgets.
 */
package com.cyvonex.app.talkenglish;

public final class R$id {
    public static int agree_navbar = 0x7f0a0057;
    public static int agree_webview = 0x7f0a0058;
    public static int dialog_privacy_agree = 0x7f0a014f;
    public static int dialog_privacy_disagree = 0x7f0a0150;
    public static int dialog_privacy_text = 0x7f0a0151;
    public static int main = 0x7f0a0262;
    public static int privacy_dialog_title = 0x7f0a030e;
    public static int webview_navbar_line = 0x7f0a04d5;
    public static int webview_root = 0x7f0a04d6;

    /**
     * The private constructor means no instance can be made outside this class.
     */
    private R$id() {}
}
