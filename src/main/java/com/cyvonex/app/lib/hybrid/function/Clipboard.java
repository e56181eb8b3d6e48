/*
 * Copies a string from the page to the system clipboard as plain text. The callback gets an HTTP
 * 200 payload whose result is true when the copy was made and false when no ClipboardManager is
 * available, and each outcome is logged.
 */
package com.cyvonex.app.lib.hybrid.function;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.Keep;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.ResultPayload;

/**
 * 复制粘贴板
 */
@Module(forWeex = true, forWebView = true, name = "clipboard")
@Keep
public class Clipboard extends HyperModule {
    private static final String TAG = "clipboard";

    @JSMethod
    public void stringCopy(@Param("content") String str, JSCallback callBack) {
        JSONObject dataJson = new JSONObject();
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            if (cmb != null) {
                // The clip is labelled with an empty string.
                ClipData data = ClipData.newPlainText("", str);
                cmb.setPrimaryClip(data);
                dataJson.put("result", true);
            } else {
                dataJson.put("result", false);
            }
        } catch (JSONException e) {}
        // optBoolean returns false when the key is missing, so a failed put is also logged as an
        // error.
        if (dataJson.optBoolean("result")) {
            Analytics.logSuccess(TAG + "/stringCopy");

        } else {
            Analytics.logError(TAG + "/stringCopy", "ClipboardManager对象为空", "");
        }
        callBack.invoke(new ResultPayload(HttpURLConnection.HTTP_OK, "", dataJson));
    }
}
