/*
 * Binds the user_about_layout_aboutvipkid layout. inflate builds the view tree, checks each
 * required child ID in turn and wraps the result, so callers reach the root, content layout and
 * version text through final fields. A missing child stops construction with an exception that
 * names its ID, so a layout that no longer matches this class fails at inflation.
 */
package com.cyvonex.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonex.app.user.R;
import com.cyvonex.vipenglish.commonui.view.CommonTitleView;

public final class UserAboutLayoutAboutvipkidBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView versionText;

  /**
   * Receives every view inflate looked up but keeps only three; the title, background and icon
   * views are checked for presence and then dropped.
   */
  private UserAboutLayoutAboutvipkidBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull CommonTitleView titleView,
      @NonNull TextView versionText, @NonNull View viewBg, @NonNull ImageView viewIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAboutLayoutAboutvipkidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller must add getRoot() to its own
    // hierarchy.
    View rootView = inflater.inflate(R.layout.user_about_layout_aboutvipkid, null, false);
    int id;
    // A failed lookup breaks out of this block; id then still holds the ID that was not found, and
    // the code after the block reports it.
    missingId: {
      // The content layout is the root itself, so both fields refer to one object; the cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_icon;
      ImageView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      return new UserAboutLayoutAboutvipkidBinding((RelativeLayout) rootView, contentLayout,
          titleView, versionText, viewBg, viewIcon);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_version yields a
    // message ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
