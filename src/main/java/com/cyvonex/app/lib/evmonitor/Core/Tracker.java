package com.cyvonex.app.lib.evmonitor.Core;

import android.content.Context;

import com.cyvonex.app.lib.evmonitor.model.PublicParam;

import org.json.JSONObject;

/**
 * One statistics destination (Sensors, Nymph): started once, given the common properties, then
 * handed events.
 */
public interface Tracker {
    void init(Context context);

    void setPublicProperties(PublicParam param);

    void track(String event, JSONObject params);
}
