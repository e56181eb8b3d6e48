/*
 * Gives Weex and WebView script code payment entry points and routes each call by channel name to
 * an external payment app or SDK. Early failures are answered at once through
 * PayManager.handleJSMethod with a status code. These include a missing parameter, no foreground
 * activity, or a target app that is not installed. Once a payment starts, the result comes later
 * through a handler, listener or field stored on PayManager or CmbPayCallbackHolder. Where that
 * store is a single field, a newer request replaces the callback of one still pending.
 */
package com.cyvonex.app.pay.module;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.pingplusplus.android.Pingpp;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.cyvonex.app.pay.cmbchina.callback.VKCmbLifeListener;
import com.cyvonex.app.pay.constants.PayChannel;
import com.cyvonex.app.pay.constants.PayInvalidType;
import cn.com.cyvonex.engine.suits.vklogincore.wx.IDispatchListener;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityStack;
import unnamed.AlipayPayment;
import unnamed.AlipayRequest;
import unnamed.AppContext;
import cn.com.cyvonex.engine.suits.vklogincore.wx.WXDispatchCore;
import unnamed.CmbPayCallbackHolder;
import unnamed.PayManager;
import unnamed.PayResultFactory;
import unnamed.PayResultHandler;
import unnamed.PingppCallbackListener;
import unnamed.WXApiManager;
import unnamed.WxMiniProgramListener;

/**
 * @Description 支付的JSEngine
 */
@Module(name = "pay", forWeex = true, forWebView = true)
@Keep
public class PayModule extends HyperModule {

