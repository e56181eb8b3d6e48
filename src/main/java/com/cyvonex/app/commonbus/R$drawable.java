/*
 * Drawable resource ids held as public static int fields, with the three difficulty-level
 * backgrounds grouped last.
 */
package com.cyvonex.app.commonbus;

public final class R$drawable {

    /**
     * The private constructor keeps this id holder from being instantiated outside the class.
     */
    private R$drawable() {
    }

    public static int common_error_right_button_bg = 2131230981;

    public static int common_ui_loading_static = 2131231000;

    public static int common_empty_view_bg = 2131230979;

    public static int lib_hybrid_base_webview_progress_bar = 2131231255;

    //---------------课程难度等级图标-------------------//
    /**
     * 课程难度等级-蓝色
     */
    public static int common_video_level_blue_bg = 2131231010;
    /**
     * 课程难度等级-橙色
     */
    public static int common_video_level_orange_bg = 2131231011;
    /**
     * 课程难度等级-紫色
     */
    public static int common_video_level_purple_bg = 2131231012;
}
