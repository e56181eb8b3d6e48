package unnamed;

import com.cyvonex.app.uicomponents.view.ScaledImageLayoutView;

import java.io.File;

import rx.SingleSubscriber;

/** Shows the downloaded image on its page, or the page's error view when it could not be had. */
public final class ImageUrlSubscriber extends SingleSubscriber<File> {
    public final ScaledImageLayoutView view;

    public ImageUrlSubscriber(ScaledImageLayoutView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(File file) {
        view.mFile = file;
        view.showImageView();
        view.mScaleImageView.setImageFile(file.getAbsolutePath());
    }

    @Override
    public void onError(Throwable error) {
        view.showErrorView();
    }
}
