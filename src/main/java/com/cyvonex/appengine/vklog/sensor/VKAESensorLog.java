/*
 * Sends tracking events to the SensorsDataAPI analytics SDK and manages the super properties it
 * attaches to every event. initSensorConfig must run before the others, because they all go
 * through SensorsDataAPI.sharedInstance(). Common properties are registered either from a bean,
 * converted to JSON through Gson, or from a JSONObject; setUserId registers a single "uid"
 * property the same way. logLevel serializes a bean, renames url, title and referrer to
 * "$"-prefixed keys, may prefix event_id, and tracks the event under the bean's page_type. Most
 * failures are caught and printed, not thrown.
 */
package com.cyvonex.appengine.vklog.sensor;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.cyvonex.appengine.vklog.VKAELogDest;
import com.cyvonex.appengine.vklog.VKAELoggerClient;
import com.cyvonex.appengine.vklog.base.ILog;
import com.cyvonex.appengine.vklog.bean.VKAEBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//用来采集神策数据
public class VKAESensorLog implements ILog
{


    /**
     * 初始化神策数据采集设置
     */

    public static void initSensorConfig(Context context, boolean bDebug)
    {

        // The server URL comes from the common config; bDebug only switches the SDK's own debug
        // logging.
        SensorsDataAPI.startWithConfigOptions(context, new SAConfigOptions(VKAELoggerClient.getInstance().getCommonConfig().getSaUrl()));
        SensorsDataAPI.sharedInstance().enableLog(bDebug);

        try
        {
            // Auto tracking covers app start, app end, screen views and clicks. If it fails, the
            // stack trace is printed and the SDK stays started without auto tracking.
            final List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);

            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);//开启自动追踪
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 注册通用属性项
     */

    public static void registerCommonParams(VKAEBean sensorBean)
    {
        try
        {
            if (sensorBean == null)
            {
                throw new Exception("sensorBean  is Empty");
            }
            // Gson's field names become the property keys, so renaming a VKAEBean field changes
            // the keys that are sent.
            String jsonStr = new Gson().toJson(sensorBean);
            JSONObject jsonObject = new JSONObject(jsonStr);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 注册通用属性项
     */

    public static void registerCommonParams(JSONObject sensorObject)
    {
        try
        {
            if (sensorObject == null)
            {
                // The exception exists only to reach the catch block below, so callers never see
                // it. Its message says sensorBean even in this overload.
                throw new Exception("sensorBean  is Empty");
            }
            SensorsDataAPI.sharedInstance().registerSuperProperties(sensorObject);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 反注册某个通用属性项
     *
     * @param key 属性key
     */

    //取消某个通用属性项
    public static void unRegiterCommonParams(String key)
    {
        SensorsDataAPI.sharedInstance().unregisterSuperProperty(key);
    }

    public static void setUserId(String userId)
    {
        try
        {
            JSONObject simpleBean = new JSONObject();
            // The id is registered as a common property, so every later tracked event carries
            // "uid".
            simpleBean.put("uid", userId);
            registerCommonParams(simpleBean);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void logLevel(JSONObject sensorObject, int level, VKAELogDest destinationFlag)
    {
        // The object is round-tripped through its JSON text into a VKAEBean, so only fields that
        // VKAEBean declares survive. toString is called before any null check, so sensorObject
        // must not be null.
        logLevel(new Gson().fromJson(sensorObject.toString(), VKAEBean.class), level, destinationFlag);
    }

    @Override
    public void logLevel(VKAEBean sensorBean, int level, VKAELogDest destinationFlag)
    {
        // An event must pass two gates. First, the destination must have the DEST_S bit set; this
        // is a bitwise test, so combined flags also pass. Second, the level must be at least the
        // configured sensor level: with a threshold of 4, levels 4, 8 and 16 are sent and 1 and 2
        // are not. Unlike the console logger, this is a threshold, not an exact match.
        if ((destinationFlag.getValue() & VKAELogDest.DEST_S.getValue()) != 0 && level >= VKAELoggerClient.getInstance().getCommonConfig().getSensorLogLevel())
        {
            try
            {

                if (sensorBean == null || TextUtils.isEmpty(sensorBean.event_id))
                {
                    throw new Exception("event_id  is Empty");
                }
                String jsonStr = new Gson().toJson(sensorBean);
                JSONObject jsonObject = new JSONObject(jsonStr);
                // Only non-empty values are moved to the "$" key; an empty value stays under its
                // plain key.
                String urlValue = jsonObject.optString("url");
                if (!TextUtils.isEmpty(urlValue))
                {
                    jsonObject.remove("url");
                    jsonObject.put("$url", urlValue);
                }
                String titleValue=jsonObject.optString("title");
                if(!TextUtils.isEmpty(titleValue))
                {
                    jsonObject.remove("title");
                    jsonObject.put("$title",titleValue);
                }
                String referrerValue=jsonObject.optString("referrer");
                if(!TextUtils.isEmpty(referrerValue))
                {
                    jsonObject.remove("referrer");
                    jsonObject.put("$referrer",referrerValue);
                }

                //eventid 加固定前缀
                if(!TextUtils.isEmpty(VKAELoggerClient.getInstance().getCommonConfig().getSaPrefix())){
                String eventId = jsonObject.optString("event_id");
                jsonObject.put("event_id",VKAELoggerClient.getInstance().getCommonConfig().getSaPrefix()+"_"+eventId);
            }
                // The event name is page_type, not event_id; event_id is sent as a property of the
                // event.
                SensorsDataAPI.sharedInstance().track(sensorBean.page_type, jsonObject);

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }
}
