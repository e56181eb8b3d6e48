package unnamed;

import com.cyvonex.app.uicomponents.view.ScaledImageLayoutView;

import java.io.File;

import rx.exceptions.Exceptions;
import rx.functions.Func1;

/** Downloads a page's image to a file (blocking; runs on the io scheduler). */
public final class FileDownloadFunc implements Func1<String, File> {
    public final ScaledImageLayoutView view;

    public FileDownloadFunc(ScaledImageLayoutView view) {
        this.view = view;
    }

    @Override
    public File call(String url) {
        try {
            return view.downLoadImage(url);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }
}
