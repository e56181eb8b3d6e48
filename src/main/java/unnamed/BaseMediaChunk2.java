package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.Loader;

import java.util.Objects;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Loadable chunk carrying its request, track details and media time range in microseconds.
 */
public abstract class BaseMediaChunk2 implements Loader.Loadable {
    public final DataSpecHolder dataSource;
    public final DataSpec dataSpec;
    public final long endTimeUs;
    public final long chunkUid;
    public final int trackType;
    public final com.google.android.exoplayer2.h trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;

    public BaseMediaChunk2(
            DataSource dataSource,
            DataSpec dataSpec,
            int trackType,
            com.google.android.exoplayer2.h trackFormat,
            int trackSelectionReason,
            @Nullable Object trackSelectionData,
            long startTimeUs,
            long endTimeUs) {
        this.dataSource = new DataSpecHolder(dataSource);
        // dataSpec must be non-null; trackSelectionData is declared nullable.
        this.dataSpec = Objects.requireNonNull(dataSpec);
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;

        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;

        // Each construction takes the next value from the shared ConnectionInfo.idGenerator,
        // giving every chunk a distinct uid.
        this.chunkUid = ConnectionInfo.idGenerator.getAndIncrement();
    }
}
