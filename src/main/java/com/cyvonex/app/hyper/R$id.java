/*
 * Holds integer view resource IDs as static fields, one per view name, for code that looks those
 * views up; the private constructor stops instances being made.
 */
package com.cyvonex.app.hyper;

public final class R$id {
  public static int h5_progress = 2131362289;

  public static int fragment_wrapper_video = 2131362255;
  public static int h5_progress_top_view = 2131362290;

  public static int root_view = 2131362631;
  public static int webview_content = 2131363025;
  public static int webview_navbar = 2131363028;
  public static int webview_navbar_line = 2131363029;
  private R$id() {
  }
}
