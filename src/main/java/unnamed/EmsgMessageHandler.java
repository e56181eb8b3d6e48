/*
 * Collects event timing from messages posted to a Handler, which is bound to the current looper
 * or, failing that, the main looper, with this object as its callback. The manifest, callback and
 * allocator are only stored. eventTimes maps a duration to the earliest event time seen for it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.metadata.emsg.EventMessageDecoder;
import com.google.android.exoplayer2.source.dash.PlayerEmsgHandler;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Util;

import java.util.TreeMap;

public final class EmsgMessageHandler implements Handler.Callback {

    public final TreeMap<Long, Long> eventTimes;
    public final Handler handler;
    public final EventMessageDecoder sampleBuffer;
    public final PlayerEmsgHandler.PlayerEmsgCallback callback;
    public DashManifest manifest;
    public final Allocator allocator;

    public boolean isSeeking;
    public boolean isPrepared;
    public boolean isReleased;

    public EmsgMessageHandler(DashManifest manifest, PlayerEmsgHandler.PlayerEmsgCallback callback, Allocator allocator) {
        this.manifest = manifest;
        this.callback = callback;
        this.allocator = allocator;
        eventTimes = new TreeMap<>();
        handler = Util.createHandlerForCurrentOrMainLooper(this);
        sampleBuffer = new EventMessageDecoder();
    }

    @Override
    public final boolean handleMessage(Message message) {
        // After release, every message is reported as handled and dropped.
        if (isReleased) {
            return true;
        }
        if (message.what == 1) {
            EventMessage2 messageData = (EventMessage2) message.obj;

            long eventTime = messageData.eventTime;
            long durationMs = messageData.durationMs;
            // Keeps the minimum per key: with 5000 mapped to 200, an event time of 150 replaces it
            // and 300 is ignored.
            Long storedEventTime = eventTimes.get(durationMs);
            if (storedEventTime == null) {
                eventTimes.put(durationMs, eventTime);
            } else if (storedEventTime > eventTime) {
                eventTimes.put(durationMs, eventTime);
            }
            return true;
        }
        // Messages with any other what value are left for the Handler's own handling.
        return false;
    }
}
