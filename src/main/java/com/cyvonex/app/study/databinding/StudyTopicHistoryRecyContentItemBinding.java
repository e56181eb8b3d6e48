/*
 * Wraps the root RelativeLayout of a topic history content row as a ViewBinding and keeps just
 * that root. It is created only through the private constructor, whose non-null parameters cover
 * the blur layer, the cover images, the progress texts and the title.
 */
package com.cyvonex.app.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvonex.vipenglish.commonui.view.FontTextView;

import net.center.blurview.ShapeBlurView;

public final class StudyTopicHistoryRecyContentItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private StudyTopicHistoryRecyContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBlurView blurImg, @NonNull ImageView coverLock,
      @NonNull ImageView coverView, @NonNull TextView topicCurrent,
      @NonNull FontTextView topicTitleTv, @NonNull TextView topicTotal,
      @NonNull TextView viewBottom) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
