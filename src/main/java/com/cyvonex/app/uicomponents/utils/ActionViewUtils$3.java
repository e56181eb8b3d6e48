/*
 * Dismiss listener for the action popup. It restores the activity window to full opacity and drops
 * the dim, undoing the 0.5 alpha applied when the popup opened.
 */
package com.cyvonex.app.uicomponents.utils;

import android.app.Activity;
import android.widget.PopupWindow;

class ActionViewUtils$3 implements PopupWindow.OnDismissListener {

  final ActionViewUtils    outer;
  final Activity           activity;

  public ActionViewUtils$3(ActionViewUtils outer, Activity activity) {
    this.outer = outer;
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    ActionViewUtils.setBackgroundAlpha(activity, 1f);
  }
}
