/*
 * Creates the fragment's presenter in onCreate and links it through a weak reference, cast to
 * MVPBaseInter. onDestroy calls destroy on it. The presenter therefore exists before onCreateView,
 * where BaseFragment runs initView and initData.
 */
package com.melderio.cyvonex.engine.base.mvp;

import android.os.Bundle;

import com.melderio.cyvonex.engine.base.view.BaseFragment;

import java.lang.ref.WeakReference;

import unnamed.BasePresenter;

public abstract class MVPBaseFragment<I extends MVPBaseInter, P extends BasePresenter> extends BaseFragment {
	
	protected P mPresenter;
	
	public abstract P createPresenter();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		mPresenter = createPresenter();
		if (mPresenter != null) {
			mPresenter.viewReference = new WeakReference<>((MVPBaseInter) this);
		}
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onDestroy() {
		if (mPresenter != null) {
			mPresenter.destroy();
		}
		super.onDestroy();
	}
	
}
