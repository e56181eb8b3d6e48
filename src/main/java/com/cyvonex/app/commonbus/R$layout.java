/*
 * Public static int ids for three layouts: a refresh footer, an error view and a dialog.
 */
package com.cyvonex.app.commonbus;

public final class R$layout {

    private R$layout() {
    }

    public static int common_ui_refresh_footer = 2131558448;

    public static int common_ui_error_view = 2131558442;

    public static int lib_ui_components_layout_dialog = 2131558557;
}
