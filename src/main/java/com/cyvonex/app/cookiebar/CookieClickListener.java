/*
 * Click listener for a Cookie whose constructor and onClick both do nothing.
 */
package com.cyvonex.app.cookiebar;

import android.view.View;

public final class CookieClickListener implements View.OnClickListener {
  public CookieClickListener(Cookie cookie) {
  }

  @Override public final void onClick(View view) {
  }
}
