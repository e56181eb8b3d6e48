/*
 * Holds integer resource IDs of the home module's tab and page title strings.
 */
package com.cyvonex.app.home;

public final class R$string {
  public static int m_home_title_classCentrePage = 2131886719;

  public static int m_home_title_minePage = 2131886720;

  public static int m_home_title_study = 2131886721;

  private R$string() {}
}
