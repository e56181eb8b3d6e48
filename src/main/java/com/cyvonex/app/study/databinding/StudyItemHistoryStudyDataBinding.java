/*
 * Wraps the root RelativeLayout of the study data row in the topic history list as a ViewBinding.
 * Only the root is kept, and with no inflate method an instance comes only through the private
 * constructor.
 */
package com.cyvonex.app.study.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvonex.app.study.topichistory.view.NumberTextView;
import com.cyvonex.vipenglish.commonui.widget.CommonErrorView;

public final class StudyItemHistoryStudyDataBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * The annotations mark as non-null the error view, the topic text, the title containers and the
   * three NumberTextView counters.
   */
  private StudyItemHistoryStudyDataBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonErrorView errorView, @NonNull TextView topicTextView,
      @NonNull RelativeLayout topicTitleLayout,
      @NonNull LinearLayoutCompat topicTitleLinear,
      @NonNull LinearLayoutCompat topicTitleLinearCenter,
      @NonNull NumberTextView topicTitleNumCurrent,
      @NonNull NumberTextView topicTitleNumMax,
      @NonNull NumberTextView topicTitleNumTotal) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
