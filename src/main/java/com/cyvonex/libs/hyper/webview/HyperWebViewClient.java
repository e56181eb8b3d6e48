/*
 * Turns "vkappbridge" navigations into native module calls and fetches selected page resources
 * itself. shouldOverrideUrlLoading passes each url through the UrlInterceptor when one is set,
 * then hands command urls that pass the Guard to invoke. invoke handles the four built-in bridge
 * routes against HyperWebView's shared fields, or otherwise resolves a HyperModule and method by
 * reflection and calls it with a HyperJSCallback. shouldInterceptRequest defers to HyBooster
 * first; when HyperWebView.resourceInterceptAdjust asks for it, sendRequest fetches the resource
 * over HttpURLConnection, following redirects, and reports status and timing to ApmEngine. The
 * view passed in is cast to HyperWebView throughout.
 */
package com.cyvonex.libs.hyper.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.com.cyvonex.libs.hybooster.MImeUtils;
import cn.com.cyvonex.libs.hybooster.webview.HyBoosterWebView;
import cn.com.cyvonex.libs.hybooster.webview.HyBoosterWebViewClient;

import com.google.gson.Gson;
import com.cyvonex.apm.eventenum.EventType;
import com.cyvonex.libs.hyper.DebugUtil;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.HyperModule;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApmEngine;
import unnamed.BridgeMessages;
import unnamed.JsMethodMatchStrategy;
import unnamed.ParsedCommand;
import unnamed.StringHolder;

/**
 * A WebView wrapper response to the following work:
 * <ul>
 * <li>
 * Intercept urls starts with scheme {@link #SCHEME_APP_BRIDGE}
 * </li>
 * <li>
 * Check all url can pass the {@link Guard} inspect, then discard the illegal ones
 * </li>
 * </ul>
 * A {@link Guard} must be set on {@link HyperEngine}, otherwise invoking a command
 * throws {@link IllegalStateException}.
 */
public class HyperWebViewClient extends HyBoosterWebViewClient {
    private static final String TAG = "LibraryHybrid";

    /**
     * Scheme all the logic based({@value #SCHEME_APP_BRIDGE})
     */
    private static final String SCHEME_APP_BRIDGE = "vkappbridge";
    /**
     * Route telling the native side to fetch the JavaScript message queue.
     */
    private static final String BRIDGE_MESSAGE = SCHEME_APP_BRIDGE + "://__bridge_message__";
    /**
     * Route is used to handle callback result from JavaScript.
     */
    private static final String BRIDGE_CALLBACK = SCHEME_APP_BRIDGE + "://__bridge_callback__";
    /**
     * Route signalling that the JavaScript bridge has loaded.
     */
    private static final String BRIDGE_READY = SCHEME_APP_BRIDGE + "://__bridge_ready__";
    /**
     * Route used by JavaScript to register an event name.
     */
    private static final String JS_REGISTER_EVENT = SCHEME_APP_BRIDGE + "://__bridge_regist_event__";


    private long mStart = 0L;
    private String mPageStartUrl;

    /**
     * Copies the WebView request's method and headers onto the connection and sets a 10 s connect
     * and 40 s read timeout. It must run before getResponseCode sends the request. A
     * ProtocolException from an unsupported method is only logged, and the default method stays in
     * place.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void buildConnection(HttpURLConnection connection, WebResourceRequest request) {
        try {
            //设置原始请求方式
            connection.setRequestMethod(request.getMethod());
            //设置原始header
            Map<String, String> requestHeaders = request.getRequestHeaders();
            if (requestHeaders != null) {
                for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(40000);
        } catch (ProtocolException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取返回的conent-type
     *
     * @param url    请求资源
     * @param format 响应的conent-type，为空时根据url推测
     */
    private String getContentType(String format, String url) {
        String mimeType = format == null ? null : format.split(";")[0].trim();
        if (TextUtils.isEmpty(mimeType)) {
            String suffix = MimeTypeMap.getFileExtensionFromUrl(url);
            mimeType = MImeUtils.guessMimeTypeFromExtension(suffix);
            if (TextUtils.isEmpty(mimeType)) {
                mimeType = "*/*";
            }
        }
        return mimeType;
    }

