/*
 * Immutable wrapper around a media metrics LogSessionId, with a shared UNSET instance holding
 * LOG_SESSION_ID_NONE for when there is no session.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {

    public static final LogSessionHolder UNSET = new LogSessionHolder(LogSessionId.LOG_SESSION_ID_NONE);


    public final LogSessionId sessionId;

    public LogSessionHolder(LogSessionId logSessionId) {
        this.sessionId = logSessionId;
    }
}
