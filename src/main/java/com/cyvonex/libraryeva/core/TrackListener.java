package com.cyvonex.libraryeva.core;

import org.json.JSONObject;

/**
 * Where the evaluation library's log events go: the app tracks them.
 */
public interface TrackListener {
    void doOnEvaluationLog(String eventName, JSONObject properties);
}
