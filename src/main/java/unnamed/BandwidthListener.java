/*
 * Forwards network-type changes from NetworkTypeObserver into the state of the shared object, and
 * does every read and write while holding that object's monitor. When a change is accepted, its
 * counters and the PercentileTracker samples are reset.
 */
package unnamed;

import com.google.android.exoplayer2.util.NetworkTypeObserver;

public final class BandwidthListener implements NetworkTypeObserver.Listener {
    public final com.google.android.exoplayer2.upstream.d bandwidthMeter;

    public BandwidthListener(com.google.android.exoplayer2.upstream.d bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public void onNetworkTypeChanged(int networkType) {
        com.google.android.exoplayer2.upstream.d meter = bandwidthMeter;
        synchronized (meter) {
            int previousType = meter.i;
            // A change is taken only when the stored type is still 0 or e is set, and the new type
            // differs from it, so a repeated type does nothing.
            if ((previousType == 0 || meter.e) && previousType != networkType) {
                meter.i = networkType;
                // Types 0, 1 and 8 are stored but leave the counters and samples untouched.
                if (networkType != 1 && networkType != 0 && networkType != 8) {
                    // Reset the estimate and collected samples for the new network type.
                    meter.l = meter.b(networkType);
                    long nowMs = meter.d.elapsedRealtime();
                    // The time since g is passed only when f is positive, and 0 otherwise.
                    meter.c(meter.f > 0 ? (int) (nowMs - meter.g) : 0, meter.h, meter.l);
                    meter.g = nowMs;
                    meter.h = 0L;
                    meter.k = 0L;
                    meter.j = 0L;
                    PercentileTracker percentile = meter.c;
                    // Clearing the samples, setting sortOrder to -1 and zeroing the index and
                    // weight returns the tracker to its empty state.
                    percentile.samples.clear();
                    percentile.sortOrder = -1;
                    percentile.nextSampleIndex = 0;
                    percentile.totalWeight = 0;
                }
            }
        }
    }
}
