package unnamed;

import com.cyvonex.app.user.fragment.MineFragment;

import rx.Subscriber;

/**
 * Shows the image cache's size once it has been cleared; a failed clear leaves the old size shown.
 */
public final class CacheSizeSubscriber extends Subscriber<String> {
    public final MineFragment fragment;

    public CacheSizeSubscriber(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(String size) {
        fragment.binding.clearCacheNumText.setText(size);
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onCompleted() {
    }
}