    /**
     * 拉起智付sdk
     *
     * @param channel
     * @param data
     * @param callback
     */
    @JSMethod
    public void direct(@Param(value = "channel") String channel
            , @Param(value = "data") String data
            , JSCallback callback) {
        // This path goes with every status passed to handleJSMethod and to the result handlers
        // created below.
        String path = "pay/direct";
        PayManager payManager = PayManager.getInstance();
        if (TextUtils.isEmpty(channel)) {
            PayManager.handleJSMethod(path, "INVALID_PARAMS", callback);
        } else if (TextUtils.equals(channel, "cmblife")) {
            // The top activity is needed both to query installed packages and to start the target
            // app. Without one, the call ends with UNKNOWN.
            Context activity = ActivityStack.getTopActivity();
            if (activity == null) {
                PayManager.handleJSMethod(path, "UNKNOWN", callback);
                return;
            }
            try {
                // getPackageInfo throws when the package is absent, which is how presence is
                // tested. Any exception counts as NOT_INSTALL.
                activity.getPackageManager().getPackageInfo("com.cmbchina.ccd.pluto.cmbActivity", 0);
            } catch (Exception e) {
                PayManager.handleJSMethod(path, "NOT_INSTALL", callback);
                return;
            }

            CmbPayCallbackHolder holder = CmbPayCallbackHolder.getInstance();
            PayResultHandler handler = new PayResultHandler(payManager, path, callback);
            // The handler is stored before launching so VKCmbLifeListener can find it when the
            // cmblife app returns. Empty data skips the launch with INVALID_DATA and leaves any
            // earlier holder callback untouched.
            if (!TextUtils.isEmpty(data)) {
                holder.payResultCallback = handler;
                try {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(
                            "com.cmbchina.ccd.pluto.cmbActivity",
                            "com.cmbchina.ccd.pluto.cmbActivity.open.OpenSplashActivity"));
                    // The extras carry this package's name, VKCmbLifeListener as the activity to
                    // come back to, the caller's protocol data and the request code "pay".
                    intent.putExtra("packageName", activity.getPackageName());
                    intent.putExtra("callBackActivity", VKCmbLifeListener.class.getName());
                    intent.putExtra("protocol", data);
                    intent.putExtra("requestCode", "pay");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // If the explicit launch throws, for example because the component cannot be
                    // started, the protocol is URL-encoded into a web page opened with a VIEW
                    // intent. The handler stays in the holder for a later result.
                    String url = "http://cmblife.cmbchina.com/cmblife/download/mchAppRedirect.html?protocol="
                            + URLEncoder.encode(data);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                }
            } else {
                PayManager.handleJSMethod(path, "INVALID_DATA", callback);
            }
        } else if (TextUtils.equals(channel, "webank")) {
            Context activity = ActivityStack.getTopActivity();
            if (activity == null) {
                PayManager.handleJSMethod(path, "UNKNOWN", callback);
                return;
            }
            try {
                // This channel launches a WeChat mini program, so the WeChat package must be
                // installed.
                activity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            } catch (Exception e) {
                PayManager.handleJSMethod(path, "NOT_INSTALL", callback);
                return;
            }

            WxMiniProgramListener miniWebankListener = new WxMiniProgramListener(payManager, path, callback);
            // 未注册过时才加入微信回调监听
            ArrayList<IDispatchListener> dispatchListeners = WXDispatchCore.getInstance().dispatchListeners;
            // Membership is checked by reference in the shared dispatch list of WXDispatchCore,
            // and the listener is appended only when that exact instance is absent.
            boolean registered = false;
            for (IDispatchListener listener : dispatchListeners) {
                if (listener == miniWebankListener) {
                    registered = true;
                    break;
                }
            }
            if (!registered) {
                dispatchListeners.add(miniWebankListener);
            }

            String userName = "WEBANK_MINI_PROGRAM_ID";// 小程序原始id
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 小程序原始id
            req.path = data;         // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = 0;
            // callback is not answered here; it is held by the listener registered above.
            WXApiManager.getInstance().api.sendReq(req);
        } else if (TextUtils.equals(channel, "baidu")) {
            Context activity = ActivityStack.getTopActivity();
            if (activity == null) {
                PayManager.handleJSMethod(path, "UNKNOWN", callback);
                return;
            }

        } else if (TextUtils.equals(channel, "uppay")) {
            Activity activity = ActivityStack.getTopActivity();
            if (activity == null) {
                PayManager.handleJSMethod(path, "UNKNOWN", callback);
                return;
            }
            if (TextUtils.isEmpty(data)) {
                PayManager.handleJSMethod(path, "INVALID_DATA", callback);
                return;
            }
            // The callback is parked on PayManager instead of being answered here, and a later
            // uppay or uppayzfb call overwrites it.
            payManager.jsRequestCallback = callback;
            UPPayAssistEx.startPay(activity, null, null, data, "00");
        } else if (TextUtils.equals(channel, "uppayzfb")) {
            Activity activity = ActivityStack.getTopActivity();
            if (activity == null) {
                PayManager.handleJSMethod(path, "UNKNOWN", callback);
                return;
            }
            if (TextUtils.isEmpty(data)) {
                PayManager.handleJSMethod(path, "INVALID_DATA", callback);
                return;
            }
            payManager.jsRequestCallback = callback;

            AlipayPayment alipayPayment = AlipayPayment.getInstance(AppContext.application.getApplicationContext());
            AlipayRequest alipayRequest = new AlipayRequest();
            // The request type is fixed at "02" and carries the caller's data as its JSON payload.
            alipayRequest.type = "02";
            alipayRequest.payload = data;
            try {
                String encodedPayload = "";
                // Data that is not a JSON object fails here and ends in the outer catch with
                // INVALID_DATA.
                JSONObject payloadJson = new JSONObject(alipayRequest.payload);
                // Type "02" takes the QR branch below and returns after it. The mini program
                // launch after this block applies only to type "01".
                if (!alipayRequest.type.equals("01")) {
                    if ("02".equals(alipayRequest.type)) {
                        // 通过支付宝扫码拉起支付
                        String[] qrCodeParts = payloadJson.getString("qrCode").split("/");
                        PackageManager packageManager = AlipayPayment.appContext.getPackageManager();
                        boolean alipayInstalled;
                        try {
                            // As above, an absent package shows up as NameNotFoundException and is
                            // mapped to false.
                            alipayInstalled = packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0) != null;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            alipayInstalled = false;
                        }
                        if (alipayInstalled) {
                            String uri = "intent://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=https%3A%2F%2Fqr.alipay.com%2F{urlCode}%3F_s%3Dweb-other&_t=1472443966571#Intent;scheme=alipayqr;package=com.eg.android.AlipayGphone;end"
                                    .replace("{urlCode}", qrCodeParts[qrCodeParts.length - 1]);
                            try {
                                // Flag 1 is Intent.URI_INTENT_SCHEME, which reads the intent:
                                // URI's scheme and package parts. NEW_TASK is needed because the
                                // start goes through an application context, not an activity.
                                AlipayPayment.appContext.startActivity(Intent.parseUri(uri, 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } catch (ActivityNotFoundException | URISyntaxException e) {
                                e.printStackTrace();
                            }
                            // After the launch is tried, the method returns without answering
                            // callback, and a launch failure is only logged.
                            return;
                        }
                        // When the app is absent, the listener field is told with status "1003".
                        // PayApplicationProxy sets that field to an AlipayCallbackAdapter at
                        // startup.
                        UnifyPayListener listener = alipayPayment.listener;
                        if (listener != null) {
                            listener.onResult("1003", PayResultFactory.build("\u652f\u4ed8\u5ba2\u6237\u7aef\u672a\u5b89\u88c5", null));
                        }
                    }
                    return;
                }

                // 通过微信小程序拉起支付
                String miniUserName = "UNIFY_PAY_MINI_PROGRAM_ID";
                String appId = "";
                String miniPath;
                try {
                    appId = payloadJson.getString("appid");
                    String miniUser = payloadJson.optString("miniuser");
                    String customPath = payloadJson.optString("minipath");
                    // Optional miniuser and minipath override the defaults. minipath gets
                    // "?appPayRequest=" appended, so "pages/pay" becomes
                    // "pages/pay?appPayRequest=", and the encoded payload follows.
                    if (!TextUtils.isEmpty(miniUser)) {
                        miniUserName = miniUser;
                    }
                    if (!TextUtils.isEmpty(customPath)) {
                        miniPath = customPath + "?appPayRequest=";
                    } else {
                        miniPath = "pages/appPay/index?appPayRequest=";
                    }
                } catch (JSONException e) {
                    // A missing appid throws before the optional fields are read, so the default
                    // user name and default page path are both kept.
                    e.printStackTrace();
                    miniPath = "pages/appPay/index?appPayRequest=";
                }
                IWXAPI api = WXAPIFactory.createWXAPI(AlipayPayment.appContext, appId);
                StringBuilder pathBuilder = new StringBuilder().append(miniPath);
                String payload = alipayRequest.payload;
                if (!TextUtils.isEmpty(payload)) {
                    try {
                        // The payload is URL-encoded as UTF-8 so the JSON fits as one query value.
                        encodedPayload = URLEncoder.encode(new String(payload.getBytes(), "UTF-8"), "UTF-8");
                    } catch (Exception e) {
                        // 编码失败时路径不带支付参数
                    }
                }
                String fullPath = pathBuilder.append(encodedPayload).toString();
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = miniUserName;
                req.path = fullPath;
                req.miniprogramType = 0;
                api.sendReq(req);
            } catch (JSONException e) {
                e.printStackTrace();
                // Only JSON errors land here, such as non-JSON data or a missing qrCode, and they
                // are answered with INVALID_DATA.
                PayManager.handleJSMethod(path, "INVALID_DATA", callback);
            }

        } else {
            PayManager.handleJSMethod(path, "NOT_SUPPORT", callback);
        }
    }

