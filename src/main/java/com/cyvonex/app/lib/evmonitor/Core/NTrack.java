package com.cyvonex.app.lib.evmonitor.Core;

import com.cyvonex.apm.eventenum.EventType;

import org.json.JSONObject;

/**
 * The APM event tracker: a Tracker that also writes events of a given APM type, or under a given
 * trace (page session) key.
 */
public interface NTrack extends Tracker {
    void trackWithTraceId(String traceId, String event, JSONObject data);

    void track(EventType eventType, String event, JSONObject data);
}
