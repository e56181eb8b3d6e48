/*
 * Holds one HyperWebView with its UI and listeners, plus the mutable state that the inner
 * WebViewClient and WebChromeClient read and write: pageState, traceKey and the listener fields.
 * Callers assign context and the listeners after construction. getActivity returns context only
 * when it is an Activity, and a null result makes the chrome client cancel JavaScript dialogs.
 * configureConnection and openConnection2 fetch a WebView request through HttpURLConnection for
 * the WebViewClient's request interception.
 */
package com.cyvonex.app.lib.hybrid.presenter;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebResourceRequest;

import com.cyvonex.app.lib.hybrid.iinterface.IHybridUi;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.HybridHelper;
import unnamed.JsBridge;
import unnamed.PageListener;
import unnamed.SingleEntryParams;
import unnamed.WebChromeClientBase;

public final class HybridPresenter {

    /**
     * Passed alongside View.GONE, or at the start of a load, where no real progress value applies.
     */
    public static final int NONE_PROGRESS = -1;
    /**
     * The progress value WebView reports when a load completes; the chrome client hides the bar at
     * this value.
     */
    public static final int MAX_PROGRESS = 100;

    public static final String TAG = "LibraryHybrid";

    public final HyperWebView webView;
    public final IHybridUi ui;
    public HybridPresenter$HybridListener hybridListener;
    public WebChromeClientBase chromeListener;
    public PageListener pageListener;

    /**
     * Empty until the first onPageFinished that finds ApmEngine ready; once set, it is kept for
     * later pages.
     */
    public String traceKey = "";

    public Context context;

    public HybridHelper hybridHelper;

    public JsBridge jsBridge;

    /**
     * NONE until the first onPageStarted; InnerWebChromeClient forwards progress only while the
     * state is START.
     */
    public HybridPresenter$PageState pageState = HybridPresenter$PageState.NONE;

    public HybridPresenter(final HyperWebView webView, final IHybridUi ui) {
        this.webView = webView;
        this.ui = ui;
    }

    public static Activity getActivity(HybridPresenter presenter) {
        // A context that is not an Activity, such as the application context, gives null.
        if (presenter.context != null && presenter.context instanceof Activity) {
            return (Activity) presenter.context;
        }
        return null;
    }

    /**
     * 复制请求的方法和请求头，并设置超时
     */
    public static void configureConnection(HttpURLConnection urlConnection, WebResourceRequest req) {
        try {
            // A ProtocolException here, thrown for a method HttpURLConnection does not accept,
            // also skips the headers and timeouts below.
            urlConnection.setRequestMethod(req.getMethod());
            Map<String, String> headers = req.getRequestHeaders();
            if (headers != null) {
                Set<Map.Entry<String, String>> set = headers.entrySet();
                Iterator<Map.Entry<String, String>> iterator = set.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // Added after the request's own headers, so setRequestProperty lets these values
            // replace any header with the same name.
            Map<String, String> singleEntryParams = SingleEntryParams.buildParams();
            Set<Map.Entry<String, String>> set2 = singleEntryParams.entrySet();
            Iterator<Map.Entry<String, String>> iterator2 = set2.iterator();
            while (iterator2.hasNext()) {
                Map.Entry<String, String> entry = iterator2.next();
                urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            // 10 seconds to connect, 40 seconds to read.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(40000);
        } catch (ProtocolException e) {

        }
    }

    /**
     * 301重定向转发
     */
    public static HttpURLConnection openConnection2(WebResourceRequest req, String urlString) {
        // Follows 301, 302 and 303 by opening the Location URL, resolved against this hop,
        // recursively, with the original method and headers. It returns the last connection
        // opened; an IOException returns whatever was assigned so far, which may be null, as it is
        // for a redirect without a Location.
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            // Properties must be set before getResponseCode, because that call sends the request.
            configureConnection(connection, req);
            int code = connection.getResponseCode();
            // Any status other than 200 and the three redirects, such as 404, is returned with its
            // connection still open.
            if (code != 200) {
                if (code == 302 || code == 301 || code == 303) {
                    String location = connection.getHeaderField("Location");
                    // Each redirect hop is disconnected before the next one is opened.
                    connection.disconnect();
                    connection = null;
                    connection = openConnection2(req, new URL(url, location).toString());
                }
            }
        } catch (IOException e) {

        }
        return connection;
    }
}
