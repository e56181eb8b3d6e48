/*
 * Color resource ids held as public static ints; they are not final, so code compiled against them
 * reads the field and not an inlined copy.
 */
package com.cyvonex.app.commonbus;

public final class R$color {

    private R$color() {
    }

    public static int color_video_level_blue_color = 2131099861;
    public static int color_video_level_orange_color = 2131099862;
    public static int color_video_level_purple_color = 2131099863;

    public static int color_812cfb = 2131099817;
}
