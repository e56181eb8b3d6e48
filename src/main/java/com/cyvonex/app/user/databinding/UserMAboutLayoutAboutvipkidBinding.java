/*
 * Binding that wraps a single ConstraintLayout root and has no child view fields. getRoot returns
 * that root, and the private constructor keeps creation inside the class.
 */
package com.cyvonex.app.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserMAboutLayoutAboutvipkidBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private UserMAboutLayoutAboutvipkidBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
