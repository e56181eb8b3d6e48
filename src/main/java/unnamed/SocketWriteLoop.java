/*
 * Worker loop that drains the session's packet queue and writes each packet to the web socket
 * according to its status, closing the socket at the end. Init packets send a JSON frame. Voice
 * packets are sent and logged into receivedPackages under an increasing index. The last packet is
 * marked and sent as final. A clear packet ends the loop, and so does a poll timeout, which
 * reports error -1004. After that, a CLOSE frame goes out if a socket is still held.
 */
package unnamed;

import android.os.Handler;

import com.cyvonex.iscp.engine.internal.SocketWorker$SocketWorkerCallback;
import com.cyvonex.iscp.engine.internal.StructData$DataStatus;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SocketWriteLoop implements Runnable {
    public final SocketListener worker;

    public SocketWriteLoop(SocketListener socketListener) {
        this.worker = socketListener;
    }

    @Override
    public final void run() {
        try {
            // Drains the queue until it times out or a clear packet arrives, then closes the socket
            while (true) {
                // Blocks up to pingIntervalMs for the next packet; null means none arrived in that
                // time.
                DataPacket packet = (DataPacket) this.worker.session.packetQueue.poll(MediaConstants.pingIntervalMs, TimeUnit.MILLISECONDS);
                SocketSession session = this.worker.session;
                if (packet == null) {
                    session.handleReadTimeout();
                    TrackLogger.logIscpStatus("read null from queue", "");
                    SocketWorker$SocketWorkerCallback callback = session.workerCallback;
                    if (callback != null) {
                        callback.onError(-1004, "read null from queue, time out");
                    }
                    break;
                }
                byte[] data = packet.data;
                StructData$DataStatus status = packet.status;
                // A status other than these four is skipped, and the loop polls again.
                if (status == StructData$DataStatus.init) {
                    JSONObject json = packet.json;
                    session.getClass();
                    if (session.send(session.buildFrame(json.toString().getBytes(), false, true))) {
                        Handler handler = session.handler;
                        if (handler != null) {
                            // Message 1001 is scheduled 3 seconds out only if the frame was sent.
                            handler.sendMessageDelayed(handler.obtainMessage(1001), 3000L);
                        }
                    }
                } else if (status == StructData$DataStatus.voice) {
                    SocketSession.sendVoice(session, data, false);
                    // The key uses the index before it is incremented below, so consecutive voice
                    // packets get distinct keys.
                    String key = "voice packageIndex " + session.packageIndex;
                    String time = session.dateFormat.format(new Date());
                    String size = String.valueOf(data.length);
                    session.receivedPackages.put(key, "data size: " + size + " ,time : " + time);
                    SocketSession.markSent(session, false);
                    session.packageIndex = session.packageIndex + 1;
                } else if (status == StructData$DataStatus.last) {
                    SocketSession.markSent(session, true);
                    TrackLogger.logIscpStatus("last package send and size is " + data.length, session.logSessionId);
                    SocketSession.sendVoice(session, data, true);
                } else if (status == StructData$DataStatus.clear) {
                    // A fresh clear packet is put back on the queue before leaving, so a later
                    // poll of this queue also sees clear.
                    session.packetQueue.offer(new DataPacket(StructData$DataStatus.clear, null, null));
                    // The callback and the pending message 1002 are dropped as the session
                    // finishes.
                    session.workerCallback = null;
                    session.handler.removeMessages(1002);
                    TrackLogger.logIscpStatus("read finish from queue", session.logSessionId);
                    break;
                }
            }
        } catch (InterruptedException e10) {
            e10.printStackTrace();
            // Restores the interrupt flag, then falls through to the close below, as the other
            // exits do.
            Thread.currentThread().interrupt();
        }
        SocketSession session = this.worker.session;
        com.neovisionaries.ws.client.WebSocket webSocket = session.webSocket;
        if (webSocket != null) {
            com.neovisionaries.ws.client.WebSocketFrame frame = new com.neovisionaries.ws.client.WebSocketFrame();
            frame.setFin(true);
            // The field is nulled afterwards so the close is sent only once.
            frame.setOpcode(com.neovisionaries.ws.client.WebSocketOpcode.CLOSE);
            webSocket.sendFrame(frame);
            session.webSocket = null;
        }
    }
}
