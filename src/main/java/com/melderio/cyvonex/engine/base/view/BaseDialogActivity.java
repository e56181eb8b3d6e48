/*
 * After every setContentView variant, reads windowCloseOnTouchOutside from the theme. If it is
 * true, the activity puts an OutsideTouchListener on the content container and a
 * DialogClickListener on each child, and centres each child.
 */
package com.melderio.cyvonex.engine.base.view;

import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.DialogClickListener;
import unnamed.OutsideTouchListener;

public abstract class BaseDialogActivity extends BaseActivity {
	
	public final void setupCloseOnTouchOutside() {
		// The one-item attribute array makes index 0 this attribute, and the value falls back to
		// false when the theme doesn't set it.
		TypedArray array = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
		boolean windowCloseOnTouchOutside = array.getBoolean(0, false);
		// Recycled right after the read, since a TypedArray must not be used once returned to the
		// pool.
		array.recycle();
		if (windowCloseOnTouchOutside) {
			ViewGroup container = (ViewGroup) findViewById(android.R.id.content);
			// The content container handles clicks outside the children; each child gets its own listener.
			container.setOnClickListener(new OutsideTouchListener(this));
			for (int i = 0; i < container.getChildCount(); i++) {
				final View child = container.getChildAt(i);
				child.setOnClickListener(new DialogClickListener(this));
				
				// The cast assumes the content parent is a FrameLayout; a child with other params
				// would throw ClassCastException here.
				FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
				lp.gravity = Gravity.CENTER;
			}
		}
	}
	
	@Override
	public final void setContentView(int layoutResID) {
		// Setup runs after super has placed the views; run earlier, it would find no children to
		// attach listeners to.
		super.setContentView(layoutResID);
		setupCloseOnTouchOutside();
	}
	
	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		setupCloseOnTouchOutside();
	}
	
	@Override
	public final void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		setupCloseOnTouchOutside();
	}
	
}
