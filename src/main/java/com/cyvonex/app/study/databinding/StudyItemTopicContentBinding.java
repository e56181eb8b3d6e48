/*
 * Wraps the root RelativeLayout of the topic content row as a ViewBinding and keeps only that
 * root. The private constructor is the only way to create one, and getRoot returns that root.
 */
package com.cyvonex.app.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class StudyItemTopicContentBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private StudyItemTopicContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLock, @NonNull RoundedImageView ivTopicCover,
      @NonNull RelativeLayout layoutLeft, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseTag, @NonNull TextView tvTopicExpired) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
