/*
 * Bound to the main looper, so message 100 from any thread cancels the toast there; other codes or
 * a null toast do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hides its holder's toast on message 100.
 */
public final class ToastHandler extends Handler {
    public final ToastHolder holder;

    public ToastHandler(ToastHolder holder) {
        super(Looper.getMainLooper());
        this.holder = holder;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100 && holder.toast != null) {
            holder.toast.cancel();
        }
    }
}
