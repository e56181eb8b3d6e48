package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.cyvonex.app.uicomponents.view.pdfview.PdfPreView;

/**
 * Renders the file's pages off the main thread; a file that cannot be read reports an error on the
 * main thread.
 */
public final class PdfLoadTask implements Runnable {
    public final PdfPreView view;
    public final String path;

    public PdfLoadTask(PdfPreView view, String path) {
        this.view = view;
        this.path = path;
    }

    @Override
    public void run() {
        try {
            view.openRenderer(path);
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (view.mPdfLoadingListener != null) {
                    view.mPdfLoadingListener.onPdfLoadingError();
                }
            });
        }
    }
}
