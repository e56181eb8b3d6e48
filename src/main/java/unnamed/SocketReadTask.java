/*
 * Connects the session's socket on the calling thread and starts the write loop only after the
 * connect returns.
 */
package unnamed;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.cyvonex.iscp.engine.internal.SocketWorker$SocketWorkerCallback;

/**
 * Connects the session's socket, then sends its queued packets (SocketWriteLoop) on this thread.
 */
public final class SocketReadTask implements Runnable {
    public final SocketSession session;

    public SocketReadTask(SocketSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        SocketSession session = this.session;
        WebSocket socket = session.webSocket;
        try {
            // With no socket, nothing is connected and the write loop never starts.
            if (socket == null) {
                return;
            }
            socket.connect();
        } catch (WebSocketException e) {
            // A failed connect is logged and reported as error -1003, the same code a server close
            // gets, and the write loop is skipped.
            TrackLogger.logIscpError("connect: " + e.getMessage(), session.logSessionId);
            SocketWorker$SocketWorkerCallback callback = session.workerCallback;
            if (callback != null) {
                callback.onError(-1003, e.getMessage());
            }
            return;
        }
        new SocketWriteLoop(session.socketListener).run();
    }
}
