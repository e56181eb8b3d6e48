/*
 * Static integer identifiers for four style resources: three app themes and one dialog theme.
 */
package com.cyvonex.app.talkenglish;

public final class R$style {
    public static int Base_Theme_App_TalkEnglish = 0x7f130053;
    public static int Base_Theme_Apptalkenglishandroid = 0x7f130062;
    public static int GuidePolicyDialogTheme = 0x7f130159;
    public static int Theme_App_TalkEnglish = 0x7f130262;

    private R$style() {}
}
