package com.cyvonex.appengine.vklog.bean;

import com.google.gson.Gson;

/**
 * One log record of the log client. Gson writes its fields as the record's keys: the common
 * properties (device, app, product, business, channel, build), the event (page_type is the
 * Sensors event name, event_id its id) with its content and result, and the APM routing keys
 * hwatoEvent (the APM event type) and hwatoType (the APM record name).
 */
public class VKAEBean {
    public String app_device_id;
    public String app_name;
    public String product;
    public String business;
    public String channel_id;
    public String app_build_version;

    public String page_type;
    public String event_id;
    public String event_content;
    public String content;
    public String content_id;
    public String content_title;
    public String type;
    public String status;
    public String code;
    public String message;

    public String hwatoEvent;
    public String hwatoType;

    public String getEvent_id() {
        return event_id;
    }

    public String getHwatoEvent() {
        return hwatoEvent;
    }

    public String getHwatoType() {
        return hwatoType;
    }

    /** The record as JSON text, as the console prints it. */
    public String getJsonStr() {
        return new Gson().toJson(this);
    }
}
