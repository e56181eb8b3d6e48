/*
 * Retrofit callback base that sends HTTP 200 responses to the subclass's onSuccess. Other
 * responses have their error body parsed into an ErrorEntity, and a NOT_LOGIN_IN message triggers
 * navigation to a logout URI. After that branching, every response, successful or not, is reported
 * as an analytics event built from the URL, method, HTTP code, parsed code and messages.
 * Subclasses implement only onSuccess, and transport failures reach the empty final onFailure.
 */
package com.melderio.cyvonex.engine.network.callback;

import android.content.Context;
import android.text.TextUtils;

import com.melderio.cyvonex.engine.network.response.ErrorEntity;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.Navigator;
import unnamed.StringUtils;

/**
 * description ：网络回调基类
 */

public abstract class NetCallBack implements Callback {
    public static final String NOT_LOGIN_IN = "NOT_LOGIN_IN";

    public NetCallBack() {
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String msg;
        // code stays 0 unless an error body parses. errorJson caches the body text because an
        // OkHttp response body can be read only once.
        int code = 0;
        String errorJson = null;
        if (200 == response.code()) {
            this.onSuccess(call, response);
        } else if (response.errorBody() != null && response.code() != 502 && response.code() != 500 && response.code() != 504 && response.code() != 404) {
            ErrorEntity entity = new ErrorEntity();
            try {
                errorJson = response.errorBody().string();
                entity = (new Gson()).fromJson(errorJson, new NetCallBack$1(this).getType());
            } catch (Exception e) {
            }
            // an empty error body parses to null
            if (entity == null) {
                entity = new ErrorEntity();
            }

            msg = entity.getLocalMsg();
            entity.getCode();
            String httpMsg = entity.getMsg();
            if (httpMsg != null || msg != null) {
                if (!TextUtils.isEmpty(msg)) {
                }
            } else if (TextUtils.isEmpty(msg)) {
            } else {
            }

            // The literal is the same text as NOT_LOGIN_IN and is compared against the server
            // message, not the local one.
            if ("NOT_LOGIN_IN".equals(httpMsg)) {
                Map<String, String> parameter = StringUtils.hashMapOf("needRequestLogout", "false");
                StringBuilder builder = new StringBuilder("vkgstudy://user/logout");
                boolean first = true;

                String string;
                // The value is appended in the loop's update step. "?" precedes the first pair and
                // "&" each later one, so a one-entry map gives the base URI plus
                // ?needRequestLogout=false.
                for (Iterator<Map.Entry<String, String>> iterator = parameter.entrySet().iterator(); iterator.hasNext(); builder.append((String) string)) {
                    Map.Entry<String, String> entry = iterator.next();
                    builder.append(first ? "?" : "&");
                    string = entry.getKey();
                    builder.append(string);
                    builder.append("=");
                    string = entry.getValue();
                    first = false;
                }

                Navigator.navigate((Context) null, builder.toString());
            }
        } else if (response.code() == 500) {
            ErrorEntity entity = new ErrorEntity();

            try {
                errorJson = response.errorBody().string();
                entity = (new Gson()).fromJson(errorJson, new NetCallBack$2(this).getType());
            } catch (Exception e) {
            }
            // an empty error body parses to null
            if (entity == null) {
                entity = new ErrorEntity();
            }

            if ("505".equals(entity.getCode())) {
                msg = entity.getLocalMsg();
                String httpMsg = entity.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                } else if (!TextUtils.isEmpty(httpMsg)) {
                } else {
                }
            }
        }

        // Reporting runs after the branching for every response, so 200 responses are also tracked
        // after onSuccess returns.
        JSONObject jsonObject = new JSONObject();
        if (call != null) {
            String url = "";
            // msg is reused here to hold the HTTP method, which is sent as str4.
            msg = "";
            if (call.request() != null) {
                url = call.request().url().toString();
                msg = call.request().method();
            }

            int http_code = response.code();
            String message = "";
            ErrorEntity entity = new ErrorEntity();
            String localMessage;
            if (response.errorBody() != null) {
                try {
                    // The cached text from an earlier branch is reused instead of reading the
                    // consumed body again. For 404, 502 and 504 this is the first read.
                    if (errorJson == null) {
                        errorJson = response.errorBody().string();
                    }
                    entity = (new Gson()).fromJson(errorJson, new NetCallBack$3(this).getType());
                } catch (Exception e) {
                }

                // A parse exception leaves the fresh ErrorEntity in place, while a null result,
                // such as from an empty body, sends an empty content and message with result 0.
                if (entity != null) {
                    localMessage = entity.getLocalMsg();
                    code = entity.getCode();
                    message = entity.getMsg();
                } else {
                    localMessage = "";
                }
            } else {
                localMessage = "";
            }

            // If building the JSON throws, the stack trace is printed and the event is not sent.
            try {
                jsonObject.put("str1", url);
                jsonObject.put("str4", msg);
                jsonObject.put("code", http_code);
                jsonObject.put("result", code);
                jsonObject.put("content", localMessage);
                jsonObject.put("message", message);
                jsonObject.put("event_id", "intl_lc_http_info");
                SensorsDataAPI.sharedInstance().track("page_trigger_viptrack", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no call, only a fixed "network error" marker is tracked, with no code or URL.
            try {
                jsonObject.put("str1", "network error");
                SensorsDataAPI.sharedInstance().track("page_trigger_viptrack", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reached only for status exactly 200, so other 2xx codes such as 204 go through the error
     * path instead.
     */
    public abstract void onSuccess(Call call, Response response);

    /**
     * Final with an empty body, so subclasses never learn of transport failures.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
    }
}
