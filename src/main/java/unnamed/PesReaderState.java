/*
 * Mutable per-stream state for reading PES packets in an ExoPlayer transport stream. It holds the
 * stream's reader and timestamp adjuster, a scratch bit array, and flags and a start time that are
 * filled in during parsing.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class PesReaderState {

	public final ElementaryStreamReader reader;
	public final TimestampAdjuster timestampAdjuster;

	public final ParsableBitArray pesScratch;

	public boolean sawHeader;

	public boolean sawPayloadStart;

	public boolean sawKeyFrame;

	public long pesStartTimeUs;

	public PesReaderState(ElementaryStreamReader reader, TimestampAdjuster timestampAdjuster) {
		this.reader = reader;
		this.timestampAdjuster = timestampAdjuster;
		// The 64-byte scratch is allocated once per stream and then reused.
		pesScratch = new ParsableBitArray(new byte[64]);
	}

}
