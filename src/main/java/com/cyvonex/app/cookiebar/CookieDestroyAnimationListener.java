/*
 * Animation listener that destroys its Cookie once the attached animation finishes, while its
 * start and repeat callbacks do nothing.
 */
package com.cyvonex.app.cookiebar;

import android.view.animation.Animation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CookieDestroyAnimationListener implements Animation.AnimationListener {
  @Override
  public final void onAnimationEnd(@Nullable Animation animation) {
    // Tearing down in the end callback means the cookie stays intact for the whole animation.
    this.cookie.destroy();
  }

  @Override
  public final void onAnimationRepeat(@Nullable Animation animation) {
  }

  @Override
  public final void onAnimationStart(@Nullable Animation animation) {
  }

  public CookieDestroyAnimationListener(@NotNull Cookie cookie) {
    this.cookie = cookie;
  }

  @NotNull
  public final Cookie cookie;
}
