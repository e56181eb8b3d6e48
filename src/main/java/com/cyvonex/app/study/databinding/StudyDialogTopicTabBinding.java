/*
 * Inflates the topic tab dialog layout and checks that its back image, list and title views exist.
 * It exposes the root, back image and list to callers. inflate looks up each required child in
 * turn and either builds the binding or throws an exception naming the first id it could not find.
 */
package com.cyvonex.app.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonex.app.study.R;
public final class StudyDialogTopicTabBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView imgBack;

  public final RecyclerView recyclerView;

  private StudyDialogTopicTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static StudyDialogTopicTabBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false inflates a detached tree, so the root tag's layout
    // attributes are not resolved against any parent.
    View root = inflater.inflate(R.layout.study_dialog_topic_tab, null, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so after a break it names the view that was missing.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(root, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or a ClassCastException
      // follows.
      return new StudyDialogTopicTabBinding((RelativeLayout) root, imgBack, recyclerView,
          tvTitle);
    }
    // getResourceName turns the numeric id into a qualified name such as package:id/tv_title, so
    // the exception message stays readable.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
