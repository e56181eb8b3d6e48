/*
 * Holds the fixed description of one media chunk load: the source to read from, the requested data
 * span, the track it belongs to and its media time range. It implements Loader.Loadable but
 * declares neither cancelLoad nor load, so concrete subclasses must supply both. The constructor
 * only records state and takes a process-wide unique id.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.StatsDataSource;

import java.util.Objects;
import com.google.android.exoplayer2.upstream.DataSpec;

public abstract class BaseMediaChunk2 implements Loader.Loadable {
    public final StatsDataSource dataSource;
    public final DataSpec dataSpec;
    public final long endTimeUs;
    public final long chunkUid;
    public final int trackType;
    public final Format trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;

    public BaseMediaChunk2(
            DataSource dataSource,
            DataSpec dataSpec,
            int trackType,
            Format trackFormat,
            int trackSelectionReason,
            @Nullable Object trackSelectionData,
            long startTimeUs,
            long endTimeUs) {
        // Wrapping the given source in a StatsDataSource lets callers read transfer statistics
        // through the public dataSource field once loading has run.
        this.dataSource = new StatsDataSource(dataSource);
        // A null dataSpec throws NullPointerException here, before any uid is drawn from the
        // shared counter.
        this.dataSpec = Objects.requireNonNull(dataSpec);
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;

        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;

        // Each construction takes the next value from the shared ConnectionInfo.nextId,
        // giving every chunk a distinct uid.
        this.chunkUid = ConnectionInfo.nextId.getAndIncrement();
    }
}
