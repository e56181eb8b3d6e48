package unnamed;

import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;

/**
 * Per-stream state pairing an elementary stream reader with its timestamp adjuster.
 */
public final class PesReaderState {

	public final ElementaryStreamReader reader;
	public final PesTimestampAdjuster timestampAdjuster;

	public final BitReader pesScratch;

	public boolean sawHeader;

	public boolean sawPayloadStart;

	public boolean sawKeyFrame;

	public long pesStartTimeUs;

	public PesReaderState(ElementaryStreamReader reader, PesTimestampAdjuster timestampAdjuster) {
		this.reader = reader;
		this.timestampAdjuster = timestampAdjuster;
		// The scratch buffer is allocated once per reader, fixed at 64 bytes.
		pesScratch = new BitReader(new byte[64]);
	}

}
