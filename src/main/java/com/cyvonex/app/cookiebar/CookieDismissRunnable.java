/*
 * When run, dismisses the Cookie held by the given CookieShowAnimationListener, which posts this
 * runnable after the display delay.
 */
package com.cyvonex.app.cookiebar;

public final class CookieDismissRunnable implements Runnable {
  public final CookieShowAnimationListener listener;

  public CookieDismissRunnable(CookieShowAnimationListener listener) {
    this.listener = listener;
  }

  @Override public final void run() {
    listener.cookie.dismiss();
  }
}
