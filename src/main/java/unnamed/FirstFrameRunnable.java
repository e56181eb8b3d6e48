/*
 * A Runnable that holds a dispatcher, an output object and a presentation time. When run, it
 * reports the first rendered frame to the dispatcher's listener with those captured values.
 */
package unnamed;

public final class FirstFrameRunnable implements Runnable {
    public final EventDispatcher dispatcher;
    public final Object output;
    public final long presentationTimeUs;
    public FirstFrameRunnable(EventDispatcher dispatcher, Object output, long presentationTimeUs) {
        this.dispatcher = dispatcher;
        this.output = output;
        this.presentationTimeUs = presentationTimeUs;
    }
    @Override
    public final void run() {
        EventDispatcher eventDispatcher = dispatcher;
        Object obj = output;
        int sdk_INT = Util.SDK_INT;
        // The time is passed on unchanged, in microseconds.
        eventDispatcher.listener.onRenderedFirstFrame(obj, (long) presentationTimeUs);
    }
}
