/*
 * Bridges tracking calls from Weex and WebView pages to analytics. click, pageview and trigger
 * copy the page's parameters into a JSONObject, add an identifying key and send it through
 * AnalyticsConstants.trackSensor. recordLaunchTime takes the hosting BaseWebViewActivity's
 * startTime and sends the time elapsed since then as an event. Each method also logs its own name
 * to Analytics. recordLaunchTime resets startTime to -1 after reading it, so only the first call
 * after a start can report a duration.
 */
package com.cyvonex.app.lib.hybrid.function;

import android.content.ContextWrapper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NamedMap;
import unnamed.AnalyticsConstants;
import unnamed.TriggerMap;
import unnamed.PageViewData;
import unnamed.Analytics;
import unnamed.EventBuilder;

/**
 * 打点connector
 * 1. pageview , 页面浏览
 * 2. click, 点击事件
 * 3. trigger, 触发事件
 * 4, recordLaunchTime ,webView的加载耗时
 */
@Module(name = "track", forWeex = true, forWebView = true)
public class TrackModule extends HyperModule {

	@JSMethod
	public void click(@Param(value = "clickId") String clickId, @Param(value = "params") Map<String, String> map, JSCallback jsCallback) {
		NamedMap namedMap = new NamedMap(clickId);
		// Entries with a null key or value are dropped, so the JSON built below only gets non-null
		// pairs from the page.
		if (map != null && !map.isEmpty()) {
			Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, String> entry = iterator.next();
				String value = entry.getValue();
				String key = entry.getKey();
				if (value == null || key == null) {
					//no-op
				} else {
					namedMap.entries.put(key, value);
				}
			}
		}

		unnamed.Analytics.logEvent("track/click");

		getContext();
		JSONObject properties = new JSONObject();
		try {
			for (Map.Entry<String, String> entry : namedMap.entries.entrySet()) {
				properties.put(entry.getKey(), entry.getValue());
			}

			String clickid = namedMap.name;
			if (clickid != null) {
				// click_id is put after the copied params, so a params entry named click_id is
				// replaced by clickId.
				properties.put("click_id", clickid);
			}
		} catch (JSONException e) {
		}

		AnalyticsConstants.trackSensor("app_click", properties);
	}

	@JSMethod
	public void pageview(@Param(value = "pageName") String pageName, @Param(value = "pageEvent") String pageEvent, @Param(value = "params") Map<String, String> map, JSCallback jsCallback) {
		PageViewData data = new PageViewData();
		data.pageName = pageName;
		if (data.params == null) {
			data.params = new HashMap<>();
		}
		// behavior is written first, so a params entry named behavior replaces pageEvent. Unlike
		// click and trigger, null keys and values are not filtered here.
		data.params.put("behavior", pageEvent);
		if (map != null && !map.isEmpty()) {
			Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, String> entry = iterator.next();
				String key = entry.getKey();
				String value = entry.getValue();

				if (data.params == null) {
					data.params = new HashMap<>();
				}
				data.params.put(key, value);
			}
		}

		unnamed.Analytics.logEvent("track/pageview");


		// Without a context nothing is sent, although the event name was already logged above.
		if (getContext() == null) {
			return;
		}
		JSONObject properties = new JSONObject();
		try {
			if (!TextUtils.isEmpty(data.pageName)) {
				properties.put("page_name", data.pageName);
			}
			if (!TextUtils.isEmpty(null)) {
				properties.put("from", null);
			}

			if (!TextUtils.isEmpty(null)) {
				properties.put("behavior", null);
			}

			if (data.params != null && !data.params.isEmpty()) {
				for (Map.Entry<String, String> entry : data.params.entrySet()) {
					properties.put(entry.getKey(), entry.getValue());
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		AnalyticsConstants.trackSensor("app_pageview", properties);


	}

	@JSMethod
	public void recordLaunchTime(@Param(value = "url") String url, @Param(value = "params") Map<String, String> map, JSCallback jsCallback) {

		BaseWebViewActivity baseWebViewActivity;
		// The context may be the activity itself or a ContextWrapper around it. Only one level of
		// wrapping is unwrapped.
		if (getContext() instanceof BaseWebViewActivity) {
			baseWebViewActivity = (BaseWebViewActivity) getContext();
		} else if (getContext() instanceof ContextWrapper && ((ContextWrapper) getContext()).getBaseContext() instanceof BaseWebViewActivity) {
			baseWebViewActivity = (BaseWebViewActivity) ((ContextWrapper) getContext()).getBaseContext();
		} else {
			baseWebViewActivity = null;
		}

		if (baseWebViewActivity == null) {
			unnamed.Analytics.logError("track/recordLaunchTime", "baseWebViewActivity\u4e3a\u7a7a", "");
			return;
		}

		// 明确不是 push 方式打开时丢弃启动时间
		Boolean isPush = baseWebViewActivity.presenter.loadDataState;
		// A null state means unknown and keeps the recorded time.
		if (isPush != null && !isPush) {
			baseWebViewActivity.startTime = -1;
		}

		long timeStamp = baseWebViewActivity.startTime;
		// startTime is reset before the check, so a second call for the same load finds -1 and
		// logs an error instead of reporting twice.
		baseWebViewActivity.startTime = -1;
		if (timeStamp <= 0) {
			unnamed.Analytics.logError("track/recordLaunchTime", "timeStamp<=0", "");
			return;
		}

		// now is milliseconds since boot, so startTime must come from the same clock: a start of
		// 5000 and now of 5800 give a duration of 800.
		long now = SystemClock.elapsedRealtime();
		long duration = now - timeStamp;
		EventBuilder eb = new EventBuilder("parent_app_webview_to_onload_trigger");
		eb.put(url, "$url");
		// The duration goes into the event as a decimal string.
		eb.put(duration + "", "content");
		eb.build().send(getContext().getApplicationContext());

		unnamed.Analytics.logEvent("track/recordLaunchTime");
	}

	@JSMethod
	public void trigger(@Param(value = "triggerId") String triggerId, @Param(value = "params") Map<String, String> params, JSCallback jsCallback) {
		TriggerMap triggerMap = new TriggerMap(triggerId);
		if (params != null && !params.isEmpty()) {
			Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, String> entry = iterator.next();
				String value = entry.getValue();
				String key = entry.getKey();
				// Pairs with a null key or value are skipped, as in click.
				if (value == null || key == null) {
					//no-op
				} else {
					triggerMap.entries.put(key, value);
				}
			}
		}

		unnamed.Analytics.logEvent("track/trigger");

		getContext();
		JSONObject properties = new JSONObject();
		try {
			for (Map.Entry<String, String> entry : triggerMap.entries.entrySet()) {
				properties.put(entry.getKey(), entry.getValue());
			}

			String clickid = triggerMap.triggerId;
			if (clickid != null) {
				// trigger_id is written last and replaces any params entry with the same name.
				properties.put("trigger_id", clickid);
			}
		} catch (JSONException e) {
		}

		AnalyticsConstants.trackSensor("app_trigger", properties);
	}
}
