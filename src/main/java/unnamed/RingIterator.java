/*
 * Iterates a RingBuffer's elements once, starting at its c index and wrapping around, for as many
 * elements as size() reported at construction.
 */
package unnamed;

public final class RingIterator extends BaseIterator {
    public final RingBuffer ring;
    public int head;
    public int remaining;

    public RingIterator(RingBuffer ringBuffer) {
        super();
        this.ring = ringBuffer;
        this.remaining = ringBuffer.size();
        this.head = ringBuffer.c;
    }

    public final void a() {
        int i = this.remaining;
        if (i == 0) {
            this.a = 2;
            return;
        }
        RingBuffer ringBuffer = this.ring;
        Object obj = ringBuffer.a[this.head];
        this.b = obj;
        this.a = 1;
        // Wraps modulo ring.b; for example, head 3 with a b of 4 moves to 0.
        this.head = (this.head + 1) % ringBuffer.b;
        this.remaining = i - 1;
    }
}
