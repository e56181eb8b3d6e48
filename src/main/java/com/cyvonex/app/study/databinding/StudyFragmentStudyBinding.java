/*
 * Inflates the study fragment layout and checks six child views, keeping the root, empty view,
 * topic strip, list, refresh layout and topic title for callers. inflate checks each id in a fixed
 * order and stops at the first one missing, throwing an exception that names it. The binding is
 * built only when all six are found.
 */
package com.cyvonex.app.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvonex.app.commonbus.view.CommonErrorView;
import com.cyvonex.app.study.R;
public final class StudyFragmentStudyBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final CommonErrorView emptyView;

  public final LinearLayout linearTopic;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the view with id tv_topic_title; the field name differs from the id, so a search by the
   * id's name will not lead here.
   */
  public final TextView topicTitleView;

  private StudyFragmentStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull CommonErrorView emptyView,
      @NonNull LinearLayout linearTopic, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.linearTopic = linearTopic;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topicTitleView = tvTopicTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static StudyFragmentStudyBinding inflate(LayoutInflater inflater) {
    // The null parent with attachToRoot false returns a detached root whose layout attributes are
    // not applied against a parent.
    View root = inflater.inflate(R.layout.study_fragment_study, null, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves its id in id and breaks out of this block to the throw below.
    // Because the checks run in the order written, only the first missing view is reported.
    missingId: {
      // content_view is required for the binding to be built, even though no field keeps it.
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(root, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      CommonErrorView emptyView = ViewBindings.findChildViewById(root, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.linear_topic;
      LinearLayout linearTopic = ViewBindings.findChildViewById(root, id);
      if (linearTopic == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(root, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new StudyFragmentStudyBinding((RelativeLayout) root, contentView, emptyView,
          linearTopic, recyclerView, refreshLayout, tvTopicTitle);
    }
    // The qualified resource name, for example package:id/empty_view, is what the message reports.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
