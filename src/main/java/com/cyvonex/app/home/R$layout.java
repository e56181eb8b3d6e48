/*
 * Holds integer resource IDs of the home module's activity, fragment and tab-item layouts.
 */
package com.cyvonex.app.home;

public final class R$layout {
  public static int m_home_activity_home = 2131558579;

  public static int m_home_fragment_home = 2131558580;

  public static int m_home_item_tablayout = 2131558581;

  private R$layout() {}
}
