/*
 * Bridge module named app that tells web and Weex pages what the native side offers and what
 * device they run on, and lets them open URLs. available reflects over the modules registered in
 * HyperEngine to list their JS-callable method names. env gathers app, OS, screen, network and
 * carrier details into a JSON object with short keys. openURL resolves a possibly relative address
 * against the calling page and either routes it to a new screen or loads it in the current
 * WebView. available and env answer through the JSCallback with a ResultPayload of code 200, and
 * openURL sends no reply.
 */
package com.cyvonex.libs.hyper.module;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import com.google.gson.Gson;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Param;
import com.cyvonex.libs.hyper.webview.HyperJSCallback;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BridgeMessages;
import unnamed.ResultPayload;
import unnamed.SingletonHolder;

@com.cyvonex.libs.hyper.Module(
  forWebView = true,
  forWeex = true,
  name = "app"
)
@Keep
public class Exporter extends HyperModule {
  private static final String TAG = "Hybrid";
  /**
   * Prefix that marks a target as a new screen; openURL writes the same literal when target is
   * _blank.
   */
  public static final String LOAD_URL_IN_NEW_ACTIVITY = "new_";

  public Exporter() {
  }

  private JSONObject getAvailableMethods() {
    JSONObject methods = new JSONObject();
    Map modules = HyperEngine.getModules();
    Iterator iterator = modules.keySet().iterator();

    // The outer loop runs once: when the iterator is drained, the fixed entries are added and the
    // method returns.
    while(true) {
      while(iterator.hasNext()) {
        String moduleName = (String)iterator.next();
        JSONArray methodsName = new JSONArray();
        // getMethods also returns inherited public methods, so annotated methods from a superclass
        // are listed too.
        Method[] methodNames = ((Class)modules.get(moduleName)).getMethods();
        Method[] moduleMethods = methodNames;
        int length = methodNames.length;

        for(int index = 0; index < length; ++index) {
          Method method = moduleMethods[index];
          if(method.getAnnotation(JSMethod.class) != null && !this.isWeexBuildInMethod(method.getName())) {
            methodsName.put(method.getName());
          }
        }

        try {
          methods.put(moduleName, methodsName);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      try {
        JSONArray historyMethods = new JSONArray();
        historyMethods.put("back");
        JSONArray loadingMethods = new JSONArray();
        loadingMethods.put("start");
        loadingMethods.put("stop");
        methods.put("history", historyMethods);
        methods.put("loading", loadingMethods);
      } catch (JSONException e) {
        e.printStackTrace();
      }

      return methods;
    }
  }

  @JSMethod
  public void available(JSCallback callback) {
    callback.invoke(new ResultPayload(200, this.getAvailableMethods()));
  }

  @JSMethod
  public void env(JSCallback callback) {
    Context context = this.getContext();
    Gson gson = BridgeMessages.gson;
    Context appContext = context.getApplicationContext();
    JSONObject info = new JSONObject();
    String androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
    String packageName = appContext.getPackageName();
    int versionCode = 0;
    PackageInfo packageInfo = null;
    try {
      packageInfo = appContext.getPackageManager().getPackageInfo(packageName, 0);
    } catch (Exception e) {
    }
    String rawVersionName = packageInfo.versionName;
    String operatorName = "";
    // versionCode stays 0 when the package has no versionName, even if it has a version code.
    String versionName = rawVersionName != null ? rawVersionName : "";
    if(rawVersionName != null) {
      versionCode = packageInfo.versionCode;
    }
    String osVersionName = Build.VERSION.RELEASE;
    String osVersionCode = String.valueOf(Build.VERSION.SDK_INT);
    String model = Build.MODEL;
    String manufacturer = Build.MANUFACTURER;
    DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
    // Height comes before width, so a 1080 by 2340 portrait screen gives 2340_1080.
    String display = displayMetrics.heightPixels + "_" + displayMetrics.widthPixels;
    String density = String.valueOf(displayMetrics.density);
    ConnectivityManager connectivityManager = (ConnectivityManager)appContext.getSystemService("connectivity");
    String network;
    NetworkInfo activeNetworkInfo;
    if(connectivityManager != null && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null) {
      // "0" for wifi, otherwise the mobile network subtype
      network = activeNetworkInfo.getType() == 1 ? "0" : String.valueOf(activeNetworkInfo.getSubtype());
    } else {
      network = "";
    }
    String applicationId = appContext.getPackageName();
    TelephonyManager telephonyManager = (TelephonyManager)appContext.getSystemService("phone");
    if(telephonyManager != null) {
      // Phone type 2 is CDMA, where the network operator name is skipped; the SIM operator name is
      // the fallback when the SIM state is 5, ready.
      if(telephonyManager.getPhoneType() != 2) {
        operatorName = telephonyManager.getNetworkOperatorName();
      } else {
        operatorName = "";
      }
      if(TextUtils.isEmpty(operatorName) && telephonyManager.getSimState() == 5) {
        operatorName = telephonyManager.getSimOperatorName();
      }
      // Last fallback, only when READ_PHONE_STATE is granted (0): a failure while reading the
      // subscriber id leaves it empty, so no prefix matches.
      if(TextUtils.isEmpty(operatorName) && PermissionChecker.checkSelfPermission(appContext,
          "android.permission.READ_PHONE_STATE") == 0) {
        String subscriberId;
        try {
          subscriberId = telephonyManager.getSubscriberId();
        } catch (Exception e) {
          e.printStackTrace();
          subscriberId = "";
        }
        // derive the operator from the subscriber id prefix
        if(subscriberId != null) {
          // 46000 and 46002 share one name, while 46001 and 46003 each get their own; any other
          // prefix leaves operatorName as it was.
          if(!subscriberId.startsWith("46000") && !subscriberId.startsWith("46002")) {
            if(subscriberId.startsWith("46001")) {
              operatorName = "\u4e2d\u56fd\u8054\u901a";
            } else if(subscriberId.startsWith("46003")) {
              operatorName = "\u4e2d\u56fd\u7535\u4fe1";
            }
          } else {
            operatorName = "\u4e2d\u56fd\u79fb\u52a8";
          }
        }
      }
    }
    try {
      // org.json drops a key whose value is null, so a missing android id or an unset
      // HyperEngine.appVersion omits uid or app instead of storing null.
      info.put("uid", androidId);
      info.put("app", HyperEngine.appVersion);
      info.put("vn", versionName);
      info.put("vc", versionCode);
      info.put("os", "a");
      info.put("ovn", osVersionName);
      info.put("ovc", osVersionCode);
      info.put("mod", model);
      info.put("man", manufacturer);
      info.put("dis", display);
      info.put("den", density);
      info.put("net", network);
      info.put("aid", applicationId);
      info.put("apn", operatorName);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    callback.invoke(new ResultPayload(200, info));
  }

  @JSMethod
  public void openURL(@Param("url") String url, @Param("target") String target, JSCallback callback) {
    // Only a WebView callback supplies the calling page's URL; from Weex the referer stays empty,
    // so a relative path fails to resolve and is only logged.
    String referer = "";
    if(callback instanceof HyperJSCallback) {
      HyperJSCallback webCallback = (HyperJSCallback)callback;
      referer = webCallback.getCurrentPageUrl();
    }

    try {
      url = this.getFullUrl(referer, url, callback);
      // _blank routes through the navigation singleton with the new_ prefix and the referer as an
      // extra; any other target loads in the calling WebView, and from Weex nothing happens.
      if("_blank".equals(target)) {
        SingletonHolder.instance.build("new_" + url).withString("referer", referer).navigation((Context)null, HyperEngine.navigationCallback);
      } else if(callback instanceof HyperJSCallback) {
        this.getWebView().loadWithInterceptor(url);
      }
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }

  }

  @NonNull
  private String getFullUrl(String referer, String url, JSCallback callback) throws MalformedURLException {
    String scheme = Uri.parse(url).getScheme();
    if((TextUtils.isEmpty(scheme) || "http".equals(scheme) || "https".equals(scheme)) && !url.startsWith("http://") && !url.startsWith("https://")) {
      if(url.startsWith("//")) {
        scheme = Uri.parse(referer).getScheme();
        url = scheme + ":" + url;
      } else {
        URL fullUrl = new URL(new URL(referer), url);
        url = fullUrl.toString();
      }
    }

    return url;
  }

  private boolean isWeexBuildInMethod(String methodName) {
    return methodName.equals("addEventListener") || methodName.equals("removeAllEventListeners");
  }
}
