/*
 * Holds integer resource IDs for home-module drawables, read through these static fields. By name,
 * they cover tab icons in selected and unselected states, tab icon selectors, and backgrounds for
 * the message icon, the tab bar top line and tips.
 */
package com.cyvonex.app.home;

public final class R$drawable {
  public static int m_home_bg_icon_message = 2131231352;

  public static int m_home_bg_line_tabbar_top = 2131231353;

  public static int m_home_bg_tips_newutils = 2131231354;

  public static int m_home_ic_buttom_tab_home_selected = 2131231355;

  public static int m_home_ic_buttom_tab_home_unselected = 2131231356;

  public static int m_home_ic_buttom_tab_mine_selected = 2131231357;

  public static int m_home_ic_buttom_tab_mine_unselected = 2131231358;

  public static int m_home_ic_buttom_tab_study_selected = 2131231359;

  public static int m_home_ic_buttom_tab_study_unselected = 2131231360;

  public static int m_home_tabicon_home_selector = 2131231361;

  public static int m_home_tabicon_mine_selector = 2131231362;

  public static int m_home_tabicon_subclass_selector = 2131231363;

  /**
   * The private constructor blocks instantiation, so the class serves only its static fields.
   */
  private R$drawable() {}
}
