/*
 * Shows a horizontal row of small dots separated by a divider drawable and marks one of them as
 * selected. setPointCount rebuilds the dots, and setCurrentPosition then selects by index, so it
 * only has an effect once a count has been set.
 */
package com.cyvonex.app.uicomponents.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cyvonex.app.uicomponents.R;

import unnamed.DensityUtil;

public class PointsView extends LinearLayout {

  private int mPointCount;

  public PointsView(Context context) {
    super(context);
    init();
  }

  private void init() {
    setOrientation(LinearLayout.HORIZONTAL);
    // Dividers go only between neighbouring dots, so the row has no extra space at its ends.
    setShowDividers(SHOW_DIVIDER_MIDDLE);
    setDividerDrawable(getResources().getDrawable(R.drawable.lib_ui_components_shape_divider_pointslayout));
  }

  private void resetPoints() {
    // Old dots are dropped first, so any earlier selection is lost and a count of zero or less
    // leaves the row empty.
    removeAllViews();
    View view;
    for (int i = 0; i < mPointCount; i++) {
      view = new View(getContext());
      view.setBackgroundResource(R.drawable.lib_ui_components_bg_point);
      view.setSelected(false);
      addView(view, new LayoutParams(DensityUtil.dip2px(getContext(), 6.0F), DensityUtil.dip2px(getContext(), 6.0F)));
    }
  }

  /**
   * 当前位置
   */
  public void setCurrentPosition(int position) {
    // An index outside 0 to childCount-1 is ignored and leaves the current selection as it was.
    if (position >= 0 && position < getChildCount()) {
      for (int i = 0; i < getChildCount(); i++) {
        View view = getChildAt(i);
        if (position == i) {
          view.setSelected(true);
        } else {
          view.setSelected(false);
        }
      }
    }
  }

  public void setPointCount(int pointCount) {
    mPointCount = pointCount;
    resetPoints();
  }

  public PointsView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PointsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

}
