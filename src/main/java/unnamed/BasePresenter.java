package unnamed;

import com.melderio.cyvonex.engine.base.mvp.MVPBaseInter;

import java.lang.ref.WeakReference;

/**
 * The presenter of the MVP bases: it holds its view weakly, set by the activity or fragment that
 * created it, and lets go of it when that one is destroyed.
 */
public abstract class BasePresenter {
    public WeakReference<MVPBaseInter> viewReference;

    public void detachView() {
        if (viewReference != null) {
            viewReference.clear();
            viewReference = null;
        }
    }

    /** Cancels the presenter's running requests; presenters that keep some cancel them. */
    public void unsubscribeAll() {
    }

    /** Releases what the presenter holds; subclasses add their own. */
    public void destroy() {
    }
}
