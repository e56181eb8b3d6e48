/*
 * Receives a PixelCopy result: on success the filled bitmap goes to the video shot listener, and
 * the given handler thread is stopped with quitSafely. The view argument is not kept.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;

import com.cyvonex.vipenglish.gsyvideoplayer.listener.GSYVideoShotListener;
import com.cyvonex.vipenglish.gsyvideoplayer.render.view.GSYSurfaceView;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final HandlerThread handlerThread;
    public final Bitmap bitmap;
    public final GSYVideoShotListener listener;
    public PixelCopyListener(GSYSurfaceView view, GSYVideoShotListener listener, Bitmap bitmap, HandlerThread handlerThread) {
        this.listener = listener;
        this.bitmap = bitmap;
        this.handlerThread = handlerThread;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            listener.getBitmap(bitmap);
        }
        // Runs after either outcome, so a failed copy still stops the thread; on failure the
        // listener is not called.
        handlerThread.quitSafely();
    }
}
