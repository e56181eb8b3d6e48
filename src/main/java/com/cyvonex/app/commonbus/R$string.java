/*
 * String resource ids for the error and empty-data messages and for the refresh, confirm and
 * cancel labels.
 */
package com.cyvonex.app.commonbus;

public final class R$string {

    private R$string() {
    }

    public static int common_ui_data_error = 2131886187;
    public static int common_ui_no_data = 2131886193;
    public static int common_ui_network_error = 2131886191;

    public static int common_ui_refresh = 2131886194;
    public static int common_ui_confirm = 2131886186;
    public static int common_ui_cancel = 2131886185;
}
