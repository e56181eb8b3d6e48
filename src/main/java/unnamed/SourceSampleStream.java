/*
 * A SampleStream that serves one in-memory sample held by its owner. formatState moves from 0
 * (format not sent) to 1 (format sent) to 2 (end of stream), so readData returns the format, then
 * one key-frame sample at time 0, then end of stream. readData and skipData both first trigger a
 * one-time downstream notification.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.SampleStream;

public final class SourceSampleStream implements SampleStream {

    public final com.google.android.exoplayer2.source.o owner;
    public int formatState;
    public boolean notifiedDownstream;

    public SourceSampleStream(com.google.android.exoplayer2.source.o owner) {
        this.owner = owner;
    }

    /**
     * notifiedDownstream limits this notification to once per stream.
     */
    public void notifyDownstream() {
        if (!notifiedDownstream) {
            com.google.android.exoplayer2.source.o period = owner;
            period.e.b(MimeTypeUtils.trackTypeOf(period.j.l), period.j, 0, null, 0L);
            notifiedDownstream = true;
        }
    }

    @Override
    public boolean isReady() {
        return owner.l;
    }

    @Override
    public void maybeThrowError() {
        com.google.android.exoplayer2.source.o period = owner;
        // The inner maybeThrowError runs only while the owner's k flag is false.
        if (!period.k) {
            period.i.maybeThrowError();
        }
    }

    @Override
    public int readData(FormatInput formatHolder, SampleBuffer buffer, int flags) {
        notifyDownstream();
        com.google.android.exoplayer2.source.o period = owner;
        // With the l flag set but m null there is no sample to copy, so the stream jumps straight
        // to end of stream.
        if (period.l && period.m == null) {
            formatState = 2;
        }
        int result;
        switch (formatState) {
            case 2:
                buffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
                result = C.RESULT_BUFFER_READ;
                break;
            case 0:
                formatHolder.format = period.j;
                formatState = 1;
                result = C.RESULT_FORMAT_READ;
                break;
            case 1:
                // FLAG_REQUIRE_FORMAT makes the format be returned again even after it was sent.
                if ((flags & SampleStream.FLAG_REQUIRE_FORMAT) != 0) {
                    formatHolder.format = period.j;
                    formatState = 1;
                    result = C.RESULT_FORMAT_READ;
                } else if (!period.l) {
                    result = C.RESULT_NOTHING_READ;
                } else {
                    buffer.addFlag(C.BUFFER_FLAG_KEY_FRAME);
                    buffer.timeUs = 0L;
                    // With FLAG_OMIT_SAMPLE_DATA only flags and time are set; otherwise the buffer
                    // is grown to n bytes and the first n bytes of m are copied.
                    if ((flags & SampleStream.FLAG_OMIT_SAMPLE_DATA) == 0) {
                        buffer.ensureCapacity(period.n);
                        buffer.data.put(period.m, 0, period.n);
                    }
                    // A FLAG_PEEK read keeps state 1, so the next read returns the same sample
                    // again.
                    if ((flags & SampleStream.FLAG_PEEK) == 0) {
                        formatState = 2;
                    }
                    result = C.RESULT_BUFFER_READ;
                }
                break;
            default:
                result = C.RESULT_NOTHING_READ;
        }
        return result;
    }

    @Override
    public int skipData(long positionUs) {
        notifyDownstream();
        // Skipping to any position above 0 discards the single sample, moves to end of stream and
        // reports one skipped; a position of 0 or an ended stream reports none.
        if (positionUs > 0 && formatState != 2) {
            formatState = 2;
            return 1;
        } else {
            return 0;
        }
    }
}
