/*
 * Passes the hyper library's finish signal on to the presenter's hybrid listener, which closes the
 * web view.
 */
package unnamed;

import com.cyvonex.app.lib.hybrid.presenter.HybridPresenter;
import com.cyvonex.libs.hyper.FinishListener;

/**
 * history.back with no page history left closes the container.
 */
public final class HybridFinishListener implements FinishListener {
    public final HybridPresenter presenter;

    public HybridFinishListener(HybridPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        // When no hybrid listener is set, the signal is dropped.
        if (presenter.hybridListener != null) {
            presenter.hybridListener.finishWebView();
        }
    }
}