    private Map<String, String> getHttpResponseHeader(HttpURLConnection connection) {
        Map<String, String> header = new LinkedHashMap<>();
        // Reads header fields by index until getHeaderField returns null. A field with no key is
        // stored under a null key, which LinkedHashMap allows.
        for (int i = 0; ; i++) {
            String mine = connection.getHeaderField(i);
            if (mine == null) break;
            header.put(connection.getHeaderFieldKey(i), mine);
        }
        return header;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private HttpURLConnection getRealConnection(WebResourceRequest request, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            buildConnection(connection, request);
            // getResponseCode sends the request, so buildConnection must have applied the method
            // and headers first.
            int code = connection.getResponseCode();
            if (code != 200) {
                // Follows 301, 302 and 303 recursively with the same method and headers; a relative
                // Location is resolved against this hop's url. An IOException at any hop, including
                // a missing Location, makes the result null, which sendRequest's catch turns into a
                // null response.
                if (code == 302 || code == 301 || code == 303) {
                    String location = connection.getHeaderField("Location");
                    // Each redirect hop's connection is closed before following, so only the final
                    // connection is returned open.
                    connection.disconnect();
                    connection = null;
                    connection = getRealConnection(request, new URL(new URL(url), location).toString());
                }
            }
        } catch (IOException e) {
            //不进行处理
        }
        // Statuses that are not redirects, such as 404 or 304, come back with their connection for
        // sendRequest to judge.
        return connection;
    }

    /**
     * Same precedence as HyperWebView.getAvailableInterceptor: the view's own interceptor,
     * otherwise the engine-wide one.
     */
    private UrlInterceptor getUrlInterceptor(WebView webView) {
        HyperWebView container = (HyperWebView) webView;
        return container.getUrlInterceptor() != null ?
            container.getUrlInterceptor() :
            HyperEngine.urlInterceptor;
    }

