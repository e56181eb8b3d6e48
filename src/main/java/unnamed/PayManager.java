/*
 * Lazily created singleton that holds payment callbacks, plus static helpers that answer a Weex
 * JavaScript callback with a JSON result and log the outcome to Analytics when an event name is
 * given. onSuccess sends result 0, onFailure 1, onCancel 2, and reportInvalid 3 with an optional
 * reason; each reply wraps the JSON in a ResultPayload with 200 and an empty string.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.pay.callback.PayResultCallback;
import com.cyvonex.app.pay.constants.PayChannel;
import com.cyvonex.app.pay.constants.PayInvalidType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付逻辑class
 */
public final class PayManager {

    public JSCallback jsCallback;
    public JSCallback jsRequestCallback;
    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread sees a partly
     * built instance.
     */
    public static volatile PayManager instance;
    public PayResultCallback resultCallback ;
    public PayChannel payChannel;

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Delivers at most one invalid notice per registered callback: it is cleared after use, so
     * later calls do nothing until a new one is set.
     */
    public void dispatchInvalid(PayInvalidType type) {
        if (resultCallback != null) {
            resultCallback.onInvalid(type);
            resultCallback = null;
        }
    }

    /** A call that cannot start answers the page at once with the reason. */
    public static void handleJSMethod(String method, String reason, JSCallback jsCallback) {
        // The method name becomes the analytics event for reportInvalid.
        reportInvalid(method, reason, jsCallback);
    }

    /**
     *
     * 取消
     */
    public static void onCancel(String adjustEvent, JSCallback jsCallback) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("result", 2);
        } catch (JSONException e) {
        }
        // With a null jsCallback nothing is logged or sent, even if an event name is given.
        if (jsCallback != null) {
            if (!TextUtils.isEmpty(adjustEvent)) {
                Analytics.logFailure(adjustEvent, "取消", "");
            }
            jsCallback.invoke(new ResultPayload(200, "", resultJson));
        }
    }

    /**
     *
     * 执行失败
     */
    public static void onFailure(String adjustEvent, JSCallback jsCallback) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("result", 1);
        } catch (JSONException e) {
        }
        if (jsCallback != null) {
            if (!TextUtils.isEmpty(adjustEvent)) {
                Analytics.logFailure(adjustEvent, "执行失败", "");
            }
            jsCallback.invoke(new ResultPayload(200, "", resultJson));
        }
    }

    /**
     *
     *支付不合法
     */
    public static void reportInvalid(String adjustEvent,String reason, JSCallback jsCallback) {
    JSONObject resultJson = new JSONObject();
    try {
        resultJson.put("result", 3);
        if (!TextUtils.isEmpty(reason)) {
            resultJson.put("reason", reason);
        }
    } catch (JSONException e) {
    }
    if (jsCallback != null) {
        if (!TextUtils.isEmpty(adjustEvent)) {
            // The logged text comes back out of the JSON, so a missing or empty reason is logged
            // as an empty string by optString.
            Analytics.logFailure(adjustEvent, resultJson.optString("reason"), "");
        }
        jsCallback.invoke(new ResultPayload(200, "", resultJson));
    }
}

    /**
     *
     *支付成功
     */
    public static void onSuccess(String adjustEvent, JSCallback jsCallback) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("result", 0);
        } catch (JSONException e) {
        }
        if (jsCallback != null) {
            if (!TextUtils.isEmpty(adjustEvent)) {
                Analytics.logSuccess(adjustEvent);
            }
            jsCallback.invoke(new ResultPayload(200, "", resultJson));
        }
    }
}
