/*
 * Wraps the root RelativeLayout of the topic tab row as a ViewBinding. Only the root is kept, and
 * the private constructor is the only way to build one.
 */
package com.cyvonex.app.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StudyItemTopicTabBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private StudyItemTopicTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkImg,
      @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
