/*
 * Switches a fragment's page among six exclusive states (loading, error, server error, no content,
 * content, other) by making one state view visible and setting every other one to GONE.
 */
package com.cyvonex.app.framework.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

public class SuperFragment extends Fragment
{

    /**
     * Selectors for showLayout; any other int matches no case and leaves every view's visibility
     * unchanged.
     */
    public static final int LOADING = 0;
    public static final int ERROR = 1;
    public static final int SERVERERROR = 2;
    public static final int NOCONTENT = 3;
    public static final int SHOWCONTENT = 4;
    public static final int OTHER = 5;

    /**
     * mContentLayout, mLoadingPage, mErrorPage and mServerErrorPage must be assigned before
     * showLayout runs, since it uses them without null checks; mNoContentLayout and mOtherLayout
     * may stay null.
     */
    public ViewGroup mContentLayout;
    public ViewGroup mNoContentLayout;

    public RelativeLayout mLoadingPage;//加载中
    public LinearLayout   mErrorPage;//加载错误页面
    public LinearLayout   mServerErrorPage;
    public ViewGroup      mOtherLayout;
    public View           mDetectTvNet;
    public View           mDetectTvServer;
    public View           mRetryTv;//重试
    public View           mReloadTv;

    /**
     * Each case writes all six views, so the result depends only on type and not on which state
     * was shown before.
     */
    public void showLayout( int type )
    {
        switch ( type )
        {
            case LOADING:
                mLoadingPage.setVisibility( View.VISIBLE );
                mErrorPage.setVisibility( View.GONE );
                mServerErrorPage.setVisibility( View.GONE );
                mContentLayout.setVisibility( View.GONE );
                if (mNoContentLayout != null)
                    mNoContentLayout.setVisibility(View.GONE );
                if (mOtherLayout != null)
                    mOtherLayout.setVisibility( View.GONE );
                break;

            case ERROR:
                mLoadingPage.setVisibility( View.GONE );
                mErrorPage.setVisibility( View.VISIBLE );
                mServerErrorPage.setVisibility( View.GONE );
                mContentLayout.setVisibility( View.GONE );
                if (mNoContentLayout != null)
                    mNoContentLayout.setVisibility(View.GONE );
                if (mOtherLayout != null)
                    mOtherLayout.setVisibility( View.GONE );
                break;

            case SERVERERROR:
                mLoadingPage.setVisibility( View.GONE );
                mErrorPage.setVisibility( View.GONE );
                mServerErrorPage.setVisibility( View.VISIBLE );
                mContentLayout.setVisibility( View.GONE );
                if (mNoContentLayout != null)
                    mNoContentLayout.setVisibility(View.GONE );
                if (mOtherLayout != null)
                    mOtherLayout.setVisibility( View.GONE );
                break;

            // With mNoContentLayout null, NOCONTENT hides every view and the page shows nothing.
            case NOCONTENT:
                mLoadingPage.setVisibility( View.GONE );
                mErrorPage.setVisibility( View.GONE );
                mServerErrorPage.setVisibility( View.GONE );
                mContentLayout.setVisibility( View.GONE );
                if (mNoContentLayout != null)
                    mNoContentLayout.setVisibility(View.VISIBLE );
                if (mOtherLayout != null)
                    mOtherLayout.setVisibility( View.GONE );
                break;

            // SHOWCONTENT is the only case that makes mContentLayout visible.
            case SHOWCONTENT:
                mLoadingPage.setVisibility( View.GONE );
                mErrorPage.setVisibility( View.GONE );
                mServerErrorPage.setVisibility( View.GONE );
                mContentLayout.setVisibility(View.VISIBLE );
                if (mNoContentLayout != null)
                    mNoContentLayout.setVisibility(View.GONE );
                if (mOtherLayout != null)
                    mOtherLayout.setVisibility( View.GONE );
                break;

            // Likewise, OTHER with mOtherLayout null leaves the page blank.
            case OTHER:
                mLoadingPage.setVisibility( View.GONE );
                mErrorPage.setVisibility( View.GONE );
                mServerErrorPage.setVisibility( View.GONE );
                mContentLayout.setVisibility( View.GONE );
                if (mNoContentLayout != null)
                    mNoContentLayout.setVisibility(View.GONE );
                if (mOtherLayout != null)
                    mOtherLayout.setVisibility( View.VISIBLE );
                break;
        }
    }
}
