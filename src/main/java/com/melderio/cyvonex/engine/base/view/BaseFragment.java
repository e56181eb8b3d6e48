/*
 * Base fragment that inflates getLayoutContentId, registers with the default EventBus if enabled,
 * then runs initView and initData. It also keeps a container id. While detached it falls back to
 * AppContextHolder.context for contexts and resources.
 */
package com.melderio.cyvonex.engine.base.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppContextHolder;

public abstract class BaseFragment extends Fragment {
	
	private boolean canUseEventBus = false;
	
	/**
	 * Registration is checked only in onCreateView, so this must be called before the view is
	 * created.
	 */
	public void enableEventBus() {
		canUseEventBus = true;
	}
	
	public abstract int getLayoutContentId();
	
	public abstract void initView(View convertView);
	
	public abstract void initData();
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View convertView = inflater.inflate(getLayoutContentId(), container, false);
		initOtherData(convertView);
		this.initView(convertView);
		this.initData();
		return convertView;
	}
	
	private int mContainerId;
	
	public int getContainerId() {
		return mContainerId;
	}
	
	public void setContainerId(int mContainerId) {
		this.mContainerId = mContainerId;
	}
	
	public Context getActivitySafely() {
		ContextWrapper activity = getActivity();
		// getActivity is null before attach and after detach, and AppContextHolder.context is used
		// in those cases.
		return activity == null ? AppContextHolder.context : activity;
	}
	
	public Resources getResourcesSafely() {
		return getActivitySafely().getResources();
	}
	
	public void initOtherData(View convertView) {
		// The isRegistered guard stops EventBus from throwing on a second register when
		// onCreateView runs again, such as on return from the back stack.
		if (canUseEventBus && !EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}
	
	@Override
	public void onDestroy() {
		if (canUseEventBus) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
		System.gc();
	}
	
	@Override
	public void startActivity(Intent intent) {
		if (getActivity() == null) {
			// Without an activity, the intent is started from a non-activity Context, and Android
			// requires FLAG_ACTIVITY_NEW_TASK in that case.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		getActivitySafely().startActivity(intent);
	}
	
}
