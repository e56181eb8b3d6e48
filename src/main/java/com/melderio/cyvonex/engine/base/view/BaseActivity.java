/*
 * Base activity that registers itself with SingletonHolder.instance and may install a
 * FontInflaterFactory built from the font path cached under "assets_common_font_path". It then
 * sets the layout from getLayoutId and calls initView followed by initData.
 */
package com.melderio.cyvonex.engine.base.view;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.core.view.LayoutInflaterCompat;

import unnamed.FontInflaterFactory;
import unnamed.ObjectCache;
import unnamed.SingletonHolder;

public abstract class BaseActivity extends FullScreenActivity {
	
	public BaseActivity currentActivity;
	
	public abstract int getLayoutId();
	
	public abstract void initView();
	
	public abstract void initData();
	
	@Override
	public final boolean dispatchTouchEvent(MotionEvent ev) {
		// Sends the event straight to the window and falls back to onTouchEvent, which bypasses
		// Activity's onUserInteraction callback on touch down.
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		SingletonHolder.instance.register(this);
		Object cachedFontName = ObjectCache.cache.get("assets_common_font_path");
		String defaultScaleFontName = cachedFontName != null ? (String) cachedFontName : "";
		// A missing cache entry becomes an empty string; an empty value, or the text "null" after
		// trimming, skips the factory.
		if (!defaultScaleFontName.trim().equals("null") && !defaultScaleFontName.trim().equals("")) {
			// The factory has to be set before super.onCreate, because a LayoutInflater accepts
			// only one factory and AppCompat installs its own during onCreate.
			LayoutInflaterCompat.setFactory2(getLayoutInflater(),
					new FontInflaterFactory(this, defaultScaleFontName));
		}
		super.onCreate(savedInstanceState);
		int layoutId = getLayoutId();
		// A zero or negative id skips setContentView, but initView and initData still run.
		if (layoutId > 0) {
			setContentView(layoutId);
		}
		currentActivity = this;
		initView();
		initData();
	}
	
}
