/*
 * Requests offline-package data from a remote platform through a caller-supplied OkHttpClient.
 * getPlatform sends a signed GET with app and project details and passes the parsed data object to
 * a PlatformContract. getPlatformConfig fetches a list of strings for a ConfigContract. Both calls
 * are asynchronous, so results reach the callbacks on OkHttp's dispatcher thread, not on the
 * caller's thread. The base address comes from the stub.server system property when it is set.
 */
package cn.com.cyvonex.libs.hybooster.config;

import android.content.Context;
import android.text.TextUtils;

import cn.com.cyvonex.libs.hybooster.HyBooster;
import cn.com.cyvonex.libs.hybooster.Utils;
import cn.com.cyvonex.libs.hybooster.log.HyboosterLog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>{@link PlatformRequestManager}</p>
 * HandleRequest to platform
 */
public class PlatformRequestManager {
    // The setting stub.server points the platform at this machine.
    private static final String HOST = System.getProperty("stub.server") != null
            ? System.getProperty("stub.server") + "rest/gw" : "https://mobile.service.example/rest/gw";

    private static final String PLATFORM_URL = "/offline-admin/api/preload/h5/static/source";
    private static final String CONFIG_URL = "/offline-admin/api/preload/h5/static/config";

    /**
     * The TreeMap makes parameters iterate in key order, which the signature depends on. The
     * timestamp and HyBooster's module version change from call to call.
     */
    private static TreeMap generalReqestMap(Context ctx, String projectId, String rule){
        TreeMap<String, String> mapParams = new TreeMap<>();
        long currentTimeMillis = System.currentTimeMillis();
        mapParams.put("osCat", "Android");
        mapParams.put("appVersion", Utils.getVersionName(ctx));
        mapParams.put("packageName", Utils.getPackageName(ctx));
        mapParams.put("projectId", projectId);
        mapParams.put("releaseRule", rule);
        mapParams.put("version", HyBooster.getInstance().getModuleVersion(projectId));
        mapParams.put("timeStamp", currentTimeMillis + "");

        return mapParams;

    }
   //获取平台更新接口
    public static void getPlatform(final Context ctx, final OkHttpClient client, String projectId, String rule, final PlatformContract callback) {
        // A null client only logs and returns, so no callback ever fires for this call.
        if (client == null){
            HyboosterLog.print("请先初始化OkHttpClient");
            return;
        }
        HttpUrl parse = null;
        try {
            parse = HttpUrl.parse(HOST + PLATFORM_URL);
        } catch (IllegalArgumentException e) {

        }

        HttpUrl.Builder httpUrlBuilder = parse.newBuilder();
        TreeMap<String, String> treeMap = generalReqestMap(ctx, projectId, rule);

        StringBuffer sb = new StringBuffer();
        // Each parameter goes into the URL and into the signed string in the same sorted order,
        // e.g.
        // "appVersion=…&osCat=Android&packageName=…&projectId=…&releaseRule=…&timeStamp=…&version=…".
        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            httpUrlBuilder.addQueryParameter(key, value);
            sb.append(key + "=" + value + "&");
        }

        // Only the final '&' is cut before hashing. The map always holds seven entries, so the
        // buffer is never empty here.
        String sign = Utils.md5(sb.toString().substring(0, sb.length() - 1));
        httpUrlBuilder.addQueryParameter("sign", sign);

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(httpUrlBuilder.build());
        // onFailure covers transport errors. onResponse reports non-200 codes itself and hands a
        // 200 body to analysisData.
        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errMsg = "";
                if (e != null) {
                    errMsg = e.getMessage();
                }

                callback.getPlatformDataFailed(errMsg);
                HyboosterLog.print("配置平台接口请求失败-->" + errMsg);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response != null) {
                    int code = response.code();
                    if (code == 200) {
                        try {
                            // string() reads the whole body and closes it. The non-200 branch has
                            // no such read, so it closes the body explicitly.
                            String resp = response.body().string();
                            HyboosterLog.print("离线包信息：" + resp);
                            analysisData(resp, callback);

                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.getPlatformDataFailed("获取配置平台数据异常:" + e.getMessage());
                        }
                    } else {
                        response.body().close();
                        callback.getPlatformDataFailed("获取接口异常:" + code);
                        HyboosterLog.print("获取接口异常:" + code);
                    }
                } else {
                    callback.getPlatformDataFailed("获取配置平台数据异常");
                    HyboosterLog.print("获取配置平台数据异常");
                }
            }
        });
    }

    /**
     * Expects a JSON object whose "data" field is an object, which Gson turns into a PlatformBean.
     * If "data" is missing, empty or not an object, getPlatformDataFailed is called with the raw
     * response.
     */
    private static void analysisData(String resp, PlatformContract callback){
        try {
            JSONObject jo = new JSONObject(resp);

            if (!TextUtils.isEmpty(jo.getString("data"))) {
                JSONObject dataObject = jo.getJSONObject("data");
                if (dataObject != null) {
                    PlatformBean platformBean = new Gson().fromJson(dataObject.toString(), PlatformBean.class);
                    callback.getPlatformDataSuccess(platformBean);
                } else {
                    callback.getPlatformDataFailed("data is null");
                }

            }else {
                callback.getPlatformDataFailed("解析数据异常" + resp);
            }
        } catch (JSONException e) {
            callback.getPlatformDataFailed("配置平台数据解析异常" + resp);
            HyboosterLog.print("配置平台数据解析异常" + resp);
        }
    }

    /**
     * 获取配置文件
     */
    public static void getPlatformConfig(OkHttpClient client, final ConfigContract callback){
        // Same null-client rule as getPlatform. This request carries no parameters and no
        // signature.
        if (client == null){
            HyboosterLog.print("请先初始化OkHttpClient");
            return;
        }
        HttpUrl parse = null;
        try {
            parse = HttpUrl.parse(HOST + CONFIG_URL);
        } catch (IllegalArgumentException e) {

        }
        HttpUrl.Builder httpUrlBuilder = parse.newBuilder();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(httpUrlBuilder.build());

        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errMsg = "";
                if (e != null) {
                    errMsg = e.getMessage();
                }
                callback.getConfigDataFailed(errMsg);
                HyboosterLog.print("白名单请求失败-->" + errMsg);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response != null) {
                    int code = response.code();
                    if (code == 200) {
                        try {
                            String resp = response.body().string();
                            JSONObject jo = new JSONObject(resp);
                            // getJSONArray throws when "data" is missing or not an array, and the
                            // catch below reports that as a failure.
                            JSONArray ja = jo.getJSONArray("data");
                            if (ja != null) {
                                ArrayList<String> allValue = null;
                                // The anonymous TypeToken subclass keeps the generic type
                                // ArrayList<String> available to Gson at runtime.
                                Type type = new TypeToken<ArrayList<String>>(){}.getType();
                                allValue = new Gson().fromJson(ja.toString(), type);
                                callback.getConfigDataSuccess(allValue);
                                HyboosterLog.print("白名单获取成功:" + resp);
                            } else {
                                callback.getConfigDataFailed("config data is null");
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            callback.getConfigDataFailed("获取白名单数据异常:" + e.getMessage());
                        }
                    } else {
                        response.body().close();
                        callback.getConfigDataFailed("获取白名单接口异常:" + code);
                        HyboosterLog.print("获取白名单接口异常:" + code);
                    }
                } else {
                    callback.getConfigDataFailed("获取配置平台数据异常");
                    HyboosterLog.print("获取配置平台数据异常");
                }
            }

        });
    }
}
