/*
 * Holds Android resource IDs for mipmap images, each passed to calls such as
 * ImageView.setImageResource. The values skip numbers, for example 2131689481.
 */
package com.cyvonex.app.lib.hybrid;

public final class R$mipmap {
    public static int gt3logogray = 2131689473;
    public static int gt3logogreen = 2131689474;
    public static int gt3logored = 2131689475;
    public static int ic_launcher = 2131689480;
    public static int ic_launcher_round = 2131689482;
    public static int icons_toast_close = 2131689483;
    public static int lib_utils_icon_cancel = 2131689484;

    private R$mipmap() {
    }
}
