/*
 * Prints log records to Android logcat, but only when both AppLifecycleHelper.logEnabled and the
 * common config's debug mode are on. Both logLevel overloads map the numeric level to a logcat
 * priority: 1 verbose, 2 debug, 4 info, 8 warn and 16 error. Any other level prints nothing. The
 * destination flag is not used here. The tag defaults to "vkEngineLog" and is replaced by the
 * configured SA prefix when that prefix is non-empty.
 */
package com.cyvonex.appengine.vklog.console;

import android.text.TextUtils;
import android.util.Log;

import com.cyvonex.appengine.vklog.VKAELogDest;
import com.cyvonex.appengine.vklog.VKAELoggerClient;
import com.cyvonex.appengine.vklog.base.ILog;
import com.cyvonex.appengine.vklog.bean.VKAEBean;

import org.json.JSONObject;

import unnamed.AppLifecycleHelper;

//用来从控制台显示日志
public class VKAEConsoleLog implements ILog {

    private String tag = "vkEngineLog";

    /**
     * The prefix is read only once, here, so a later change to the config does not retag an
     * instance that already exists.
     */
    public VKAEConsoleLog() {
        if(!TextUtils.isEmpty(VKAELoggerClient.getInstance().getCommonConfig().getSaPrefix())){

        tag=VKAELoggerClient.getInstance().getCommonConfig().getSaPrefix();
    }
    }
    @Override
    public void logLevel(VKAEBean sensorBean, int level, VKAELogDest destinationFlag) {
        // Levels are matched as exact values, not as thresholds: a level of 3 or 12 matches no
        // branch and is dropped.
        if (AppLifecycleHelper.logEnabled && VKAELoggerClient.getInstance().getCommonConfig().isDebugMode())
        {
            if (level == 1)//最详细
            {
                v(tag, sensorBean.getJsonStr());
            }
            else if (level == 2)//Debug信息
            {
                d(tag, sensorBean.getJsonStr());
            }
            else if (level == 4)//一般程序信息
            {
                i(tag, sensorBean.getJsonStr());
            }
            else if (level == 8)
            {
                w(tag, sensorBean.getJsonStr());
            }
            else if (level == 16)
            {
                e(tag, sensorBean.getJsonStr());
            }
        }
    }

    @Override
    public void logLevel(JSONObject sensorObject, int level, VKAELogDest destinationFlag) {
        if (AppLifecycleHelper.logEnabled && VKAELoggerClient.getInstance().getCommonConfig().isDebugMode())
        {
            // A null object still produces a log line, with an empty message. An object with no
            // non-empty "content" field is printed as its whole JSON text, so {"a":1} logs as
            // {"a":1}.
            String message="";
            if(sensorObject!=null) {
                message = sensorObject.optString("content");
                if (TextUtils.isEmpty(message)) {
                    message = sensorObject.toString();
                }

            }
            if (level == 1)//最详细
            {
                v(tag, message);
            }
            else if (level == 2)//Debug信息
            {
                d(tag, message);
            }
            else if (level == 4)//一般程序信息
            {
                i(tag, message);
            }
            else if (level == 8)
            {
                w(tag, message);
            }
            else if (level == 16)
            {
                e(tag, message);
            }
        }
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
