package unnamed;

/** A buffer of a fixed size; BufferConstants.EMPTY is the one of size 0. */
public final class SimpleBuffer {
    public final int size;

    public SimpleBuffer(int size) {
        this.size = size;
    }
}
