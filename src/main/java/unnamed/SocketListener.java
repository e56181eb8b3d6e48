/*
 * Receives the session socket's events and relays them to the session's worker callback. Each text
 * frame is first logged in receivedPackages under a running index, then parsed as JSON into token,
 * res, result and isFinal. A disconnect counts as an error only when the server closed the socket;
 * socket errors are only logged.
 */
package unnamed;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.cyvonex.iscp.engine.internal.SocketWorker$SocketWorkerCallback;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The session socket's events: each server answer goes to the session's callback.
 */
public final class SocketListener extends WebSocketAdapter {
    public final SocketSession session;

    public SocketListener(SocketSession session) {
        this.session = session;
    }

    @Override
    public void onTextMessage(WebSocket websocket, String text) {
        SocketSession session = this.session;
        // The index rises on every frame, even one that later fails to parse or finds no callback;
        // the third frame, for example, is keyed "receive packageIndex 2".
        session.receivedPackages.put("receive packageIndex " + session.receivedIndex++, "data size: " + text.length()
                + " ,time : " + session.dateFormat.format(new Date()));
        // SocketSession.disconnect clears workerCallback, so frames arriving after it are logged
        // but not passed on.
        SocketWorker$SocketWorkerCallback callback = session.workerCallback;
        if (callback == null) {
            return;
        }
        try {
            JSONObject message = new JSONObject(text);
            // A missing or non-object result becomes an empty string, and a missing token or
            // isFinal reads as 0 through optInt.
            JSONObject result = message.optJSONObject("result");
            callback.onMessage(message.optInt("token"), message.optString("res"), result == null ? "" : result.toString(),
                    message.optInt("isFinal"));
        } catch (Exception e) {
            // Any parse failure is reported as error -1001 with the exception's message.
            callback.onError(-1001, "bad server message: " + e.getMessage());
        }
    }

    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame,
                               boolean closedByServer) {
        SocketWorker$SocketWorkerCallback callback = session.workerCallback;
        // A close started by the client, as SocketSession.close does, raises no error.
        if (closedByServer && callback != null) {
            callback.onError(-1003, "socket closed by server");
        }
    }

    @Override
    public void onError(WebSocket websocket, WebSocketException cause) {
        TrackLogger.logIscpError("socket error: " + cause.getMessage(), session.logSessionId);
    }
}
