/*
 * Runnable that, when run, triggers the logout callback of the goLogin coroutine class.
 */
package com.cyvonex.app.commonbus.net;

public final class GoLoginRunnable implements Runnable {
  @Override public final void run() {
    UnAuthenticationInterceptor$goLogin$1.runLogoutCallback();
  }
}
