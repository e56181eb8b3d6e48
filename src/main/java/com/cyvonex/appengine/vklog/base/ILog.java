package com.cyvonex.appengine.vklog.base;

import com.cyvonex.appengine.vklog.VKAELogDest;
import com.cyvonex.appengine.vklog.bean.VKAEBean;

import org.json.JSONObject;

/**
 * One destination of the log client (console, file, Sensors, APM): each writes what the
 * destination flags and its configured level let through.
 */
public interface ILog {
    void logLevel(JSONObject sourceJSON, int level, VKAELogDest dest);

    void logLevel(VKAEBean bean, int level, VKAELogDest dest);
}
