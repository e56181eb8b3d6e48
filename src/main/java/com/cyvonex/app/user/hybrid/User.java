/*
 * Bridges web and Weex pages to native account, contact, SMS and WeChat features; most exposed
 * methods read app state or start a native action and answer through the page's JSCallback with a
 * 200 result payload. Login and logout go through AccountSupervisor, and getRequestInfo reads the
 * token and student data from UserAccountManager. WeChat binding takes two steps. bindWechat
 * stores the callback and sends an auth request. dispatchData then receives the auth data as a
 * registered listener and posts it to the server, and setJsCallback reports the outcome to the
 * stored callback.
 */
package com.cyvonex.app.user.hybrid;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.cyvonex.app.account.supervisor.controller.AccountSupervisor;
import com.cyvonex.app.account.supervisor.model.LoginResult;
import com.cyvonex.app.account.supervisor.model.LoginSource;
import com.cyvonex.app.net.api.NetClientFactory;
import com.cyvonex.app.user.bean.ContactBean;
import com.cyvonex.app.user.bean.H5ContactBean;
import com.cyvonex.app.user.iinterface.IContactListener;
import com.cyvonex.app.user.model.StudentInfo;
import com.cyvonex.app.user.net.services.UserNetService;
import cn.com.cyvonex.engine.suits.vklogincore.wx.IDispatchListener;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Param;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AuthTokenHelper;
import unnamed.WXApiManager;
import unnamed.LoginRedirector;
import unnamed.SingletonHolder;
import unnamed.SmsSender;
import unnamed.Analytics;
import unnamed.ContactQueryRunnable;
import unnamed.ContactInfoLoader;
import unnamed.ResultPayload;
import unnamed.UserAccountManager;
import unnamed.ApmEngine;
import unnamed.LoginResultAction;
import unnamed.BindWeChatAction;
import unnamed.ContactQueryCallback;
import cn.com.cyvonex.engine.suits.vklogincore.wx.WXDispatchCore;
import unnamed.ToastUtils2;

@com.cyvonex.libs.hyper.Module(forWebView = true, forWeex = true, name = "user")
@Keep
public class User extends HyperModule implements IDispatchListener {

    /**
     * Callback of the latest bindWechat call; each call overwrites it, so only the newest caller
     * hears the bind result.
     */
    private JSCallback wechat_jsCallback;

    /**
     * Only records an analytics event, and only when a callback is supplied.
     */
    @JSMethod
    public void readContacts(JSCallback jsCallback) {
        if (jsCallback != null) {
            Analytics.trackEvent("user/readContacts");
        }
    }

