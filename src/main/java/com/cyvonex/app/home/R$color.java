/*
 * Holds integer resource IDs for the home module's tab colors and tab text selectors.
 */
package com.cyvonex.app.home;

public final class R$color {
  public static int m_home_tabColor_black = 2131100475;

  public static int m_home_tabColor_white = 2131100476;

  public static int m_home_tabtxt_selector = 2131100477;

  public static int m_home_tabtxt_vlog_selector = 2131100478;

  private R$color() {}
}
