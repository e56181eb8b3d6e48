package unnamed;

/** An emsg event's time paired with the manifest publish time it names (key of EmsgMessageHandler.eventTimes). */
public final class EventMessage2 {
    public final long eventTime;
    public final long durationMs;

    public EventMessage2(long eventTime, long durationMs) {
        this.eventTime = eventTime;
        this.durationMs = durationMs;
    }
}
