/*
 * Wraps the root LinearLayoutCompat of the topic history screen as a ViewBinding so the root can
 * be handed on through getRoot. The class has no inflate or bind method, so its private
 * constructor is the only way to make an instance.
 */
package com.cyvonex.app.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvonex.app.commonbus.view.CommonErrorView;
import com.cyvonex.vipenglish.commonui.view.CommonTitleView;

public final class StudyActivityTopicHistoryBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  private StudyActivityTopicHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonErrorView topicHistoryViewError,
      @NonNull LinearLayoutCompat topicHistoryViewLinear,
      @NonNull RecyclerView topicHistoryViewRecy,
      @NonNull SmartRefreshLayout topicHistoryViewRefreshlayout,
      @NonNull CommonTitleView topicHistoryViewTitle) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
