/*
 * Adapts a bitmap-shot callback into a save callback: when a bitmap arrives it is written to the
 * stored file, and the save listener is told whether a bitmap was available, along with that file.
 */
package unnamed;

import android.graphics.Bitmap;

import com.cyvonex.vipenglish.gsyvideoplayer.listener.GSYVideoShotListener;
import com.cyvonex.vipenglish.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.cyvonex.vipenglish.gsyvideoplayer.render.view.GSYVideoGLView;

import java.io.File;

public final class BitmapSaveListener implements GSYVideoShotListener {
    public final GSYVideoShotSaveListener saveListener;
    public final File file;

    public BitmapSaveListener(GSYVideoGLView videoGLView, GSYVideoShotSaveListener saveListener, File file) {
        this.saveListener = saveListener;
        this.file = file;
    }

    @Override
    public final void getBitmap(Bitmap bitmap) {
        GSYVideoShotSaveListener listener = saveListener;
        File file = this.file;
        // A null bitmap means no frame was captured, so nothing is written and the listener gets
        // false with the same file.
        if (null == bitmap) {
            listener.result(false, file);
        } else {
            BitmapFileWriter.saveBitmap(bitmap, file);
            listener.result(true, file);
        }
    }
}
