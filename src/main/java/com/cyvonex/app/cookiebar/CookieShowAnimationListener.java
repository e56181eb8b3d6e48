/*
 * Animation listener that schedules the Cookie's dismissal once its show animation ends, while
 * start and repeat do nothing.
 */
package com.cyvonex.app.cookiebar;

import android.view.animation.Animation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CookieShowAnimationListener implements Animation.AnimationListener {
  @Override
  public final void onAnimationEnd(@Nullable Animation animation) {
    // The dismiss is posted to the view's UI thread queue, cookie.duration milliseconds after the
    // show ends; for example 3000 keeps the cookie visible for three seconds.
    cookie.postDelayed(new CookieDismissRunnable(this), cookie.duration);
  }

  @Override
  public final void onAnimationRepeat(@Nullable Animation animation) {
  }

  @Override
  public final void onAnimationStart(@Nullable Animation animation) {
  }

  public CookieShowAnimationListener(@NotNull Cookie cookie) {
    this.cookie = cookie;
  }

  @NotNull
  public final Cookie cookie;
}
