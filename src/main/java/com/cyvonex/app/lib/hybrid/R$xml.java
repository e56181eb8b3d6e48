/*
 * Holds Android resource IDs for compiled XML files, read with Resources.getXml as a pull parser.
 * The cmbkb_ entries run from 2132082690 to 2132082696 with no gap.
 */
package com.cyvonex.app.lib.hybrid;

public final class R$xml {
    public static int aid_list = 2132082688;
    public static int cmbkb_number = 2132082690;
    public static int cmbkb_number_symbols = 2132082691;
    public static int cmbkb_number_with_change = 2132082692;
    public static int cmbkb_number_with_dot = 2132082693;
    public static int cmbkb_number_with_x = 2132082694;
    public static int cmbkb_qwerty = 2132082695;
    public static int cmbkb_symbols = 2132082696;
    public static int file_provider_paths = 2132082698;
    public static int lib_hybrid_file_paths = 2132082699;

    private R$xml() {
    }
}
