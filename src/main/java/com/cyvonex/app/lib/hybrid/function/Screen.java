/*
 * Lets a page keep the screen awake by setting keepScreenOn on the web view when type is exactly
 * "true", and clearing it for any other value. If the context does not unwrap to an Activity, the
 * call only logs an error and sends no reply. Otherwise the reply nests result 200 and message
 * "OK" inside a 200 payload.
 */
package com.cyvonex.app.lib.hybrid.function;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Keep;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.ResultPayload;

/**
 * screen
 *
 */
@Keep
@Module(name = "screen", forWebView = true, forWeex = true)
public class Screen extends HyperModule {

    @JSMethod
    public void keepScreenOn(@Param("type") String type, JSCallback jsCallback) {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            Analytics.monitorError("screen/keepScreenOn", "context 不为Activity", "");
            return;
        }

        if (type.equals("true")) {
            // The flag takes effect only while this view is attached and visible in the window.
            getWebView().setKeepScreenOn(true);
        } else {
            getWebView().setKeepScreenOn(false);
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("result", 200);
            jsonObject.put("message", "OK");
        } catch (JSONException ignored) {
        }
        jsCallback.invoke(new ResultPayload(200, "", jsonObject));
    }

}
