/*
 * Feeds an event-message track into a SampleQueue. Format and sample bytes pass straight through
 * to the queue. Each time sample metadata arrives, every ready sample is drained, decoded with the
 * handler's decoder, and DASH events that carry a parseable date-time are posted to the handler's
 * Handler. The queue then discards what was read.
 */
package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DataReader;

import java.io.IOException;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.util.Util;

public final class EmsgSampleOutput implements TrackOutput {
    public final SampleQueue sampleQueue;
    public final FormatHolder formatHolder = new FormatHolder();
    public final MetadataInputBuffer buffer = new MetadataInputBuffer();
    /**
     * Starts at Long.MIN_VALUE + 1, the same value used below to mean no parsed time.
     */
    public long lastTimeUs;
    public final EmsgMessageHandler emsgHandler;

    public EmsgSampleOutput(EmsgMessageHandler emsgHandler, Allocator allocator) {
        this.emsgHandler = emsgHandler;
        // No DRM session is attached, so samples are read as stored.
        this.sampleQueue = SampleQueue.createWithoutDrm(allocator);
        this.lastTimeUs = -9223372036854775807L;
    }

    @Override // com.google.android.exoplayer2.extractor.TrackOutput
    public final void format(com.google.android.exoplayer2.Format format) {
        this.sampleQueue.format(format);
    }

    @Override // com.google.android.exoplayer2.extractor.TrackOutput
    public final int sampleData(DataReader dataReader, int i, boolean z, int i2) throws IOException {
        // The sample-data-part argument is not passed on; only the reader, length and end-of-input
        // flag reach the queue.
        return this.sampleQueue.sampleData(dataReader, i, z);
    }

    @Override // com.google.android.exoplayer2.extractor.TrackOutput
    public final void sampleData(ParsableByteArray parsableByteArray, int i, int i2) {
        this.sampleQueue.sampleData(parsableByteArray, i);
    }

    @Override // com.google.android.exoplayer2.extractor.TrackOutput
    public final void sampleMetadata(long j, int i, int i2, int i3, TrackOutput.CryptoData cryptoData) {
        this.sampleQueue.sampleMetadata(j, i, i2, i3, cryptoData);
        // Each pass reads at most one sample, and the loop continues while the queue still has one
        // ready.
        while (this.sampleQueue.isReady(false)) {
            MetadataInputBuffer buffer = this.buffer;
            // Clearing before each read lets one buffer be reused for every sample.
            buffer.clear();
            // -4: a sample buffer was read
            if (this.sampleQueue.read(this.formatHolder, buffer, 0, false) == -4) {
                // flip prepares the written bytes for the decoder to read.
                buffer.flip();
            } else {
                buffer = null;
            }
            if (buffer == null) {
                continue;
            }
            long timeUs = buffer.timeUs;
            // A null result skips this sample without stopping the drain.
            Metadata decode = this.emsgHandler.sampleBuffer.decode(buffer);
            if (decode == null) {
                continue;
            }
            // Only the first entry of the decoded metadata is examined.
            EventMessage eventMessage = (EventMessage) decode.get(0);
            String str = eventMessage.schemeIdUri;
            String str2 = eventMessage.value;
            if ("urn:mpeg:dash:event:2012".equals(str) && ("1".equals(str2) || "2".equals(str2) || "3".equals(str2))) {
                long dateTime = -9223372036854775807L;
                // The message data is parsed as an xs:dateTime string into milliseconds since the
                // epoch. A parse error keeps the sentinel, and the sample is skipped.
                try {
                    dateTime = Util.parseXsDateTime(Util.fromUtf8Bytes(eventMessage.messageData));
                } catch (ParserException ignored) {
                }
                if (dateTime == -9223372036854775807L) {
                    continue;
                }
                EventMessage2 eventMessage2 = new EventMessage2(timeUs, dateTime);
                Handler handler = this.emsgHandler.handler;
                // Message what 1 carries the sample time in microseconds and the parsed time to
                // the handler's thread.
                handler.sendMessage(handler.obtainMessage(1, eventMessage2));
            }
        }
        // Frees everything already read, so consumed samples do not keep allocator memory.
        this.sampleQueue.discardToRead();
    }
}
