/*
 * Fans WebSocket events out to registered listeners for one socket. Each notify method walks a
 * cached copy of the listener list, so callbacks can run while the live list changes, and a
 * throwing listener is routed to its own handleCallbackError without stopping the rest. The copy
 * is rebuilt only when snapshotDirty is true, so any code that adds or removes listeners must set
 * that flag while holding the listeners lock.
 */
package unnamed;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketListener;
import com.neovisionaries.ws.client.WebSocketState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.neovisionaries.ws.client.WebSocketFrame;

public final class ListenerManager {
    public final WebSocket mWebSocket;
    public final ArrayList<WebSocketListener> listeners = new ArrayList<>();
    /**
     * Starts true so the first snapshot request builds a copy.
     */
    public boolean snapshotDirty = true;
    /**
     * Shared cached copy handed to every caller until the flag is set again; callers must not
     * modify it.
     */
    public ArrayList<WebSocketListener> listenersSnapshot = null;

    public ListenerManager(WebSocket websocket) {
        this.mWebSocket = websocket;
    }

    /**
     * Exceptions thrown by the listener's own error handler are swallowed so one notification
     * cannot fail the whole loop.
     */
    public final void handleCallbackError(WebSocketListener listener, Throwable cause) {
        try {
            listener.handleCallbackError(this.mWebSocket, cause);
        } catch (Throwable unused) {
        }
    }

    /**
     * Each listener is called in its own try block; the same pattern repeats in the other notify
     * methods.
     */
    public final void notifyError(WebSocketException cause) {
        for (WebSocketListener webSocketListener : getListenersSnapshot()) {
            try {
                webSocketListener.onError(this.mWebSocket, cause);
            } catch (Throwable th) {
                // Reports the failure back to the listener that threw it, then moves on to the
                // next listener.
                handleCallbackError(webSocketListener, th);
            }
        }
    }

    public final void notifySendError(WebSocketException cause, WebSocketFrame frame) {
        for (WebSocketListener webSocketListener : getListenersSnapshot()) {
            try {
                webSocketListener.onSendError(this.mWebSocket, cause, frame);
            } catch (Throwable th) {
                handleCallbackError(webSocketListener, th);
            }
        }
    }

    public final void notifyStateChanged(WebSocketState state) {
        for (WebSocketListener webSocketListener : getListenersSnapshot()) {
            try {
                webSocketListener.onStateChanged(this.mWebSocket, state);
            } catch (Throwable th) {
                handleCallbackError(webSocketListener, th);
            }
        }
    }

    public final void notifyUnexpectedError(WebSocketException cause) {
        for (WebSocketListener webSocketListener : getListenersSnapshot()) {
            try {
                webSocketListener.onUnexpectedError(this.mWebSocket, cause);
            } catch (Throwable th) {
                handleCallbackError(webSocketListener, th);
            }
        }
    }

    /**
     * Returns the cached list when it is current; otherwise copies the live list under its lock
     * and caches the copy.
     */
    public final List<WebSocketListener> getListenersSnapshot() {
        synchronized (this.listeners) {
            // Fast path: with no changes since the last copy, the same list object is returned.
            if (!this.snapshotDirty) {
                return this.listenersSnapshot;
            }
            // Copying under the lock gives a list that later changes to the live list will not
            // affect.
            ArrayList<WebSocketListener> arrayList = new ArrayList<>(this.listeners.size());
            Iterator<WebSocketListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            this.listenersSnapshot = arrayList;
            this.snapshotDirty = false;
            return arrayList;
        }
    }
}
