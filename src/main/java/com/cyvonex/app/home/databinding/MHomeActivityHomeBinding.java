/*
 * Inflates the home activity layout and exposes its root and its HomeTabLayout as typed fields.
 * inflate looks up each required child by ID in turn and throws on the first one it cannot find,
 * so a binding is built only when all are present. The root view is stored both as root and as
 * container, so the two fields refer to the same object.
 */
package com.cyvonex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonex.app.home.R;
import com.cyvonex.app.home.view.HomeTabLayout;

public final class MHomeActivityHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HomeTabLayout homeTabs;

  @NonNull
  public final ConstraintLayout container;

  private MHomeActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeTabLayout, @NonNull HomeTabLayout homeTabs,
      @NonNull ConstraintLayout container, @NonNull RelativeLayout rlMainContainer) {
    this.root = rootView;
    this.homeTabs = homeTabs;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MHomeActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the view is not added anywhere, and the caller must
    // attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.m_home_activity_home, null, false);
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found,
    // and that name goes into the exception message.
    missingId: {
      id = R.id.home_tab_layout;
      FrameLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_tabs;
      HomeTabLayout homeTabs = ViewBindings.findChildViewById(rootView, id);
      if (homeTabs == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-ID exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rlMainContainer;
      RelativeLayout rlMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContainer == null) {
        break missingId;
      }

      return new MHomeActivityHomeBinding(container, homeTabLayout, homeTabs,
          container, rlMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
