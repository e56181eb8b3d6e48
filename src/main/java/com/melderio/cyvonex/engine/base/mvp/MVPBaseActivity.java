/*
 * Creates the presenter before the base onCreate and links it to this activity through a weak
 * reference, cast to MVPBaseInter. onDestroy detaches and then destroys the presenter before the
 * superclass teardown.
 */
package com.melderio.cyvonex.engine.base.mvp;

import android.os.Bundle;

import com.melderio.cyvonex.engine.base.view.BaseActivity;

import java.lang.ref.WeakReference;

import unnamed.BasePresenter;

public abstract class MVPBaseActivity<I extends MVPBaseInter, P extends BasePresenter> extends BaseActivity {
	
	public abstract BasePresenter createPresenter();
	
	public P presenter;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		presenter = (P) createPresenter();
		if (presenter != null) {
			presenter.viewReference = new WeakReference<>((MVPBaseInter) this);
		}
		// This runs last because BaseActivity.onCreate calls initView and initData, which may
		// already use the presenter.
		super.onCreate(savedInstanceState);
		
	}
	
	@Override
	public void onDestroy() {
		if (presenter != null) {
			presenter.detachView();
			presenter.destroy();
		}
		super.onDestroy();
	}
	
}
