package cn.com.cyvonex.libs.hybooster.webview;

import android.webkit.WebViewClient;

/**
 * The client of {@link HyBoosterWebView}; with no offline package it keeps the WebView's defaults.
 */
public class HyBoosterWebViewClient extends WebViewClient {
}
