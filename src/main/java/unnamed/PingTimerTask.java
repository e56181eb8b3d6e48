package unnamed;

import java.util.TimerTask;

/**
 * The delayed task that {@link PingSender#scheduleTask} queues: it sends one frame built from the
 * sender's payload generator, then queues the next one; none once the delay is 0 or the socket closed.
 */
public final class PingTimerTask extends TimerTask {
    public final PingSender sender;

    public PingTimerTask(PingSender sender, Object unused) {
        this.sender = sender;
    }

    @Override
    public void run() {
        PingSender sender = this.sender;
        synchronized (sender) {
            sender.scheduled = false;
        }
        if (sender.delay == 0 || !sender.webSocket.isOpen()) {
            return;
        }
        byte[] payload = sender.payloadGenerator == null ? null : sender.payloadGenerator.generate();
        sender.webSocket.sendFrame(sender.createFrame(payload));
        sender.scheduleTask();
    }
}
