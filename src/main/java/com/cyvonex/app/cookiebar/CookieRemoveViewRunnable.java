/*
 * When run, detaches its Cookie from the parent ViewGroup, clearing any running animation before
 * removing the view.
 */
package com.cyvonex.app.cookiebar;

import android.view.ViewGroup;
import android.view.ViewParent;

import org.jetbrains.annotations.NotNull;

public final class CookieRemoveViewRunnable implements Runnable {
  @Override public final void run() {
    ViewParent parent = cookie.getParent();
    // A cookie without a parent is left alone, so a second run after removal does nothing.
    if (parent != null) {
      cookie.clearAnimation();
      ((ViewGroup)parent).removeView(this.cookie);
    }
  }

  public CookieRemoveViewRunnable(@NotNull Cookie cookie) {
    this.cookie = cookie;
  }

  @NotNull
  public final Cookie cookie;
}
