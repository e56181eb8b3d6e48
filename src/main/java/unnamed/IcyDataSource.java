package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

/** An ICY stream's metadata side: its listener hears each metadata block that IcyMetadataDataSource reads. */
public final class IcyDataSource {
    public interface Listener {
        void onIcyMetadata(ParsableByteArray metadata);
    }
}
