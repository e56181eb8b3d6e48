/*
 * Fans DRM session events out to registered listeners, posting each notification to the handler
 * paired with that listener instead of calling it inline. Each dispatch method walks the listener
 * list and posts a runnable tagged with an event code: DrmEventRunnable with codes 0 to 3 for
 * plain events, DispatchRunnable or EventDispatchRunnable for events carrying a state or an
 * exception. copyWithMediaPeriod returns a dispatcher that shares the same list but carries
 * another window index and media period.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 *
 * An event dispatcher
 * to notify of {@link DrmSessionEventListener} events.
 */
public final class DrmEventDispatcher {

    /**
     * CopyOnWriteArrayList iteration works on a snapshot, so the list can change during a dispatch
     * loop without a ConcurrentModificationException; elements are HandlerListenerPair, cast in
     * each loop.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    @Nullable
    public final MediaPeriodId2 mediaPeriodId;

    public DrmEventDispatcher() {
        // The default dispatcher starts with an empty list, window index 0 and no media period.
        this(new CopyOnWriteArrayList<>(), 0, /* mediaPeriodId= */ null);
    }

    public DrmEventDispatcher copyWithMediaPeriod(
            int windowIndex, @Nullable MediaPeriodId2 mediaPeriodId) {
        // The list is passed by reference, so listeners added through any copy are seen by all of
        // them.
        return new DrmEventDispatcher(listeners, windowIndex, mediaPeriodId);
    }

    public final void dispatchKeysLoaded() {
        for (HandlerListenerPair listenerAndHandler : (CopyOnWriteArrayList<HandlerListenerPair>) listeners) {
            final DrmSessionEventListener listener = listenerAndHandler.listener;
            HandlerUtils.post(listenerAndHandler.handler, new DrmEventRunnable(this, listener, 2));
        }
    }

    public final void dispatchSessionAcquired() {
        for (HandlerListenerPair listenerAndHandler : (CopyOnWriteArrayList<HandlerListenerPair>) listeners) {
            final DrmSessionEventListener listener = listenerAndHandler.listener;
            HandlerUtils.post(listenerAndHandler.handler, new DrmEventRunnable(this, listener, 0));
        }
    }

    public final void dispatchKeysRestored() {
        for (HandlerListenerPair listenerAndHandler : (CopyOnWriteArrayList<HandlerListenerPair>) listeners) {
            final DrmSessionEventListener listener = listenerAndHandler.listener;
            HandlerUtils.post(listenerAndHandler.handler, new DrmEventRunnable(this, listener, 1));
        }
    }

    public final void dispatchSessionStateChanged(final int state) {
        for (HandlerListenerPair listenerAndHandler : (CopyOnWriteArrayList<HandlerListenerPair>) listeners) {
            final DrmSessionEventListener listener = listenerAndHandler.listener;
            // The new state travels inside DispatchRunnable alongside code 3.
            HandlerUtils.post(listenerAndHandler.handler, new DispatchRunnable(this, listener, state, 3));
        }
    }

    public final void dispatchSessionError(final Exception error) {
        for (HandlerListenerPair listenerAndHandler : (CopyOnWriteArrayList<HandlerListenerPair>) listeners) {
            final DrmSessionEventListener listener = listenerAndHandler.listener;
            // The exception is carried by EventDispatchRunnable with code 2, a different runnable
            // type from the code 2 DrmEventRunnable used for keys loaded.
            HandlerUtils.post(listenerAndHandler.handler, new EventDispatchRunnable(this, 2, listener, error));
        }
    }

    public final void dispatchKeysRemoved() {
        for (HandlerListenerPair listenerAndHandler : (CopyOnWriteArrayList<HandlerListenerPair>) listeners) {
            final DrmSessionEventListener listener = listenerAndHandler.listener;
            HandlerUtils.post(listenerAndHandler.handler, new DrmEventRunnable(this, listener, 3));
        }
    }

    private DrmEventDispatcher(CopyOnWriteArrayList<HandlerListenerPair> listeners,
            int windowIndex, @Nullable MediaPeriodId2 mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
