/*
 * Creates the presenter from createDialogPresenter and links it to this dialog activity through a
 * weak reference, cast to MVPBaseInter. onDestroy detaches and destroys it before the superclass
 * teardown.
 */
package com.melderio.cyvonex.engine.base.mvp;

import android.os.Bundle;

import com.melderio.cyvonex.engine.base.view.BaseDialogActivity;

import java.lang.ref.WeakReference;

import unnamed.BasePresenter;

public abstract class MVPBaseDialogActivity<I extends MVPBaseInter, P extends BasePresenter> extends BaseDialogActivity {
	
	public abstract BasePresenter createDialogPresenter();
	
	public BasePresenter presenter;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		presenter = createDialogPresenter();
		if (presenter != null) {
			presenter.viewReference = new WeakReference<>((MVPBaseInter) this);
		}
		// The presenter must be linked first because BaseActivity.onCreate goes on to call
		// initView and initData.
		super.onCreate(savedInstanceState);
	}
	
	
	@Override
	public final void onDestroy() {
		if (presenter != null) {
			presenter.detachView();
			presenter.destroy();
		}
		super.onDestroy();
	}
	
}
