package unnamed;

import com.cyvonex.app.lib.hybrid.controller.ImageResultFragment;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Collects the encoded images and posts them all once the last is done; a failure posts null.
 */
public final class ImageResultSubscriber extends Subscriber<String> {
    public final ImageResultFragment fragment;
    public final ArrayList<String> images;

    public ImageResultSubscriber(ImageResultFragment fragment, ArrayList<String> images) {
        this.fragment = fragment;
        this.images = images;
    }

    @Override
    public void onNext(String image) {
        images.add(image);
    }

    @Override
    public void onCompleted() {
        fragment.postBitmap(images.isEmpty() ? null : images);
    }

    @Override
    public void onError(Throwable e) {
        fragment.postBitmap(null);
    }
}
