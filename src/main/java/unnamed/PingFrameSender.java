package unnamed;

import com.neovisionaries.ws.client.PayloadGenerator;

public final class PingFrameSender extends TimedFrameSender
{
    public PingFrameSender(com.neovisionaries.ws.client.g ws, PayloadGenerator generator)
    {
        super(ws, "PingSender", generator);
    }


    @Override
    public OutgoingFrame createFrame(byte[] payload)
    {
        OutgoingFrame frame = new OutgoingFrame();

        // Ping is a control frame and may not be fragmented, so FIN is always set.
        frame.fin = true;
        frame.opcode = 9; // Ping
        frame.setPayload(payload);

        return frame;
    }
}
