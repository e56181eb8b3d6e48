/*
 * Extends the WebView into a two-way bridge between page JavaScript and native modules. At
 * construction it enables JavaScript, blocks file access, extends the user agent and installs a
 * HyperWebViewClient. It remembers that client so fetched message batches can be replayed through
 * the client's invokeCommand. Native code calls the page through invokeJsMethod, which stores each
 * NativeCallback under a generated id in callbacks; the client looks that id up when the page
 * answers, and also sets isJsBridgeLoaded and fills jsMethods. Activity pause and resume reach the
 * page as pagehide and pageshow events, and resourceInterceptAdjust picks the GET requests the
 * client fetches itself.
 */
package com.cyvonex.libs.hyper.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.cyvonex.libs.hybooster.webview.HyBoosterWebView;

import com.google.gson.Gson;
import com.cyvonex.libs.hyper.DebugUtil;
import com.cyvonex.libs.hyper.FinishListener;
import com.cyvonex.libs.hyper.HyperContainer;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.LoadingListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BridgeMessages;
import unnamed.ModuleDispatcher;
import unnamed.StringHolder;
import unnamed.StringUnescaper;

/**
 * A WebView wrapper enabled Hyper dispatch mechanism.
 */
public class HyperWebView extends HyBoosterWebView implements HyperContainer, LifecycleObserver {
    private static final String TAG = "HyperWebView";
    private LoadingListener loadingListener;
    private FinishListener finishListener;
    private UrlInterceptor interceptor;
    private WebViewClient mCacheClient;
    /**
     * Package-private; HyperWebViewClient sets it to true on the bridge-ready route, and nothing
     * in this class resets it, so it stays true across later page loads.
     */
    boolean isJsBridgeLoaded = false;
    /**
     * Event names the page registered through the register-event route; being a set, a name
     * registered twice is kept once.
     */
    Set<String> jsMethods = new HashSet<>();
    /**
     * NativeCallbacks keyed by the id sent in invokeJsMethod; HyperWebViewClient reads an entry by
     * that id when the page answers on the callback route, and leaves it in place.
     */
    Map<String, NativeCallback> callbacks = new HashMap<>();

    public HyperWebView(Context context) {
        super(context);
        init();
    }

    public HyperWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HyperWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // Skips settings, user agent and client setup when the view is rendered in a layout
        // editor.
        if (isInEditMode()) return;

        WebSettings webSettings = getSettings();
        // Enable javaScript
        webSettings.setJavaScriptEnabled(true);
        // Disable access to files stored on disk
        webSettings.setAllowFileAccess(false);

