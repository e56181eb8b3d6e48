/*
 * Maps the library's loading start and stop callbacks onto the presenter's UI, showing the loading
 * view with VISIBLE and taking it out of layout with GONE.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.lib.hybrid.presenter.HybridPresenter;
import com.cyvonex.libs.hyper.LoadingListener;

/**
 * The page's loading.start / loading.stop show and hide the container's loading view.
 */
public final class HybridLoadingListener implements LoadingListener {
    public final HybridPresenter presenter;

    public HybridLoadingListener(HybridPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // When no UI is attached to the presenter there is nothing to show, so the call is
        // skipped.
        if (presenter.ui != null) {
            presenter.ui.loadingVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        if (presenter.ui != null) {
            presenter.ui.loadingVisibility(View.GONE);
        }
    }
}
