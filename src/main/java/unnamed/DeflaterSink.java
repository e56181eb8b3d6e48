/*
 * Compresses the bytes written to it with a Deflater and appends the output to a buffered sink.
 * write hands the head segment of the source buffer straight to the deflater, deflates it, and
 * then consumes those bytes, repeating until byteCount is used up. deflate fills writable segments
 * of the sink's buffer until the deflater asks for more input. flush forces a sync flush so that
 * everything written so far can be decoded. close finishes the stream once, then ends the deflater
 * and closes the sink.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.BufferedSink;
import okio.Sink;

/**
 * A sink that uses DEFLATE to compress data written to another sink.
 */
public final class DeflaterSink implements Sink {
    public final BufferedSink bufferedSink;
    public final Deflater deflater;
    public boolean finished;

    public DeflaterSink(BufferedSink sink, Deflater deflater) {
        if (sink == null) {
            throw new IllegalArgumentException("source == null");
        }
        if (deflater == null) {
            throw new IllegalArgumentException("inflater == null");
        }
        this.bufferedSink = sink;
        this.deflater = deflater;
    }

    public DeflaterSink(Sink sink, Deflater deflater) {
        this(new BufferedSinkImpl(sink), deflater);
    }

    @Override public void write(Buffer source, long byteCount) throws IOException {
        // Rejects a byteCount larger than the source's size before any segment is touched.
        ByteUtils.checkOffsetAndCount(source.size, 0, byteCount);
        while (byteCount > 0) {
            // Share bytes from the head segment of 'source' with the deflater.
            Segment head = source.head;
            // At most one segment's readable bytes go in per pass. For example, if the head holds
            // 8192 readable bytes, writing 10000 takes a pass of 8192 and then a pass of 1808 from
            // the next segment.
            int toDeflate = (int) Math.min(byteCount, head.limit - head.pos);
            deflater.setInput(head.data, head.pos, toDeflate);

            // Deflate those bytes into sink.
            deflate(false);

            // Mark those bytes as read.
            source.size -= toDeflate;
            head.pos += toDeflate;
            // A head segment that is fully consumed is unlinked and returned to the pool.
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }

            byteCount -= toDeflate;
        }
    }

    public void deflate(boolean syncFlush) throws IOException {
        Buffer buffer = bufferedSink.buffer();
        while (true) {
            // Asks for a segment with at least one free byte. Output fills the space from limit up
            // to the 8192-byte segment size.
            Segment s = buffer.writableSegment(1);

            final int deflated;

            if (syncFlush) {
                int dstLimit = s.limit;
                // SYNC_FLUSH makes the deflater emit all pending output, which is what flush
                // relies on.
                deflated = deflater.deflate(s.data, dstLimit, 8192 - dstLimit, Deflater.SYNC_FLUSH);
            } else {
                deflated = deflater.deflate(s.data, s.limit, 8192 - s.limit);
            }

            if (deflated > 0) {
                s.limit += deflated;
                buffer.size += deflated;
                bufferedSink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // A segment that received no bytes is unlinked and recycled before returning, so
                // the buffer does not keep an empty segment.
                if (s.pos == s.limit) {
                    buffer.head = s.pop();
                    SegmentPool.recycle(s);
                }
                return;
            }
        }
    }

    @Override public void flush() throws IOException {
        deflate(true);
        bufferedSink.flush();
    }

    @Override
    public Timeout timeout() {
        return bufferedSink.timeout();
    }

    @Override
    public void close() throws IOException {
        // A second call to close does nothing.
        if (finished) return;

        // Emit deflated data to the underlying sink. If this fails, we still need
        // to close the deflater and the sink; otherwise we risk leaking resources.
        Throwable thrown = null;
        try {
            deflater.finish();
            deflate(false);
        } catch (Throwable e) {
            thrown = e;
        }

        try {
            deflater.end();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        try {
            bufferedSink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        // This is set even when a step failed, so a later close cannot end the deflater or close
        // the sink a second time.
        finished = true;

        // All three steps are attempted first; only the first failure is then rethrown, without
        // wrapping.
        if (thrown != null) throw sneakyThrow(thrown);
    }

    @Override public String toString() {
        return "DeflaterSink(" + bufferedSink + ")";
    }

    // Rethrows any throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
