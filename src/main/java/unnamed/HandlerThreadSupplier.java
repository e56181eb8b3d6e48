/*
 * Supplies a new, unstarted HandlerThread on each get(). The thread is named from id joined with
 * one of two prefixes chosen by type.
 */
package unnamed;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

public final class HandlerThreadSupplier implements Supplier {
    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new HandlerThread(com.google.android.exoplayer2.mediacodec.b.b(this.id,
                        "ExoPlayer:MediaCodecAsyncAdapter:"));
            // Any type other than 0, including negative values, gets the queueing-thread prefix.
            default:
                return new HandlerThread(com.google.android.exoplayer2.mediacodec.b.b(this.id,
                        "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }

    public final int type;
    public final int id;

    public HandlerThreadSupplier(int id, int type) {
        this.type = type;
        this.id = id;
    }
}
