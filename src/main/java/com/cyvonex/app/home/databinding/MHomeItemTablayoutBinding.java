/*
 * Wraps the root view of a single tab item as a ViewBinding. The private constructor takes the
 * tab's image, text and message views alongside the root, and getRoot returns that root.
 */
package com.cyvonex.app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MHomeItemTablayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private MHomeItemTablayoutBinding(@NonNull View rootView, @NonNull ImageView mTabImg,
      @NonNull TextView mTabTxt, @NonNull TextView txtMessageCount,
      @NonNull TextView txtMessageTips, @NonNull View viewMessageIcon) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
