/*
 * Holds integer IDs of views in the home module's layouts, which the binding classes pass to
 * findChildViewById.
 */
package com.cyvonex.app.home;

public final class R$id {
  /**
   * The fields are static but not final, so they are not compile-time constants and are read at
   * run time wherever referenced.
   */
  public static int home_tab_layout = 2131362299;

  public static int home_tabs = 2131362300;

  public static int mTabImg = 2131362399;

  public static int mTabTxt = 2131362400;

  public static int main = 2131362402;

  public static int rlMainContainer = 2131362622;

  public static int txt_messageCount = 2131362861;

  public static int txt_messageTips = 2131362862;

  public static int view_messageIcon = 2131362904;

  public static int vlog_center_loading = 2131362928;

  public static int vlog_list_loading = 2131362934;

  public static int vlog_list_viewpager = 2131362935;

  private R$id() {}
}
