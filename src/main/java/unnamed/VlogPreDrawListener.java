/*
 * One-shot pre-draw listener that rebinds the view holders of a vlog list adapter just before the
 * next draw, then unregisters itself. It serves either a VlogPlayerActivity or a VLogFlowFragment,
 * whichever constructor was used. The other field stays null, and that decides which path
 * onPreDraw takes.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.cyvonex.app.home.fragment.VLogFlowFragment;
import com.cyvonex.app.media.vlogmedia.VlogPlayerActivity;
import com.cyvonex.app.media.vlogmedia.adapter.VlogListPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VlogPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final VLogFlowFragment fragment;
    public final VlogPlayerActivity activity;

    public VlogPreDrawListener(VLogFlowFragment vLogFlowFragment) {
        fragment = vLogFlowFragment;
        activity = null;
    }

    public VlogPreDrawListener(VlogPlayerActivity vlogPlayerActivity) {
        fragment = null;
        activity = vlogPlayerActivity;
    }

    public final boolean onPreDraw() {
        // Activity path: rebind, then remove this listener so it runs only once; returning true
        // lets the draw go ahead.
        if (activity != null) {
            activity.adapter.rebindHolders();
            activity.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
            return true;
        }
        VLogFlowFragment vLogFlowFragment = this.fragment;
        vLogFlowFragment.isResumed();
        vLogFlowFragment.isVisible();
        vLogFlowFragment.isHidden();
        vLogFlowFragment.getUserVisibleHint();
        VlogListPagerAdapter vlogListPagerAdapter = vLogFlowFragment.adapter;
        // The fragment's adapter and recyclerView must be set by now; if either is null, Kotlin's
        // uninitialized-property exception is thrown, and with a null recyclerView that happens
        // only after the rebind has already run.
        if (vlogListPagerAdapter != null) {
            vlogListPagerAdapter.rebindHolders();
            View view = vLogFlowFragment.recyclerView;
            if (view != null) {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
