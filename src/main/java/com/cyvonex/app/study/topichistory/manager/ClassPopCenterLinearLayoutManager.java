/*
 * LinearLayoutManager whose smooth scrolls use a CenterSmoothScroller, built from this manager and
 * the stored context, instead of the default scroller. The constructors only pass through to the
 * parent and keep the context for that scroller.
 */
package com.cyvonex.app.study.topichistory.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.CenterSmoothScroller;

public class ClassPopCenterLinearLayoutManager extends LinearLayoutManager {
    public final Context context;

    public ClassPopCenterLinearLayoutManager(Context context) {

        super(context);
        this.context = context;
    }

    public ClassPopCenterLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {

        super(context, orientation, reverseLayout);
        this.context = context;
    }

    public ClassPopCenterLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        // Each call builds a new scroller for its target; the recyclerView and state parameters
        // are not used.
        RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(this, context);
        scroller.setTargetPosition(position);
        this.startSmoothScroll(scroller);
    }
}
