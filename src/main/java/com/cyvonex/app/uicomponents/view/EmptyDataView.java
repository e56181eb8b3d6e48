/*
 * Placeholder for an empty result. It inflates lib_ui_components_dataempty_view into itself,
 * exposes the root and refresh views, and passes clicks on the refresh button to a listener the
 * caller registers. The image's background animation starts on attach and stops on detach. The
 * setters change text, colors, the refresh background and the vertical place of the core block.
 * The core block's layout params must be RelativeLayout params for the casts to hold.
 */
package com.cyvonex.app.uicomponents.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvonex.app.uicomponents.R;
public class EmptyDataView extends FrameLayout implements View.OnClickListener {
  /**
   * Stays null until setOnRefreshClickListener is called; refresh clicks before then do nothing.
   */
  private View.OnClickListener mOnRefreshClickListener;
  private LinearLayout         mEmptyCoreView;
  private ImageView            mEmptyView;
  private TextView mEmptyText;
  private RelativeLayout       mEmptDataRoot;
  private TextView             mRefresh;
  private AnimationDrawable    animationDrawable;

  public EmptyDataView(@NonNull Context context) {
    super(context);
    init();
  }

  public EmptyDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public EmptyDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View           view     = inflater.inflate(R.layout.lib_ui_components_dataempty_view, this, true);
    // This view handles the refresh click itself, so the caller's listener can be swapped at any
    // time without rewiring the button.
    findViewById(R.id.refresh).setOnClickListener(this);
    mEmptDataRoot = findViewById(R.id.empty_data_root);
    mEmptyCoreView = findViewById(R.id.empty_core_view);
    mEmptyText = view.findViewById(R.id.empty_text);
    mEmptyView = view.findViewById(R.id.img_error);
    mRefresh = view.findViewById(R.id.refresh);
    // Same rule as the other placeholders: the background must be an AnimationDrawable or the cast
    // throws.
    animationDrawable = (AnimationDrawable) mEmptyView.getBackground();
  }

  public View getEmptyDataRootView() {
    return mEmptDataRoot;
  }

  public View getRefreshView() {
    return mRefresh;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (animationDrawable != null) {
      animationDrawable.start();
    }
  }

  @Override
  public void onClick(View view) {
    // The id check keeps onClick limited to the refresh button, and a missing listener makes the
    // click a no-op.
    if (view.getId() == R.id.refresh && mOnRefreshClickListener != null) {
      mOnRefreshClickListener.onClick(view);
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (animationDrawable != null) {
      animationDrawable.stop();
    }
  }

  /**
   * Takes strings that Color.parseColor accepts, such as "#FF0000". An empty string keeps the
   * current background, and an unparseable one throws inside the try and is ignored.
   */
  public void setEmptyDataViewBackGroundColor(String backGroundColor) {
    if (!TextUtils.isEmpty(backGroundColor)) {
      try {
        mEmptDataRoot.setBackgroundColor(Color.parseColor(backGroundColor));
      } catch (Exception ignored) {
      }
    }
  }

  public void setEmptyText(String empty) {
    if (mEmptyText != null) {
      mEmptyText.setText(empty);
    }
  }

  /**
   * Clears the top margin and centers the block in its parent. After setHeadMargin(40), for
   * example, the margin goes back to 0 and the block sits in the middle.
   */
  public void setGravityCenter() {
    if (mEmptyCoreView != null) {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEmptyCoreView.getLayoutParams();
      layoutParams.topMargin = 0;
      layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
      mEmptyCoreView.setLayoutParams(layoutParams);
    }
  }

  /**
   * Changes only the top margin. A centering rule added earlier by setGravityCenter stays on the
   * params.
   */
  public void setHeadMargin(int top) {
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEmptyCoreView.getLayoutParams();
    layoutParams.topMargin = top;
    if (mEmptyCoreView != null) {
      mEmptyCoreView.setLayoutParams(layoutParams);
    }
  }

  public void setOnRefreshClickListener(View.OnClickListener onRefreshClickListener) {
    mOnRefreshClickListener = onRefreshClickListener;
  }

  /**
   * Acts on the refresh button directly, with no null check.
   */
  public void setRefreshBg(Drawable drawable) {
    mRefresh.setBackground(drawable);
  }

  /**
   * Replaces the refresh button label; a null string clears it.
   */
  public void setRefreshText(String refresh) {
    mRefresh.setText(refresh);
  }

  /**
   * textColor is a packed color int, not a resource id.
   */
  public void setRefreshTextColor(int textColor) {
    mRefresh.setTextColor(textColor);
  }
}
