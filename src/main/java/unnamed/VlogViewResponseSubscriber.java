package unnamed;

import rx.Subscriber;

/** Ends a vlog view report: whatever the answer, the presenter may report the next view. */
public final class VlogViewResponseSubscriber extends Subscriber<Object> {
    public final VlogMediaPresenter presenter;

    public VlogViewResponseSubscriber(VlogMediaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object response) {
        presenter.isPostingView = false;
    }

    @Override
    public void onCompleted() {
        presenter.isPostingView = false;
    }

    @Override
    public void onError(Throwable e) {
        presenter.isPostingView = false;
    }
}
