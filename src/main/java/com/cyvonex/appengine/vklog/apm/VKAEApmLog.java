/*
 * APM destination of the logger. It maps an event-type string to EventType, sets up ApmEngine with
 * a product id, and writes log entries as APM events. Both logLevel overloads follow the same
 * path. Each returns unless the destination has the APM bit and the level reaches the configured
 * APM level. It then reads the event type from "hwatoEvent" and the record type from "hwatoType",
 * falling back to "event_id", removes those two keys and passes the rest to ApmEngine.writeEvent.
 */
package com.cyvonex.appengine.vklog.apm;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyvonex.apm.bean.APMConfig;
import com.cyvonex.apm.eventenum.EventType;
import com.cyvonex.appengine.vklog.VKAELogDest;
import com.cyvonex.appengine.vklog.VKAELoggerClient;
import com.cyvonex.appengine.vklog.base.ILog;
import com.cyvonex.appengine.vklog.bean.VKAEBean;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApmEngine;

public class VKAEApmLog implements ILog {

    /**
     * Null, empty or unknown strings all map to EventType.other. The match is case sensitive, so
     * "network" gives EventType.network but "Network" gives other.
     */
    public static EventType changeEventType(String value) {
        EventType eventType = EventType.other;
        if (!TextUtils.isEmpty(value)) {
            switch (value) {
                case "network":
                    eventType = EventType.network;
                    break;
                case "business_err":
                    eventType = EventType.business_err;
                    break;
                case "resource":
                    eventType = EventType.resource;
                    break;
                case "business":
                    eventType = EventType.business;
                    break;
                case "performance":
                    eventType = EventType.performance;
                    break;
                default:
                    break;
            }
        }
        return eventType;
    }


    /**
     * 初始化APM配置
     */
    public static void initApmConfig(Application app, String productId) {
        APMConfig config = new APMConfig();
        config.setProductId(productId);
        ApmEngine.getInstance().init(app, config);
    }


    /**
     * 设置APM配置
     */
    public static void setApmConfig(String productId, String userId) {
        // The engine's config is not updated in place but replaced by a new object that holds both
        // ids, and refreshSession is called afterwards.
        APMConfig config = new APMConfig();
        config.setProductId(productId);
        config.setUserId(userId);
        ApmEngine apmEngine = ApmEngine.getInstance();
        apmEngine.config = config;
        apmEngine.refreshSession("");
    }

    @Override
    public void logLevel(JSONObject sourceJSON, int level, VKAELogDest dest) {
        // Example: a configured APM level of 3 is stored as 4, so a call with level 2 returns
        // here, while a call with level 4 or higher goes on.
        if (sourceJSON == null || (dest.getValue() & VKAELogDest.DEST_A.getValue()) == 0 || level < VKAELoggerClient.getInstance().getCommonConfig().getApmLogLevel())
            return;

        try {
            // Works on a copy parsed from the source's text, so removing keys below leaves the
            // caller's object unchanged.
            JSONObject bodyJSON = new JSONObject(sourceJSON.toString());

            String hwatoType = bodyJSON.optString("hwatoEvent");
            String databaseType = bodyJSON.optString("hwatoType");
            if (TextUtils.isEmpty(databaseType))
                databaseType = bodyJSON.optString("event_id");

            bodyJSON.remove("hwatoEvent");
            bodyJSON.remove("hwatoType");

            ApmEngine.getInstance().writeEvent(changeEventType(hwatoType), databaseType, bodyJSON);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logLevel(VKAEBean bean, int level, VKAELogDest dest) {

        if (bean == null || (dest.getValue() & VKAELogDest.DEST_A.getValue()) == 0 || level < VKAELoggerClient.getInstance().getCommonConfig().getApmLogLevel()) return;

        try {
            // Same flow as the JSON overload. The two type values are read from the bean's
            // getters, and the bean is then serialized with Gson to build the event body.
            String hwatoType = bean.getHwatoEvent();
            String databaseType = bean.getHwatoType();
            if (TextUtils.isEmpty(databaseType))
                databaseType = bean.getEvent_id();

            Gson gson = new Gson();
            String bodyJSONStr = gson.toJson(bean);
            JSONObject bodyJSON = new JSONObject(bodyJSONStr);
            bodyJSON.remove("hwatoEvent");
            bodyJSON.remove("hwatoType");

            ApmEngine.getInstance().writeEvent(changeEventType(hwatoType), databaseType, bodyJSON);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