    /**
     * 注册拦截器
     *
     * @param channel
     * @param callback
     */
    @JSMethod
    public void intercept(@Param(value = "channel") String channel
            , JSCallback callback) {
        PayManager payManager = PayManager.getInstance();
        String method = "pay/intercept";
        // An empty or unsupported channel answers the caller and also clears any interceptor
        // callback stored by an earlier call.
        if (TextUtils.isEmpty(channel)) {
            PayManager.handleJSMethod(method, "INVALID_PARAMS", callback);
            payManager.jsCallback = null;
            return;
        }

        // Only "alipay" is recognised; every other name ends in NOT_SUPPORT.
        PayChannel info = null;
        if (TextUtils.equals(channel, "alipay")) {
            info = PayChannel.ALIPAY;
        }

        if (info == null) {
            PayManager.handleJSMethod(method, "NOT_SUPPORT", callback);
            payManager.jsCallback = null;
            return;
        }
        // On success, callback is only stored and not answered now; a later intercept call
        // replaces it.
        payManager.jsCallback = callback;

    }

    /**
     * ping++ 包
     *
     * @param channel
     * @param data
     * @param callback
     */
    @JSMethod
    public void pingpp(@Param(value = "channel") String channel
            , @Param(value = "data") String data
            , JSCallback callback) {
        String method = "pay/pingpp";
        PayManager payManager = PayManager.getInstance();
        if (TextUtils.isEmpty(channel)) {
            PayManager.handleJSMethod(method, "INVALID_PARAMS", callback);
            return;
        }

        // Three channel names map to PayChannel values. Any other name gets NOT_SUPPORT before the
        // activity is looked up.
        PayChannel info = null;
        if (TextUtils.equals(channel, "wechat")) {
            info = PayChannel.WECHAT;
        } else if (TextUtils.equals(channel, "alipay")) {
            info = PayChannel.ALIPAY;
        } else if (TextUtils.equals(channel, "cmbwallet")) {
            info = PayChannel.CMBWALLET;
        }

        if (info == null) {
            PayManager.handleJSMethod(method, "NOT_SUPPORT", callback);
            return;
        }
        Activity activity = ActivityStack.getTopActivity();
        if (activity == null) {
            PayManager.handleJSMethod(method, "UNKNOWN", callback);
            return;
        }

        // The listener is installed before data is checked, so empty data is reported through
        // payManager.dispatchInvalid rather than handleJSMethod.
        payManager.resultCallback = new PingppCallbackListener(payManager, callback);
        if (info == PayChannel.WECHAT || info == PayChannel.ALIPAY || info == PayChannel.CMBWALLET) {
            if (TextUtils.isEmpty(data)) {
                payManager.dispatchInvalid(PayInvalidType.INVALID_DATA);
                return;
            }
            // The chosen channel is recorded on PayManager before Pingpp.createPayment starts the
            // payment from the top activity.
            payManager.payChannel = info;
            Pingpp.createPayment(activity, data);
        } else {
            payManager.dispatchInvalid(PayInvalidType.NOT_SUPPORT);
        }
    }
}
