/*
 * A Handler whose messages are handled by the delegate's handleMessage. dispatchMessage wraps
 * normal dispatch so that any Exception thrown while handling is swallowed instead of reaching the
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 转发消息，捕获分发时的异常
 */
public final class ForwardingHandler extends Handler {

    public final Handler delegate;

    public ForwardingHandler(Handler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.delegate.handleMessage(msg);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Exception e) {
        }

    }
}