    /**
     * Invoke a {@link HyperModule} method by reflection
     * according to scheme that just like {@code vkappbridge://[MODULE]/[METHOD]?param=value#callbackId}.
     *
     * @param view   {@link WebView}
     * @param scheme vkappbridge scheme
     */
    private void invoke(WebView view, String scheme) {
        // The four bridge routes share the vkappbridge scheme with module commands, so they are
        // split off before generic parsing.
        if (isBridgeBuildInCommand(scheme)) {
            invokeBridgeBuildInCommand(view, scheme);
            return;
        }
        Uri uri = Uri.parse(scheme);
        // Parse url
        ParsedCommand command = new ParsedCommand();
        command.raw = scheme;
        command.module = uri.getHost();
        command.method = TextUtils.join("/", uri.getPathSegments());
        command.callbackId = uri.getFragment();
        Set<String> names = uri.getQueryParameterNames();
        for (String key : names) {
            String value = uri.getQueryParameter(key);
            command.params.put(key, value);
        }

        DebugUtil.trackParse(scheme, command.module, command.method, command.callbackId);


        HyperWebView wv = (HyperWebView) view;
        JsMethodMatchStrategy strategy = HyperEngine.overloadDetector;
        // Find module, cached instance first, otherwise create it from the registered class
        String moduleName = command.module;
        HashMap moduleCache = HyperEngine.moduleCache;
        HyperModule hyperModule;
        // A module is built once through its public no-argument constructor and cached for later
        // commands. A failed construction caches null under the name, so later commands hit the
        // cache and report the module as not found without retrying.
        if (moduleCache.containsKey(moduleName)) {
            hyperModule = (HyperModule) moduleCache.get(moduleName);
        } else if (HyperEngine.getModules().containsKey(moduleName)) {
            Class moduleClass = (Class) HyperEngine.getModules().get(moduleName);
            try {
                hyperModule = (HyperModule) moduleClass.getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                hyperModule = null;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                hyperModule = null;
            } catch (InstantiationException e) {
                e.printStackTrace();
                hyperModule = null;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                hyperModule = null;
            }
            moduleCache.put(moduleName, hyperModule);
        } else {
            hyperModule = null;
        }
        // When module not null, invoke exec
        if (hyperModule != null) {
            // Find method
            Method method = strategy.query(hyperModule, command.method, command.params.keySet());
            if (method != null) {
                try {
                    // Caller and WebView are set on the shared cached instance just before each
                    // call, so a module holds whichever view invoked it last.
                    hyperModule.setCaller(HyperModule.Caller.WEBVIEW);
                    hyperModule.setWebView(wv);
                    Object[] finalParams = strategy.inflateParams(method, command.params, new HyperJSCallback(wv, command.callbackId));
                    // Exceptions from reflection or thrown by the module method itself are only
                    // logged; the page gets no error callback from here.
                    method.invoke(hyperModule, finalParams);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            } else {
                DebugUtil.trackErrorMessage(command.raw, "没找到方法");
            }
        } else {
            DebugUtil.trackErrorMessage(command.raw, "没找到模块");
        }
    }

    private void invokeBridgeBuildInCommand(WebView view, String scheme) {
        Uri uri = Uri.parse(scheme);
        HyperWebView hyperWebView = (HyperWebView) view;
        if (scheme.startsWith(BRIDGE_READY)) {
            // JavaScript bridge has successfully loaded
            hyperWebView.isJsBridgeLoaded = true;
            DebugUtil.trackParse(scheme, "", BRIDGE_READY, "");
        } else if (scheme.startsWith(BRIDGE_CALLBACK)) {
            // handle js method invoked callback
            String callbackId = uri.getFragment();
            if (hyperWebView.callbacks.containsKey(callbackId)) {
                NativeCallback callback = hyperWebView.callbacks.get(callbackId);
                if (callback != null) {
                    Gson gson = BridgeMessages.gson;
                    JSONObject json = new JSONObject();
                    Set<String> names = uri.getQueryParameterNames();
                    if (names != null && !names.isEmpty()) {
                        for (String key : names) {
                            String value = uri.getQueryParameter(key);
                            try {
                                json.put(key, value);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    callback.onInvoking(json);
                }
            }
            DebugUtil.trackParse(scheme, "", BRIDGE_CALLBACK, callbackId);
        } else if (scheme.startsWith(JS_REGISTER_EVENT)) {
            // One event name per message; an empty or absent event parameter is ignored.
            String event = uri.getQueryParameter("event");
            if (!TextUtils.isEmpty(event)) {
                hyperWebView.jsMethods.add(event);
            }
            DebugUtil.trackParse(scheme, "", JS_REGISTER_EVENT, "");
        } else if (scheme.startsWith(BRIDGE_MESSAGE)) {
            if (view != null) {
                HyperWebView wv = (HyperWebView) view;
                // Asks the page for its queued messages; the reply is handled asynchronously in
                // HyperWebView.invokeFetchMessage.
                wv.invokeFetchMessage();
            }
            DebugUtil.trackParse(scheme, "", BRIDGE_MESSAGE, "");
        }
    }

    private boolean isBridgeBuildInCommand(String scheme) {
        // Prefix checks, so a route followed by a query string or fragment still matches.
        return scheme.startsWith(BRIDGE_READY)
            || scheme.startsWith(BRIDGE_CALLBACK)
            || scheme.startsWith(JS_REGISTER_EVENT)
            || scheme.startsWith(BRIDGE_MESSAGE);
    }

    private boolean isCommand(String url) {
        return TextUtils.equals(SCHEME_APP_BRIDGE, Uri.parse(url).getScheme());
    }

    /**
     * Callers pass the url of the page issuing the command, not the command url. Throws if no
     * Guard is configured.
     */
    private boolean isInvokingAllowed(String url) {
        Guard guard = HyperEngine.guard;
        if (guard == null) {
            throw new IllegalStateException("Should set Guard to HyperEngine for security！");
        }
        return guard.inspect(url);
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse handlerInterceptForRequest(WebView view, WebResourceRequest request) {
        try {
            // Any exception escaping sendRequest falls back to the parent's default handling; a
            // null from sendRequest is returned as it is.
            return sendRequest(view, request);
        } catch (Exception e) {
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * invoke scheme
     *
     * @param view   {@link WebView}
     * @param scheme ( vkappbridge://module/method?arg0=value0#callbackId )
     */
    public void invokeCommand(WebView view, String scheme) {
        // Only deal with command scheme
        if (isCommand(scheme) && view != null && isInvokingAllowed(view.getUrl())) {
            // Reached only for vkappbridge urls from a page the Guard accepts. Unlike
            // shouldOverrideUrlLoading, no UrlInterceptor or timing tracking is applied, and a
            // rejected message is dropped silently.
            invoke(view, scheme);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mStart = System.currentTimeMillis();
        mPageStartUrl = url;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError webResourceError) {
        super.onReceivedError(view, request, webResourceError);
    }

    /**
     * An empty or unparsable json still writes the "staticResourceLog" event, with a null extra.
     */
    public void reportLog(Context context, @Nullable String json) {
        JSONObject extra = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                extra = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ApmEngine.getInstance().writeEvent(EventType.resource, "staticResourceLog", extra);
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse sendRequest(WebView view, WebResourceRequest request) {
        // Only GET is fetched here; returning null lets the WebView load the request itself.
        if (!"get".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        HttpURLConnection realConnection = null;
        try {
            //获取真实请求地址，对于重定向取值不准确
            String url = request.getUrl().toString();
            long start = System.currentTimeMillis();
            //获取本次真实地址
            realConnection = getRealConnection(request, url);
            //获取conent-type，若获取到的是null或者""，返回默认值"*/*"
            String contenttype = getContentType(realConnection.getContentType(), url);
            long end = System.currentTimeMillis();
            //数据返回
            int responseCode = realConnection.getResponseCode();
            // Codes 200 and those below 200 or 300 and above, except 304 and 305, are answered
            // from this connection. 201 to 299, 304 and 305 go back to the WebView, so 200 is
            // served and 204 is not. For error codes, getInputStream throws, and the catch returns
            // null after the log has been sent.
            if ((responseCode <= 200 || responseCode >= 300) && responseCode != 304
                && responseCode != 305) {
                // The response given to the WebView reports status 200 "OK" and utf-8 whatever the
                // server returned; the real code appears only in the resource log.
                String encode = "utf-8";
                String reason = "OK"; //返回状态
                int statusCode = 200;
                String method = realConnection.getRequestMethod();
                String responseMessage = realConnection.getResponseMessage();
                // The report carries the url, the real response code, method and message, and the
                // elapsed milliseconds as a string, e.g. "85". That time covers connecting and
                // reading the content type.
                String resourceLog = BridgeMessages.buildStatusReport(view.getContext().getApplicationContext(), url, responseCode, method, responseMessage,
                    (end - start) + "");
                reportLog(view.getContext().getApplicationContext(), resourceLog);
                Map<String, String> header = getHttpResponseHeader(realConnection);
                InputStream inputStream = realConnection.getInputStream();
                //进行返回,千好万好数据返回不能出问题，否则无法进行后续加载
                return new WebResourceResponse(contenttype, encode, statusCode, reason, header, inputStream);
            }
            // Connections that are not served are released here. A served connection stays open
            // because the WebView reads the returned stream.
            realConnection.disconnect();
        } catch (Exception e) {
            //返回null，走默认加载方式
            if (realConnection != null) {
                realConnection.disconnect();
            }
        }
        return null;
    }

    /**
     * Hands http(s) resource requests to {@link #handlerInterceptForRequest(WebView, WebResourceRequest)}
     * when {@link HyperWebView} asks to intercept them and HyBooster does not take them.
     */
    @Nullable
    @Override
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (TextUtils.isEmpty(url)) {
            return super.shouldInterceptRequest(view, request);
        }
        // Non-http(s) urls, such as data: or the bridge scheme, are left to the parent.
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            return super.shouldInterceptRequest(view, request);
        }
        // WebView HOOK前置判断是否需要接管url资源请求
        boolean shouldOverrideUrlLoading = ((HyBoosterWebView) view).resourceInterceptAdjust(view, url);
        if (!TextUtils.isEmpty(url)) {
            if (shouldOverrideUrlLoading) {
                return super.shouldInterceptRequest(view, request);
            }
            shouldOverrideUrlLoading = ((HyperWebView) view).resourceInterceptAdjust(view, request);
            if (shouldOverrideUrlLoading) {
                return handlerInterceptForRequest(view, request);
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    @CallSuper
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Start time for the DebugUtil duration entries below.
        long start = SystemClock.elapsedRealtime();
        UrlInterceptor interceptor = getUrlInterceptor(view);
        if (interceptor != null) {
            StringHolder holder = new StringHolder();
            holder.label = url;
            // The interceptor can rewrite or cancel the url. A cancelled url returns true, so the
            // WebView neither loads it nor treats it as a command.
            holder = interceptor.process(holder);
            if (!holder.active) {
                return true;
            }
            url = holder.label;
        }
        // A command scheme start with "vkappbridge://", such as
        // vkappbridge://module/method?param0=value0#callbackId
        if (isCommand(url)) {
            // Guard for invoke java method
            if (isInvokingAllowed(view.getUrl())) {
                DebugUtil.trackUrl(url, view.getUrl());
                invoke(view, url);

                DebugUtil.trackEnd(url, SystemClock.elapsedRealtime() - start);
            }
            // Command urls are consumed whether or not the Guard allowed them, so the WebView
            // never navigates to a vkappbridge url.
            return true;
        } else {
            // Other urls take the parent's decision, made on the possibly rewritten url.
            boolean isOverride = super.shouldOverrideUrlLoading(view, url);
            DebugUtil.trackUrlLoadEnd(url, SystemClock.elapsedRealtime() - start);
            return isOverride;
        }
    }
}
