/*
 * View ids for a list footer, an empty or error view with its buttons, and a dialog's title,
 * content and two buttons. The fields are not final, so code compiled against them reads the
 * current value and not an inlined constant.
 */
package com.cyvonex.app.commonbus;

public final class R$id {

    private R$id() {
    }

    public static int footer_loading = 2131362251;
    public static int footer_textview = 2131362252;

    public static int common_empty_icon = 2131362024;

    public static int common_empty_textView = 2131362026;

    public static int common_empty_top_tv = 2131362027;

    public static int common_empty_root_view = 2131362025;

    public static int common_button_container = 2131362023;

    public static int common_error_left_button = 2131362028;

    public static int common_error_right_button = 2131362029;

    public static int button_divider = 2131361978;

    public static int txv_title = 2131362881;

    public static int txv_content = 2131362871;

    public static int txv_positive = 2131362878;

    public static int txv_negative = 2131362877;
}