    /**
     * 设置通讯录给HTML
     *
     * @param jsCallback jsCallback
     */
    public void readContactsData(JSCallback jsCallback) {

        // The loader gets a listener bound to this module and the page callback, and it reports a
        // failed query through that listener.
        ContactInfoLoader contactInfoLoader = new ContactInfoLoader(getContext(), new ContactQueryCallback(this, jsCallback));
        ArrayList list = new ArrayList<>();
        // Fills the loader's resolver from its context on first use, so the query below has one.
        if (contactInfoLoader.contentResolver == null) {
            contactInfoLoader.contentResolver = contactInfoLoader.context.getContentResolver();
        }
        // Queries all contacts ordered by display name with locale-aware collation; projection,
        // selection and arguments are null, so every column of every row is returned.
        Cursor cursor = contactInfoLoader.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null,
                "display_name COLLATE LOCALIZED ASC");
        // A null cursor is reported as missing permission.
        if (cursor == null) {
            //查询不到通讯录时按无权限处理
            IContactListener contactListener = contactInfoLoader.listener;
            if (contactListener != null) {
                contactListener.noContactPermission();
            }
        } else {
            // The open cursor and an empty list go to a runnable on the loader's executor.
            ContactQueryRunnable contactQueryRunnable = new ContactQueryRunnable(contactInfoLoader, cursor, list);
            contactInfoLoader.executor.submit(contactQueryRunnable);
        }
    }

    @JSMethod
    public void getRequestInfo(JSCallback jsCallback) {
        // Always carries vkSessionId; the token-dependent fields are added only when logged in.
        // With no token the reply holds only the session ID.
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException stops filling, but the fields put before it remain and the reply is
            // still sent.
            String token = AuthTokenHelper.getToken(UserAccountManager.getInstance(getContext()).appContext);

            jsonObject.put("vkSessionId", ApmEngine.getInstance().sessionId);
            if (!TextUtils.isEmpty(token)) {
                jsonObject.put("token", token);
                jsonObject.put("parentId", UserAccountManager.getInstance(getContext()).getParentId());
                String studentId = UserAccountManager.getInstance(getContext()).getCurrentStudentId();
                jsonObject.put("studentId", studentId);

                // bizType and adultIdentify are added only if the current student's info is found.
                StudentInfo studentInfo = UserAccountManager.getInstance(getContext()).getStudentInfo(studentId);
                if (studentInfo != null) {
                    jsonObject.put("bizType", studentInfo.getBizType());
                    jsonObject.put("adultIdentify", studentInfo.getAdultIdentify());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics.trackEvent("user/getRequestInfo");

        // jsCallback must not be null here, since it is invoked unconditionally.
        jsCallback.invoke(new ResultPayload(200, "OK", jsonObject));
    }

    @JSMethod
    public void login(@Param("loginType") String loginType, @Param("phone") String phone, JSCallback jsCallback) {
        // A non-empty token means a session exists; it is ended first so the new login starts from
        // a logged-out state.
        String token = AuthTokenHelper.getToken(UserAccountManager.getInstance(getContext()).appContext);
        if (!TextUtils.isEmpty(token)) {
            //如果是登录状态，先退出登录
            AccountSupervisor.getInstance(getContext()).performLogout(false);
        }

        loginTypeTransform(loginType);//H5传过来的loginType

        AccountSupervisor.getInstance(getContext());
        // The redirect result goes to LoginResultAction, which is given this module and the page
        // callback.
        LoginRedirector.getInstance().redirect(getContext()).subscribe(new LoginResultAction(this, jsCallback));
    }

    @JSMethod
    public void logout(@Param("loginType") String loginType, @Param("phone") String phone, JSCallback jsCallback) {
        AccountSupervisor.getInstance(getContext()).performLogout(false);
        // Navigates by route path through the router instance held in SingletonHolder.
        SingletonHolder.instance.route("/app/usercenter").navigation();
        Analytics.trackEvent("user/logout");
    }

    @JSMethod
    public void callSMS(@Param("recipients") List<String> recipients, @Param("message") String message, JSCallback jsCallback) {
        if (jsCallback != null) {
            Analytics.trackEvent("user/callSMS");
        }
        // Stores the context statically in SmsSender; the intent below is started from that stored
        // context.
        SmsSender.context = getContext();//上下文
        JSONObject result;
        // Needs a non-empty recipient list and message; otherwise the reply is {"result": false}
        // and no intent is sent.
        if (recipients != null && recipients.size() != 0 && !TextUtils.isEmpty(message)) {
            StringBuilder builder = new StringBuilder();
            for (String recipient : recipients) {
                // Empty entries are skipped, so ["123", "", "456"] gives "123,", then "123,456,"
                // and, once the last comma is trimmed, "123,456".
                if (!TextUtils.isEmpty(recipient)) {
                    builder.append(recipient);
                    builder.append(",");
                }
            }
            //去掉末尾的逗号
            if (builder.length() > 0) {
                // Runs only if something was appended; if every recipient was empty the URI is
                // just "smsto:" and the result is still true.
                builder.delete(builder.length() - 1, builder.length());
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with an smsto: URI opens a messaging app with the message prefilled,
            // so true means the app was opened, not that a message was sent.
            intent.setData(Uri.parse("smsto:" + builder.toString()));
            intent.putExtra("sms_body", message);
            SmsSender.context.startActivity(intent);
            result = new JSONObject();
            try {
                result.put("result", true);
            } catch (JSONException ignore) {
            }
        } else {
            result = new JSONObject();
            try {
                result.put("result", false);
            } catch (JSONException ignore) {
            }
        }
        // No reply is sent when no callback was supplied; the intent still goes out.
        if (jsCallback != null) {
            jsCallback.invoke(new ResultPayload(200, "OK", result));
        }
    }

    @JSMethod
    public void bindWechat(JSCallback jsCallback) {

        //判断是否安装微信
        try {
            // getPackageInfo throws NameNotFoundException when com.tencent.mm is not installed.
            getContext().getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Set before setJsCallback because that method reports through this field.
            this.wechat_jsCallback = jsCallback;
            setJsCallback(false, "未安装微信，绑定失败");
            return;
        }

        // Stored before this module registers as the dispatch listener and sends the request, so
        // dispatchData finds it when auth data arrives.
        this.wechat_jsCallback = jsCallback;
        //微信授权后的回调
        WXDispatchCore.getInstance().addWXLoginRespListener(this);
        //微信登录
        SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info authorization scope.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        WXApiManager.getInstance().api.sendReq(req);
    }

    @JSMethod
    public void syncAddressBook(JSCallback jsCallback) {

    }

    @JSMethod
    public void writeContacts(@Param("contacts") List<ContactBean> contacts, JSCallback jsCallback) {

    }

    @Override
    public void dispatchData(String data) {
        // Empty or null auth data counts as a failed bind, and the server is not contacted.
        if (TextUtils.isEmpty(data)) {
            setJsCallback(false, "绑定失败，请稍后重试");
        } else {
            // Posts the auth data to the server; BindWeChatAction receives the response with this
            // module.
            NetClientFactory.getClient().create(UserNetService.class).bindWeChat(data, "10021").
                    subscribe(new BindWeChatAction(this));
        }
    }

    /**
     * Maps "pwd" to "password" and any other value, null included, to "sms".
     */
    private String loginTypeTransform(String loginType) {
        //native 中sms 是验证码登录 ，password是密码登录
        return TextUtils.equals(loginType, "pwd") ? "password" : "sms";
    }

    /**
     * Reports a bind outcome through the callback stored by bindWechat; the toast shows even when
     * no callback is stored.
     */
    public static void notifyBindResult(User user, boolean isSuccess, String message) {
        user.setJsCallback(isSuccess, message);
    }

    public static JSONObject toLoginResultJson(LoginResult loginResult) {
        return generationLoginResult(loginResult);
    }

    /**
     * loginResult must not be null. A succeeded signup gives
     * {"state":"success","channel":"register"}, and a null source gives an empty channel.
     */
    private static JSONObject generationLoginResult(LoginResult loginResult) {
        JSONObject jsonObject = new JSONObject();
        try {
            String channel = "";
            jsonObject.put("state", loginResult.isSucceed() ? "success" : "cancel");//success/cancel/
            if (loginResult.getLoginSource() != null) {
                if (loginResult.getLoginSource() == LoginSource.login) {
                    channel = "login";
                } else if (loginResult.getLoginSource() == LoginSource.signup) {
                    channel = "register";
                } else {
                    // Any other source is reported by its enum constant name.
                    channel = loginResult.getLoginSource().name();
                }
                jsonObject.put("channel", channel);
            } else {
                jsonObject.put("channel", channel);
            }

        } catch (JSONException ignore) {
        }

        return jsonObject;
    }

    private void readContactsNoPermission(JSCallback jsCallback) {
        H5ContactBean h5ContactBean = new H5ContactBean();
        // The contacts list stays null; fastjson skips null fields by default, so the reply holds
        // result, message and parentId.
        h5ContactBean.result = 2;    //没有权限时
        h5ContactBean.message = "未获得用户通讯录权限";
        h5ContactBean.parentId = UserAccountManager.getInstance(getContext()).getParentId();

        // Serialized with fastjson, then reparsed into the org.json object that ResultPayload
        // takes elsewhere in this class.
        String contactJson = JSON.toJSONString(h5ContactBean);

        try {
            JSONObject object = new JSONObject(contactJson);
            jsCallback.invoke(new ResultPayload(200, "OK", object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Catches any exception, so a failing toast or callback only logs; for example
     * setJsCallback(false, msg) shows msg and sends {"result": false}.
     */
    private void setJsCallback(boolean isSuccess, String message) {
        try {
            ToastUtils2.showToast(getContext(), message);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("result", isSuccess);
            // When bindWechat was never called, only the toast appears.
            if (wechat_jsCallback != null) {
                wechat_jsCallback.invoke(new ResultPayload(200, jsonObject));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
