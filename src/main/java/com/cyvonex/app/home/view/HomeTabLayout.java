/*
 * Lays out a set number of tab views with equal shares of the space along the layout's
 * orientation. Callers store views by position and set a count. Each change rebuilds every child
 * from the stored views, fills unset positions with blank placeholders, and attaches a click
 * listener that carries the tab index. dispatchTabClick is the static entry that forwards a click
 * to the registered OnTabClickListener.
 */
package com.cyvonex.app.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import unnamed.SubSettingsClickListener;

public class HomeTabLayout extends LinearLayout {

    private OnTabClickListener onTabClickListener;
    /**
     * Keyed by position. It may hold views at or beyond count, and those stay hidden until count
     * grows.
     */
    private SparseArray<View> tabView = new SparseArray<>();
    private int count = 0;

    public HomeTabLayout(Context context) {
        super(context);
        updateLayout();
    }

    public HomeTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        updateLayout();
    }

    private void updateLayout() {
        removeAllViews();
        int i = 0;
        while (i < count) {
            View view = tabView.get(i);
            // A position with no stored view gets a fresh blank View that is not saved, so getView
            // still returns null for it.
            if (view == null)
                view = new View(getContext());
            view.setOnClickListener(new SubSettingsClickListener(i, 1, this));
            // Zero size on the main axis plus weight 1 splits the space evenly: with 3 tabs in a
            // 300px horizontal row, each tab gets 100px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    getOrientation() == HORIZONTAL ? 0 : LayoutParams.MATCH_PARENT,
                    getOrientation() == HORIZONTAL ? LayoutParams.MATCH_PARENT : 0
            );
            params.weight = 1;
            addView(view, params);
            i++;
        }
    }

    private void notifyTabClick(int button, View view) {
        // With no listener registered, the click is dropped; note the argument order is swapped to
        // match onTabClick(view, position).
        if (onTabClickListener != null)
            onTabClickListener.onTabClick(view, button);
    }

    public static void dispatchTabClick(HomeTabLayout target, int button, View v) {
        target.notifyTabClick(button, v);
    }

    public View getView(int position) {
        return tabView.get(position);
    }

    public void setCount(int count) {
        if (this.count == count)
            return;
        this.count = count;
        updateLayout();
    }

    public void setView(int position, View view) {
        tabView.put(position, view);
        updateLayout();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    public interface OnTabClickListener {
        /**
         *
         * @param v TabView
         * @param position position of TabView
         */
        void onTabClick(View v, int position);
    }

}
