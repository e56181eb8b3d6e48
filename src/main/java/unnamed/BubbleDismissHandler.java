/*
 * Runs on the main looper, so the dismiss happens on the UI thread whichever thread posts the
 * message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvonex.study.utils.ui.VerticalBubbleWindow;

/**
 * Dismisses the bubble when its auto-dismiss message (100) arrives.
 */
public final class BubbleDismissHandler extends Handler {
    public final VerticalBubbleWindow window;

    public BubbleDismissHandler(VerticalBubbleWindow window) {
        super(Looper.getMainLooper());
        this.window = window;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes are ignored, and a window that is no longer showing is left alone.
        if (msg.what == 100 && window.isShowing()) {
            window.dismiss();
        }
    }
}
