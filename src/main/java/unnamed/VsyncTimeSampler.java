package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;

import com.google.android.exoplayer2.C;

/** Samples the vsync time through a {@link Choreographer} running on its own handler thread. */
public final class VsyncTimeSampler implements Choreographer.FrameCallback, Handler.Callback {
    private static final int CREATE_CHOREOGRAPHER = 0;
    private static final int MSG_ADD_OBSERVER = 1;

    private static final int MSG_REMOVE_OBSERVER = 2;

    private static final long CHOREOGRAPHER_SAMPLE_DELAY_MILLIS = 500;
    public static final VsyncTimeSampler INSTANCE = new VsyncTimeSampler();

    public final Handler handler;

    public int refCount;
    public Choreographer choreographer;
    public volatile long frameTimeNanos = C.TIME_UNSET;

    /**
     * The Choreographer is created by a message on the dedicated thread, because
     * Choreographer.getInstance binds to the calling thread's looper.
     */
    private VsyncTimeSampler() {
        HandlerThread thread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        thread.start();
        Looper looper = thread.getLooper();
        int sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
        handler = new Handler(looper, this);
        handler.sendEmptyMessage(CREATE_CHOREOGRAPHER);
    }

    @Override
    public final boolean handleMessage(Message message) {
        int msgWhat = message.what;
        if(msgWhat != CREATE_CHOREOGRAPHER) {
            if(msgWhat == MSG_ADD_OBSERVER) {
                // The first observer starts frame callbacks. If creation failed, choreographer is
                // null, so add and remove are ignored and refCount stays unchanged.
                if (choreographer != null && ++refCount == 1) {
                    choreographer.postFrameCallback(this);
                }
            } else if(msgWhat == MSG_REMOVE_OBSERVER) {
                // When the last observer goes, sampling stops and the time resets to TIME_UNSET,
                // so readers never see a stale vsync.
                if (choreographer != null && --refCount == 0) {
                    choreographer.removeFrameCallback(VsyncTimeSampler.this);
                    frameTimeNanos = C.TIME_UNSET;
                }
            } else {
                // Unknown messages are reported as not handled.
                return false;
            }
            return true;
        }
        try {
            choreographer = Choreographer.getInstance();
        } catch (RuntimeException e) {
            com.google.android.exoplayer2.util.Log.w("VsyncTimeSampler", "Vsync sampling disabled due to platform error", e);
        }
        return true;
    }

    @Override
    public final void doFrame(long vsyncTimeNanos) {
        frameTimeNanos = vsyncTimeNanos;
        // Re-posting with a 500 ms delay refreshes frameTimeNanos about twice a second, not every
        // frame.
        choreographer.postFrameCallbackDelayed(this, CHOREOGRAPHER_SAMPLE_DELAY_MILLIS);
    }
}
