/*
 * Shows a bottom popup with a single "保存" action and a cancel button over an activity, dimming the
 * window to half alpha while it is open. The ActionViewUtils$3 dismiss listener restores full
 * alpha. One popupWindow is held per instance, so calling again while it shows does nothing.
 * Button clicks go to SaveClickListener and DismissClickListener, each given this instance and the
 * caller's callback.
 */
package com.cyvonex.app.uicomponents.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvonex.app.uicomponents.R;
import unnamed.DismissClickListener;
import unnamed.SaveClickListener;

public final class ActionViewUtils {

  public PopupWindow popupWindow;

  /**
   * An alpha of exactly 1 counts as restored and clears the dim flag; any other value turns
   * dimming on. The attributes are written back with setAttributes so the change takes effect.
   */
  public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.alpha = bgAlpha;
    if (bgAlpha == 1.0F) {
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    } else {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    activity.getWindow().setAttributes(lp);
  }

  public final void showActionWindow(Context context, ActionViewUtils$ActionClickListener callback) {
    // A window and decor view are needed, so any context that is not an Activity is ignored.
    if (!(context instanceof Activity)) {
      return;
    }
    if (TextUtils.isEmpty("保存")) {
      return;
    }
    // Prevents a second popup from stacking on one that is still showing.
    if (popupWindow != null && popupWindow.isShowing()) {
      return;
    }
    Activity activity = (Activity) context;
    View contentView  = LayoutInflater.from(context).inflate(R.layout.lib_ui_components_layout_window, null);
    popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
    // The window is dimmed before the popup appears, so both show together.
    setBackgroundAlpha(activity, 0.5f);
    popupWindow.setAnimationStyle(R.style.lib_ui_components_pop_animation);
    popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    TextView actionText = contentView.findViewById(R.id.txv_action);
    actionText.setText("保存");
    actionText.setOnClickListener(new SaveClickListener(this, callback));
    contentView.findViewById(R.id.txv_cancle).setOnClickListener(new DismissClickListener(this, callback));
    // The dismiss listener restores the window on every way the popup closes, including touches
    // outside it.
    popupWindow.setOnDismissListener(new ActionViewUtils$3(this, activity));
  }
  
  
}