        // With no HyperEngine.appVersion, the default agent gets " vkhybrid/1.0
        // <appName>/<hostVersion> android/<release>" appended, e.g. "... vkhybrid/1.0 Demo/2.3
        // android/13". Otherwise appVersion is appended as it is, with no separator added.
        String s = webSettings.getUserAgentString();
        if (HyperEngine.appVersion == null){
            StringBuilder sb = new StringBuilder();
            sb.append(s).append(" vkhybrid/").append("1.0");
            //append app name && app version
            sb.append(" ").append(HyperEngine.appName).append("/").append(HyperEngine.hostVersion);
            sb.append(" android/").append(Build.VERSION.RELEASE);
            s = sb.toString();
        } else {
            s = s + HyperEngine.appVersion;
        }
        webSettings.setUserAgentString(s);
        // Goes through the overridden setWebViewClient, so mCacheClient also holds this client for
        // invokeFetchMessage.
        setWebViewClient(new HyperWebViewClient());
    }

    /**
     * Asks the engine-wide Guard about the current page url. A missing Guard is a setup error and
     * throws instead of allowing the call.
     */
    private boolean isInvokingAllowed() {
        Guard guard = HyperEngine.guard;
        if (guard == null) {
            throw new IllegalStateException("Should set Guard to HyperEngine for security！");
        }
        return guard.inspect(getUrl());
    }

    /**
     * Whole-string match: the pattern must cover all of url, so "cdn\\.x\\.com" matches host
     * "cdn.x.com" but not "a.cdn.x.com". The regex is compiled on every call, and an invalid
     * pattern throws PatternSyntaxException.
     */
    private boolean isUrlMatch(String regex, String url) {
        Pattern pattern = Pattern.compile(regex);
        if (pattern.matcher(url).matches()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public UrlInterceptor getAvailableInterceptor() {
        // A per-view interceptor wins; otherwise the engine-wide one is used, which may also be
        // null.
        return interceptor != null ? interceptor : HyperEngine.urlInterceptor;
    }

    @Override
    public FinishListener getFinishListener() {
        return finishListener;
    }

    @Override
    public LoadingListener getLoadingListener() {
        return loadingListener;
    }

    @Override
    public UrlInterceptor getUrlInterceptor() {
        return interceptor;
    }

    /**
     * Call JavaScript to fetch command messages from the page.
     * <pre>
     *       VKAppBridge.fetchMessageQueue();
     * </pre>
     */
    public void invokeFetchMessage() {
        Gson gson = BridgeMessages.gson;

        // The page returns its queued messages as the result of this call, and the value is
        // delivered to the callback below on the UI thread.
        final String script = "javascript:VKAppBridge.fetchMessageQueue()";
        evaluateJavascript(script, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // Values of two characters or fewer, such as an empty quoted string, are skipped.
                if (!TextUtils.isEmpty(value) && value.length() > 2) {
                    // Return value is escaped and quoted, so should trim the quotation
                    value = value.substring(1, value.length() - 1);
                    SystemClock.elapsedRealtime();
                    // JavaScript returns escaped string doesn't valid json object, so should
                    // replace escaped characters
                    value = StringUnescaper.UNESCAPE_JSON.unescape(value);
                    SystemClock.elapsedRealtime();

                    try {
                        // A single-object message is dispatched straight to ModuleDispatcher only
                        // when it has a non-empty module, a non-empty method and a data object,
                        // and passes the Guard. Anything else is ignored without error.
                        JSONObject o = new JSONObject(value);
                        String module = o.optString("module");
                        String method = o.optString("method");
                        JSONObject data = o.optJSONObject("data");

                        // isInvokingAllowed runs last, so a missing Guard throws only for an
                        // otherwise well-formed message.
                        if (!TextUtils.isEmpty(module) && !TextUtils.isEmpty(method) && data != null
                            && isInvokingAllowed()) {
                            ModuleDispatcher.instance.dispatch(module, method, data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // 如果解析 message 为 json object 失败，尝试解析为 json array
                        try {
                            // Array fallback: each element is read as a string and replayed
                            // through the cached client's invokeCommand, which does its own scheme
                            // and Guard checks. If another client type is installed, the batch is
                            // dropped. A JSONException part-way through stops the remaining
                            // elements.
                            if (mCacheClient instanceof HyperWebViewClient) {
                                JSONArray array = new JSONArray(value);
                                if (array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        String msg = array.getString(i);
                                        SystemClock.elapsedRealtime();
                                        ((HyperWebViewClient) mCacheClient).invokeCommand(HyperWebView.this, msg);
                                        SystemClock.elapsedRealtime();
                                    }
                                }
                            }
                        } catch (JSONException ee) {
                            ee.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Invoke javaScript public methods of {@link HyperWebView}
     * <p>
     * Sends a message with "module", "method", "data" and "callbackId" to the page.
     *
     * @param method   call method
     * @param data     invoke params
     * @param callback {@link NativeCallback}
     * @return always true
     */
    public boolean invokeJsMethod(String method, JSONObject data, NativeCallback callback) {
        return invokeJsMethod(null, method, data, callback);
    }

    /**
     * The page receives {method, module, data, callbackId}. JSONObject.put with a null value
     * leaves that key out, so the two-argument overload sends no module key.
     */
    public boolean invokeJsMethod(String module, String method, JSONObject data, NativeCallback callback) {
        Gson gson = BridgeMessages.gson;
        // The id is the method name followed by the millisecond clock digits. Two calls to one
        // method within the same millisecond get the same id, and the later callback replaces the
        // earlier one in the map.
        String callbackId = method + System.currentTimeMillis();
        // A null callback is stored as well; the client's callback route checks for null before
        // calling.
        callbacks.put(callbackId, callback);

        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("module", module);
            message.put("data", data);
            message.put("callbackId", callbackId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 构造调用脚本
        final String script = BridgeMessages.buildReceiveScript(message);
        // Track records
        DebugUtil.trackInvokeJs(script, HyperWebView.this.getUrl(), module, method, callbackId);
        // Invoke java script
        evaluateJavascript(script, null);

        return true;
    }

    /**
     * check javaScript bridge is loaded or not
     *
     * @return bridge is loaded
     */
    public boolean isJsBridgeLoaded() {
        return isJsBridgeLoaded;
    }

    @Override
    public void load(String url) {
        // Plain load: unlike loadWithInterceptor, no UrlInterceptor is consulted.
        loadUrl(url);
    }

    /**
     * Lets the interceptor rewrite or veto the url. The url is wrapped in a StringHolder; a
     * returned holder with active false cancels the load, otherwise its label is loaded.
     */
    public void loadWithInterceptor(String url) {
        UrlInterceptor interceptor = getAvailableInterceptor();
        if (interceptor != null) {
            StringHolder holder = new StringHolder();
            holder.label = url;
            holder = interceptor.process(holder);
            if (!holder.active) {
                return;
            }
            url = holder.label;
        }
        loadUrl(url);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        // Sent as module "event", method "pagehide", with no data or callback. The message still
        // carries a callbackId, and a null entry is added to callbacks under it.
        invokeJsMethod("event", "pagehide", null, null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        // Mirror of onActivityPause, with method "pageshow".
        invokeJsMethod("event", "pageshow", null, null);
    }

    @Override
    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    @Override
    public void setUrlInterceptor(UrlInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Overridden so mCacheClient tracks the installed client. invokeFetchMessage replays array
        // batches only when that client is a HyperWebViewClient.
        super.setWebViewClient(client);
        this.mCacheClient = client;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean resourceInterceptAdjust(WebView view, WebResourceRequest request) {
        boolean isIntercept = false;
        // Only GET requests are candidates, and nothing is intercepted before HyperEngine is
        // initialized.
        if (request == null || !"GET".equals(request.getMethod())) {
            return isIntercept;
        } else if (!HyperEngine.initialized) {
            return isIntercept;
        }
        String url = request.getUrl().toString();
        // 根据 url 获取资源 host
        String resourceHost;
        try {
            // jsModules patterns are matched against the host; an unparseable url falls back to
            // matching the whole string.
            URL m = new URL(url);
            resourceHost = m.getHost();
        } catch (MalformedURLException e) {
            resourceHost = url;
        }
        if (!TextUtils.isEmpty(url)) {
            ArrayList<String> jsModules = HyperEngine.jsModules;
            ArrayList<String> weexModules = HyperEngine.weexModules;
            if (jsModules != null && jsModules.size() > 0) {
                for (String module : jsModules) {
                    if (isUrlMatch(module, resourceHost) && weexModules != null
                        && weexModules.size() > 0) {
                        // Intercept as soon as one weex pattern does not match the url
                        for (String wxModule : weexModules) {
                            if (!Pattern.compile(wxModule).matcher(url).matches()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return isIntercept;
    }
}
