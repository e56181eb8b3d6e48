/*
 * Payload holding a single mutable long, set by the constructor.
 */
package unnamed;

public final class LongPayload extends Payload {

    public long value;

    public LongPayload(long j) {
        this.value = j;
    }
}
