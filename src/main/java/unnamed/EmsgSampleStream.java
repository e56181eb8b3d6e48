package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.source.SampleStream;

/**
 * Serves the events of an EventMessageTrack as samples, one per presentation time, in index order.
 */
public final class EmsgSampleStream implements SampleStream {

    public final com.google.android.exoplayer2.h format;
    public final qa0 serializer;

    public long[] sampleTimesUs;
    public EventMessageTrack eventStream;

    public long pendingSeekUs;
    public boolean loadingFinished;
    public boolean formatSent;
    public int sampleIndex;

    public EmsgSampleStream(
            EventMessageTrack eventStream, com.google.android.exoplayer2.h eventSampleFormat, boolean shouldSendSampleFormat) {
        format = eventSampleFormat;
        serializer = new qa0();
        // -9223372036854775807L marks an unset time
        pendingSeekUs = -9223372036854775807L;
        this.eventStream = eventStream;
        sampleTimesUs = eventStream.presentationTimesUs;
        updateEventStream(eventStream, shouldSendSampleFormat);
    }

    /**
     * Swapping the track keeps the read position. A pending seek is kept only while
     * loadingFinished is set and the index lies past the last time.
     */
    public final void updateEventStream(EventMessageTrack eventStream, boolean shouldSendSampleFormat) {
        // The unset marker means no sample has been read yet.
        long lastReadTimeUs = sampleIndex == 0 ? -9223372036854775807L : sampleTimesUs[sampleIndex - 1];
        loadingFinished = shouldSendSampleFormat;
        this.eventStream = eventStream;
        sampleTimesUs = eventStream.presentationTimesUs;
        if (pendingSeekUs != -9223372036854775807L) {
            sampleIndex = mq2.b(sampleTimesUs, pendingSeekUs, true);
            pendingSeekUs = loadingFinished && sampleIndex == sampleTimesUs.length ? pendingSeekUs : -9223372036854775807L;
        } else if (lastReadTimeUs != -9223372036854775807L) {
            sampleIndex = mq2.b(sampleTimesUs, lastReadTimeUs, false);
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
        // Do nothing.
    }

    @Override
    public final int readData(kj0 formatHolder, gw buffer, int readFlags) {
        int readIndex = sampleIndex;
        boolean readingEnd = readIndex == sampleTimesUs.length;
        if (readingEnd && !loadingFinished) {
            buffer.a = 4;
            return -4; // Indicate end of stream.
        }

        // The format always precedes the first sample and is re-sent whenever the caller requires
        // it.
        if ((readFlags & SampleStream.FLAG_REQUIRE_FORMAT) != 0 || !formatSent) {
            formatHolder.b = format;
            formatSent = true;
            return -5;
        }

        // At the end with loadingFinished set, nothing is read yet the stream is not ended.
        if (readingEnd) {
            return -3;
        }

        // A peek fills the buffer without advancing the index.
        if ((readFlags & SampleStream.FLAG_PEEK) == 0) {
            sampleIndex = readIndex + 1;
        }

        // The time and flag are set even when sample data is omitted.
        if ((readFlags & SampleStream.FLAG_OMIT_SAMPLE_DATA) == 0) {
            EventMessage message = eventStream.events[readIndex];
            byte[] serializedEvent = serializer.a(message);
            buffer.e(serializedEvent.length);
            buffer.c.put(serializedEvent);
        }
        buffer.e = sampleTimesUs[readIndex];
        buffer.a = 1;
        return -4;
    }

    @Override
    public final int skipData(long positionUs) {
        // Never moves backward. Returns 0 when the position is not past the current index.
        int newSampleIndex = Math.max(sampleIndex, mq2.b(sampleTimesUs, positionUs, true));
        int skipped = newSampleIndex - sampleIndex;
        sampleIndex = newSampleIndex;
        return skipped;
    }

}
