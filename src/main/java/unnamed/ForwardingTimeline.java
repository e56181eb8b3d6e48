package unnamed;

import com.google.android.exoplayer2.c0;
import com.google.android.exoplayer2.d0;
import com.google.android.exoplayer2.e0;

/**
 * Passes every query to the wrapped timeline. The final methods (b, d, f, j, m, q) always pass
 * through unchanged. Subclasses can change answers only by overriding c, h, n or o.
 */
public abstract class ForwardingTimeline extends e0 {
    public final e0 timeline;

    /**
     * The wrapped timeline is kept by reference, so later changes to it show through this wrapper.
     */
    public ForwardingTimeline(e0 timeline) {
        this.timeline = timeline;
    }

    @Override // com.google.android.exoplayer2.e0
    public final int b(boolean z) {
        return this.timeline.b(z);
    }

    @Override // com.google.android.exoplayer2.e0
    public int c(Object obj) {
        return this.timeline.c(obj);
    }

    @Override // com.google.android.exoplayer2.e0
    public final int d(boolean z) {
        return this.timeline.d(z);
    }

    @Override // com.google.android.exoplayer2.e0
    public final int f(int i, int i2, boolean z) {
        return this.timeline.f(i, i2, z);
    }

    @Override // com.google.android.exoplayer2.e0
    public c0 h(int i, c0 period, boolean z) {
        return this.timeline.h(i, period, z);
    }

    @Override // com.google.android.exoplayer2.e0
    public final int j() {
        return this.timeline.j();
    }

    @Override // com.google.android.exoplayer2.e0
    public final int m(int i, int i2, boolean z) {
        return this.timeline.m(i, i2, z);
    }

    @Override // com.google.android.exoplayer2.e0
    public Object n(int i) {
        return this.timeline.n(i);
    }

    @Override // com.google.android.exoplayer2.e0
    public d0 o(int i, d0 window, long j) {
        return this.timeline.o(i, window, j);
    }

    @Override // com.google.android.exoplayer2.e0
    public final int q() {
        return this.timeline.q();
    }
}
