/*
 * Inflates the home fragment layout and exposes its root RelativeLayout, two progress bars and a
 * ViewPager2 as typed fields. inflate checks the three children in a fixed order and throws on the
 * first one that is absent, so the constructor only ever receives non-null views.
 */
package com.cyvonex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvonex.app.home.R;
public final class MHomeFragmentHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ProgressBar vlogCenterLoading;

  @NonNull
  public final ProgressBar vlogListLoading;

  @NonNull
  public final ViewPager2 vlogListViewpager;

  private MHomeFragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar vlogCenterLoading, @NonNull ProgressBar vlogListLoading,
      @NonNull ViewPager2 vlogListViewpager) {
    this.root = rootView;
    this.vlogCenterLoading = vlogCenterLoading;
    this.vlogListLoading = vlogListLoading;
    this.vlogListViewpager = vlogListViewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MHomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against a
    // container, and the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.m_home_fragment_home, null, false);
    int id;
    missingId: {
      id = R.id.vlog_center_loading;
      ProgressBar vlogCenterLoading = ViewBindings.findChildViewById(rootView, id);
      if (vlogCenterLoading == null) {
        break missingId;
      }

      id = R.id.vlog_list_loading;
      ProgressBar vlogListLoading = ViewBindings.findChildViewById(rootView, id);
      if (vlogListLoading == null) {
        break missingId;
      }

      id = R.id.vlog_list_viewpager;
      ViewPager2 vlogListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vlogListViewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root type fails here with
      // ClassCastException, not with the missing-view exception.
      return new MHomeFragmentHomeBinding((RelativeLayout) rootView, vlogCenterLoading,
          vlogListLoading, vlogListViewpager);
    }
    // This point is reached only through a break. getResourceName turns the last tried id into its
    // package:type/name form, so a missing pager reports an ID ending in id/vlog_list_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
