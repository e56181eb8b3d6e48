/*
 * Wraps the root RelativeLayout of the topic header row as a ViewBinding. The constructor takes
 * only that root, and getRoot returns it.
 */
package com.cyvonex.app.study.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StudyItemTopicHeaderBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private StudyItemTopicHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
