package unnamed;

import android.os.Handler;

import com.google.gson.Gson;
import com.neovisionaries.ws.client.WebSocket;
import com.cyvonex.iscp.engine.internal.SocketWorker$SocketWorkerCallback;
import com.cyvonex.iscp.engine.internal.StructData$DataStatus;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * One evaluation's connection to the scoring server. Packets queued by the engine go out in
 * order (SocketWriteLoop) as binary frames: one byte for the kind (0 init, 1 voice, 2 last
 * voice) and the payload (the init JSON or the audio). The server answers in text frames:
 * {"token": 10000 for success, "res": message, "result": score JSON, "isFinal": 0 or 1}.
 */
public final class SocketSession {
    public final Handler handler;
    public final String logSessionId;
    public final String urlPath;
    public final LinkedBlockingQueue<DataPacket> packetQueue = new LinkedBlockingQueue<>();
    public volatile SocketWorker$SocketWorkerCallback workerCallback;
    public volatile WebSocket webSocket;
    public final SocketListener socketListener;
    public final HashMap<String, String> receivedPackages = new HashMap<>();
    public final Gson gson = new Gson();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
    public int packageIndex;
    public int receivedIndex;

    public SocketSession(Handler handler, String sessionId, String appId, float scoreCoeff) {
        this.handler = handler;
        this.logSessionId = sessionId;
        this.urlPath = "?appId=" + appId + "&sessionId=" + sessionId.replace("|", "-") + "&scoreCoeff=" + scoreCoeff;
        this.socketListener = new SocketListener(this);
    }

    public byte[] buildFrame(byte[] payload, boolean last, boolean init) {
        byte[] frame = new byte[payload.length + 1];
        frame[0] = (byte) (init ? 0 : last ? 2 : 1);
        System.arraycopy(payload, 0, frame, 1, payload.length);
        return frame;
    }

    public boolean send(byte[] frame) {
        WebSocket socket = webSocket;
        if (socket == null || !socket.isOpen()) {
            return false;
        }
        socket.sendBinary(frame);
        return true;
    }

    public static void sendVoice(SocketSession session, byte[] data, boolean last) {
        session.send(session.buildFrame(data, last, false));
    }

    /**
     * After the last voice packet the result must come within pingIntervalMs, or the engine
     * reports MESSAGE_WAIT_TIMEOUT.
     */
    public static void markSent(SocketSession session, boolean last) {
        if (last && session.handler != null) {
            session.handler.removeMessages(1002);
            session.handler.sendMessageDelayed(session.handler.obtainMessage(1002), MediaConstants.pingIntervalMs);
        }
    }

    public void handleReadTimeout() {
        TrackLogger.logIscpError("no packet to send within " + MediaConstants.pingIntervalMs + " ms", logSessionId);
    }

    /**
     * Ends the session: the write loop stops and closes the socket; no further events are passed
     * on.
     */
    public void disconnect() {
        workerCallback = null;
        packetQueue.offer(new DataPacket(StructData$DataStatus.clear, null, null));
    }

    public void close() {
        WebSocket socket = webSocket;
        webSocket = null;
        if (socket != null) {
            socket.disconnect();
        }
    }
}
