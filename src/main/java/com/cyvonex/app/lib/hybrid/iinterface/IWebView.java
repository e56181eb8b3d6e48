package com.cyvonex.app.lib.hybrid.iinterface;

import java.util.Map;

/**
 * What the container asks of its web view: loading, history and the current URL.
 */
public interface IWebView {
    boolean canGoBack();

    void goBack();

    String getUrl();

    void loadData(String data);

    void loadUrl(String url);

    void loadUrl(String tag, String url);

    void loadUrl(String tag, String url, Map<String, String> extraHeaders);

    void reload();
}
