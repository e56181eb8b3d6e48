/*
 * A main-looper Handler, so the bubble window is always dismissed on the UI thread; message code
 * 100 is the only one that acts.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvonex.study.utils.ui.HorizontalBubbleWindow;

/**
 * Dismisses the bubble when its auto-dismiss message (100) arrives.
 */
public final class HorizontalDismissHandler extends Handler {
    public final HorizontalBubbleWindow window;

    public HorizontalDismissHandler(HorizontalBubbleWindow window) {
        super(Looper.getMainLooper());
        this.window = window;
    }

    @Override
    public void handleMessage(Message msg) {
        // The isShowing check skips a window that was already closed before the message came.
        if (msg.what == 100 && window.isShowing()) {
            window.dismiss();
        }
    }
}
