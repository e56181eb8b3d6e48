/*
 * Builds each periodic frame as a single final ping frame carrying the given payload; the
 * PingSender base is given the socket, a name and the payload generator.
 */
package unnamed;

import com.neovisionaries.ws.client.PayloadGenerator;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFrame;

public final class PingFrameSender extends PingSender
{
    public PingFrameSender(WebSocket ws, PayloadGenerator generator)
    {
        super(ws, "PingSender", generator);
    }


    @Override
    public WebSocketFrame createFrame(byte[] payload)
    {
        WebSocketFrame frame = new WebSocketFrame();

        frame.setFin(true);
        frame.setOpcode(9); // Ping
        frame.setPayload(payload);

        return frame;
    }
}
