/*
 * Maps the names of this module's xml resources to integer ids, read as static fields just like
 * R$string; the class holds no logic.
 */
package com.cyvonex.app.share_sdk;

public final class R$xml {
  public static int cmbkb_number = 0x7f150002;

  public static int cmbkb_number_symbols = 0x7f150003;

  public static int cmbkb_number_with_change = 0x7f150004;

  public static int cmbkb_number_with_dot = 0x7f150005;

  public static int cmbkb_number_with_x = 0x7f150006;

  public static int cmbkb_qwerty = 0x7f150007;

  public static int cmbkb_symbols = 0x7f150008;

  public static int file_provider_paths = 0x7f15000a;

  public static int lib_hybrid_file_paths = 0x7f15000b;

  private R$xml() {
  }
}
