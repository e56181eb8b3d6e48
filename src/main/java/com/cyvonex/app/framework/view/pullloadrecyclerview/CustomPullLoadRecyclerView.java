/*
 * Supplies a pull-to-load recycler view with a PullLoadingView refresh header and a
 * DefaultLoadingFooter loading footer, each built anew on every call.
 */
package com.cyvonex.app.framework.view.pullloadrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.cyvonex.widget.pulltorefresh.PullToLoad.PullToLoadRecyclerView;

import unnamed.DefaultLoadingFooter;
import unnamed.PullLoadingView;
import unnamed.PullRefreshHeader;
import unnamed.ItemDelegate;

public class CustomPullLoadRecyclerView extends PullToLoadRecyclerView {

	public CustomPullLoadRecyclerView(Context context) {
		this(context, null);
	}

	public CustomPullLoadRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomPullLoadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Lets this view take focus before its children rather than letting a child claim it
		// first.
		setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
	}

	@Override
	public ItemDelegate getRefreshHeaderCreator() {
		return new PullLoadingView();
	}

	@Override
	public PullRefreshHeader getLoadingFooterCreator() {
		return new DefaultLoadingFooter(getContext());
	}
}
