package com.cyvonex.app.cookiebar;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A cookie bar: a message bar laid over the top of a screen. Once attached it slides in, stays for
 * duration milliseconds, then slides out and removes itself.
 */
public final class Cookie extends LinearLayout {

  public long duration = 2000;

  public Cookie(Context context) {
    super(context);
    setOnClickListener(new CookieClickListener(this));
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    startAnimation(slide(-1f, 0f, new CookieShowAnimationListener(this)));
  }

  public void dismiss() {
    startAnimation(slide(0f, -1f, new CookieDestroyAnimationListener(this)));
  }

  public void destroy() {
    post(new CookieRemoveViewRunnable(this));
  }

  private static Animation slide(float fromY, float toY, Animation.AnimationListener listener) {
    Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
    animation.setDuration(300);
    animation.setAnimationListener(listener);
    return animation;
  }
}
