package com.cyvonex.libs.hyper;

import com.cyvonex.libs.hyper.webview.UrlInterceptor;

/**
 * The view a page runs in, as the bridge modules see it.
 */
public interface HyperContainer {
    boolean canGoBack();

    void goBack();

    void load(String url);

    UrlInterceptor getAvailableInterceptor();

    UrlInterceptor getUrlInterceptor();

    void setUrlInterceptor(UrlInterceptor interceptor);

    FinishListener getFinishListener();

    void setFinishListener(FinishListener finishListener);

    LoadingListener getLoadingListener();

    void setLoadingListener(LoadingListener loadingListener);
}
