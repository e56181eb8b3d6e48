/*
 * Each event is encoded with EventMessageEncoder only when it is read, and sampleIndex is the read
 * cursor into the presentation times. updateEventStream swaps in a new event stream and finds the
 * cursor again by time, either at a pending seek or just after the last sample read. The format is
 * sent once before the first sample, and again whenever a read requires it.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.emsg.EventMessageEncoder;
import com.google.android.exoplayer2.source.dash.manifest.EventStream;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.source.SampleStream;

/**
 * Serves the events of an EventStream as samples, one per presentation time, in index order.
 */
public final class EmsgSampleStream implements SampleStream {

    public final Format format;
    public final EventMessageEncoder serializer;

    public long[] sampleTimesUs;
    public EventStream eventStream;

    public long pendingSeekUs;
    public boolean loadingFinished;
    public boolean formatSent;
    public int sampleIndex;

    public EmsgSampleStream(
            EventStream eventStream, Format eventSampleFormat, boolean shouldSendSampleFormat) {
        format = eventSampleFormat;
        serializer = new EventMessageEncoder();
        // -9223372036854775807L marks an unset time
        pendingSeekUs = -9223372036854775807L;
        this.eventStream = eventStream;
        sampleTimesUs = eventStream.presentationTimesUs;
        updateEventStream(eventStream, shouldSendSampleFormat);
    }

    public final void updateEventStream(EventStream eventStream, boolean shouldSendSampleFormat) {
        // Captured before the arrays are replaced, because sampleIndex still refers to the old
        // times.
        long lastReadTimeUs = sampleIndex == 0 ? -9223372036854775807L : sampleTimesUs[sampleIndex - 1];
        loadingFinished = shouldSendSampleFormat;
        this.eventStream = eventStream;
        sampleTimesUs = eventStream.presentationTimesUs;
        if (pendingSeekUs != -9223372036854775807L) {
            // The cursor goes to the first time at or after the seek; the seek stays pending only
            // if loadingFinished is set and no time reaches it, e.g. times {0, 1000} and a seek to
            // 5000 give index 2.
            sampleIndex = Util.binarySearchCeil(sampleTimesUs, pendingSeekUs, true, false);
            pendingSeekUs = loadingFinished && sampleIndex == sampleTimesUs.length ? pendingSeekUs : -9223372036854775807L;
        } else if (lastReadTimeUs != -9223372036854775807L) {
            // The strict search resumes after the last read sample; e.g. last read 1000 in {0,
            // 1000, 2000} gives index 2.
            sampleIndex = Util.binarySearchCeil(sampleTimesUs, lastReadTimeUs, false, false);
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
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int readIndex = sampleIndex;
        boolean readingEnd = readIndex == sampleTimesUs.length;
        if (readingEnd && !loadingFinished) {
            buffer.setFlags(4);
            return -4; // Indicate end of stream.
        }

        // The format takes precedence over sample data for this call.
        if ((readFlags & SampleStream.FLAG_REQUIRE_FORMAT) != 0 || !formatSent) {
            formatHolder.format = format;
            formatSent = true;
            return -5;
        }

        // With loadingFinished set, the end yields nothing read (-3) instead of end of stream, so
        // a later updateEventStream can still supply events.
        if (readingEnd) {
            return -3;
        }

        // A peek reads the sample without advancing the cursor.
        if ((readFlags & SampleStream.FLAG_PEEK) == 0) {
            sampleIndex = readIndex + 1;
        }

        if ((readFlags & SampleStream.FLAG_OMIT_SAMPLE_DATA) == 0) {
            EventMessage message = eventStream.events[readIndex];
            byte[] serializedEvent = serializer.encode(message);
            buffer.ensureSpaceForWrite(serializedEvent.length);
            buffer.data.put(serializedEvent);
        }
        buffer.timeUs = sampleTimesUs[readIndex];
        buffer.setFlags(1);
        return -4;
    }

    @Override
    public final int skipData(long positionUs) {
        // The cursor never moves backwards: a cursor of 3 with a target index of 1 skips 0
        // samples.
        int newSampleIndex = Math.max(sampleIndex, Util.binarySearchCeil(sampleTimesUs, positionUs, true, false));
        int skipped = newSampleIndex - sampleIndex;
        sampleIndex = newSampleIndex;
        return skipped;
    }

}
