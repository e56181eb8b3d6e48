/*
 * Animation listener with no effect: the constructor discards its Cookie argument, and the start,
 * end and repeat callbacks are all empty.
 */
package com.cyvonex.app.cookiebar;

import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

public final class CookieEmptyAnimationListener implements Animation.AnimationListener {
  public CookieEmptyAnimationListener(Cookie cookie) {
  }

  @Override
  public final void onAnimationEnd(@Nullable Animation animation) {
  }

  @Override
  public final void onAnimationRepeat(@Nullable Animation animation) {
  }

  @Override
  public final void onAnimationStart(@Nullable Animation animation) {
  }
}
