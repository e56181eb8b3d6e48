/*
 * WebViewClient that moves the presenter through page states, drives its UI and forwards page
 * events to pageListener. When a load fails with a configured error code, it retries on the next
 * fallback domain from ConfigHolder; otherwise it shows the error view. For VK pages in a stage
 * session, resource requests to the debug host are fetched here through HttpURLConnection.
 * Navigations pass a fixed chain: the base class, external payment schemes, the share scheme, the
 * Alipay interceptor and pageListener. Any URL still unclaimed is loaded again with a referer
 * header. onPageStarted fills ShareManager fields that the share handling reads back later.
 */
package com.cyvonex.app.lib.hybrid.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.com.cyvonex.libs.hybooster.MImeUtils;

import com.alipay.sdk.app.PayTask;
import com.cyvonex.apm.eventenum.EventType;
import com.cyvonex.app.lib.hybrid.webview.NotOverrideException;
import com.cyvonex.app.net.config.APIConfig;
import com.cyvonex.app.share.model.SchemeShareData;
import com.cyvonex.libs.hyper.webview.HyperWebView;
import com.cyvonex.libs.hyper.webview.HyperWebViewClient;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigHolder;
import unnamed.ActivityTracker;
import unnamed.ApmEngine;
import unnamed.ConfigHolder2;
import unnamed.HeaderConstants;
import unnamed.PayManager;
import unnamed.PayWebCallback;
import unnamed.SchemeShareParser;
import unnamed.ShareCallbackAdapter;
import unnamed.ShareChannelUtils;
import unnamed.ShareManager;
import unnamed.UserAccountManager;

public class HybridPresenter$InnerWebViewClient extends HyperWebViewClient {

    public HybridPresenter$InnerWebViewClient(HybridPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (null != presenter.pageListener) {
            presenter.pageListener.onVisitedHistoryUpdated();
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // FINISHED stops InnerWebChromeClient from showing any further progress.
        presenter.pageState = HybridPresenter$PageState.FINISHED;

        if (null != presenter.ui) {
            presenter.ui.loadingVisibility(View.GONE);
            presenter.ui.progressBarVisibility(View.GONE, HybridPresenter.NONE_PROGRESS);
        }

        //清掉屏幕常亮
        if (presenter.webView.getKeepScreenOn()) {
            presenter.webView.setKeepScreenOn(false);
        }

        if (null != presenter.pageListener) {
            presenter.pageListener.onPageFinished();
        }

        // traceKey is built at most once per presenter, and only after ApmEngine has both
        // lifecycleCallbacks and config; until then it stays empty.
        if (TextUtils.isEmpty(presenter.traceKey)) {
            ApmEngine apmEngine = ApmEngine.getInstance();
            if (apmEngine.lifecycleCallbacks != null && apmEngine.config != null) {
                presenter.traceKey = ApmEngine.getInstance().buildSessionKey();
            }
        }

        //加载完成后向js注入vtrace需要的key
        String vTraceJs = "javascript:(function(){\n" +
                "window.VTrace_Only_key=\"" + presenter.traceKey + "\";})()";
        // Runs after every finished load, so a key that is still empty is injected as an empty
        // string.
        view.loadUrl(vTraceJs);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // START lets the chrome client show progress until onPageFinished sets FINISHED.
        presenter.pageState = HybridPresenter$PageState.START;
        // Recomputed for each page start; shouldInterceptRequest may already have set it from the
        // main-frame request.
        isVKPage = isVKPage(url);

        // shouldOverrideUrlLoading reads these back as $url, parent_id (from content) and
        // app_kid_id (from imageUrl) when it handles the share scheme.
        ShareManager.getInstance().link = url;
        ShareManager.getInstance().content = UserAccountManager.getInstance(view.getContext()).getParentId();
        ShareManager.getInstance().imageUrl = UserAccountManager.getInstance(view.getContext()).getCurrentStudentId();

        // A new load clears any earlier error view and shows the bar at NONE_PROGRESS until real
        // progress arrives.
        if (null != presenter.ui) {
            presenter.ui.webViewVisibility(View.VISIBLE);
            presenter.ui.errorVisibility(View.GONE);
            presenter.ui.progressBarVisibility(View.VISIBLE, HybridPresenter.NONE_PROGRESS);
        }

        if (null != presenter.pageListener) {
            presenter.pageListener.onPageStarted(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Stays null unless a fallback is found; null means the error view is shown below.
        String redirectUrl = null;
        ConfigHolder configHolder = ConfigHolder.getInstance();
        do {
            List<Integer> errCodes = configHolder.errorCode;
            if (errCodes == null || errCodes.size() == 0) {
                break;
            }
            // Only codes listed in ConfigHolder.errorCode try a fallback; a null or empty list
            // goes straight to the error view.
            if (errCodes.contains(Integer.valueOf(errorCode))) {
                Map<String, LinkedList<String>> fallbackUrls = configHolder.domains;
                if (fallbackUrls != null) {
                    Iterator<Map.Entry<String, LinkedList<String>>> iterator = fallbackUrls.entrySet().iterator();
                    // Entries are scanned in map order, and the first entry whose list head
                    // matches ends the loop.
                    do {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Map.Entry<String, LinkedList<String>> entry = iterator.next();
                        if (entry != null) {
                            LinkedList<String> value = entry.getValue();
                            if (value != null) {
                                String fallbackRegex = value.getFirst();
                                if (ConfigHolder.matches(failingUrl, fallbackRegex)) {
                                    // The lists live in the shared ConfigHolder, so each matching
                                    // failure uses up one candidate. For example, with [A, B] and
                                    // a failure matching A, A is removed and the redirect is
                                    // resolved from failingUrl and B. A later failure matching B
                                    // empties the list, and no redirect is made.
                                    fallbackRegex = value.removeFirst();
                                    if (value.size() != 0) {
                                        redirectUrl = ConfigHolder.resolveNext(failingUrl, value.getFirst());
                                        break;
                                    } else {
                                        Map<String, String> resolvedUrls = configHolder.resolvedUrls;
                                        if (resolvedUrls == null) {
                                            resolvedUrls = new HashMap<>();
                                            configHolder.resolvedUrls = resolvedUrls;
                                        }
                                        // The last candidate is recorded in resolvedUrls under the
                                        // entry key, and the entry leaves domains, so it is never
                                        // tried again; the break right after means the iterator is
                                        // not used on the changed map.
                                        resolvedUrls.put(fallbackRegex, entry.getKey());
                                        configHolder.domains.remove(entry.getKey());
                                        break;
                                    }
                                }
                            }

                        }

                    } while (true);
                }
                // Only a found fallback is reported.
                if (redirectUrl != null) {
                    ConfigHolder.reportError(errorCode, description, failingUrl, redirectUrl);
                }
                break;
            }
        } while (false);

        if (redirectUrl != null) {
            // The fallback loads in the same HyperWebView, so neither the error view nor
            // pageListener.onReceivedError is triggered.
            presenter.webView.load(redirectUrl);
        } else {
            if (null != presenter.ui) {
                presenter.ui.loadingVisibility(View.GONE);
                presenter.ui.webViewVisibility(View.GONE);
                presenter.ui.errorVisibility(View.VISIBLE);
            }
            if (null != presenter.pageListener) {
                presenter.pageListener.onReceivedError();
            }
        }
    }

    @Nullable
    @RequiresApi(21)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Called for every resource request. Only requests from a VK page in a stage session to a
        // debug host are fetched here; every other path returns the default.
        if (view != null) {
            String url = request.getUrl().toString();
            // The main-frame request arrives before onPageStarted, so the flag is set here as well.
            if (request.isForMainFrame()) {
                isVKPage = isVKPage(url);
            }
            // When resourceInterceptAdjust returns true, the request goes straight to the default,
            // and pageListener is not told about it.
            boolean adjust = ((HyperWebView) view).resourceInterceptAdjust(view, request);
            if (!adjust) {
                if (null != presenter.pageListener) {
                    presenter.pageListener.onInterceptRequest(request);
                }
                if (isVKPage) {
                    if (TextUtils.equals(ConfigHolder2.getInstance().sessionId, "stage") && isVKDebugHost(request.getUrl())) {
                        WebResourceResponse webResourceResponse = null;
                        // Only GET is fetched; any other method leaves the response null and falls
                        // back to the default.
                        if ("get".equalsIgnoreCase(request.getMethod())) {
                            HttpURLConnection urlConnection = null;
                            try {
                                String urlString = request.getUrl().toString();
                                // openConnection2 follows redirects and copies the request's
                                // method and headers; a null result makes the next call throw,
                                // which the catch turns into the default path.
                                urlConnection = HybridPresenter.openConnection2(request, urlString);
                                String contentType = urlConnection.getContentType();
                                String mimeType;
                                String encoding = "utf-8";
                                // For example, text/html; charset="UTF-8" gives mimeType text/html
                                // and encoding UTF-8; a content type with no charset keeps utf-8.
                                if (!TextUtils.isEmpty(contentType)) {
                                    String[] parts = contentType.split(";");
                                    mimeType = parts[0].trim();
                                    for (int i = 1; i < parts.length; i++) {
                                        String param = parts[i].trim();
                                        if (param.regionMatches(true, 0, "charset=", 0, 8)) {
                                            encoding = param.substring(8).trim().replace("\"", "");
                                        }
                                    }
                                } else {
                                    String extension = MimeTypeMap.getFileExtensionFromUrl(urlString);
                                    mimeType = MImeUtils.guessMimeTypeFromExtension(extension);
                                    if (TextUtils.isEmpty(mimeType)) {
                                        mimeType = "*/*";
                                    }
                                }
                                Map<String, String> headerMap = new LinkedHashMap<>();
                                int index = 0;
                                // Header fields are read by index until getHeaderField returns
                                // null; the LinkedHashMap keeps their order, and a repeated name
                                // keeps its last value.
                                while (true) {
                                    String headerValue = urlConnection.getHeaderField(index);
                                    if (null == headerValue) {
                                        break;
                                    }
                                    headerMap.put(urlConnection.getHeaderFieldKey(index), headerValue);
                                    index++;
                                }
                                InputStream inputStream = urlConnection.getInputStream();
                                // The status is always reported as 200 OK, whatever the server
                                // sent; the charset comes from the content type, else utf-8.
                                webResourceResponse = new WebResourceResponse(mimeType, encoding, 200, "OK", headerMap, inputStream);
                            } catch (Exception e) {
                                // Any failure disconnects the connection and leaves the response
                                // null, so the WebView loads the request itself.
                                if (urlConnection != null) {
                                    urlConnection.disconnect();
                                }
                            }
                        }
                        return webResourceResponse == null ? super.shouldInterceptRequest(view, request) : webResourceResponse;
                    }
                }
            } else {
                return super.shouldInterceptRequest(view, request);
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The first step that claims the URL wins: the base class, the payment schemes, the share
        // scheme, the Alipay interceptor, pageListener, then a reload with a referer.
        if (super.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        //++++++++++++++++++++++++++++++++支付宝、微信等
        if (url.startsWith("weixin://wap/pay?")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                HybridPresenter.getActivity(presenter).startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(HybridPresenter.getActivity(presenter), "设备未安装微信APP，请安装后支付", Toast.LENGTH_LONG).show();
            }
            return true;
        } else if (url.startsWith("weixin://") && HybridPresenter.getActivity(presenter) != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                HybridPresenter.getActivity(presenter).startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(HybridPresenter.getActivity(presenter), "设备未安装微信，请安装后重试", Toast.LENGTH_LONG).show();
            }
            return true;
        } else if (url.startsWith("alipays://") && HybridPresenter.getActivity(presenter) != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                HybridPresenter.getActivity(presenter).startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(HybridPresenter.getActivity(presenter), "设备未安装支付宝，请安装后支付", Toast.LENGTH_LONG).show();
            }
            return true;
        }

        //++++++++++++++++++++++++++++++++分享
        ShareManager shareManager = ShareManager.getInstance();
        if (!TextUtils.isEmpty(url) && Uri.parse(url) != null) {
            Uri uri = Uri.parse(url);
            if (uri != null && TextUtils.equals(uri.getScheme(), "cyvonex") && TextUtils.equals(uri.getHost(), "share")) {
                JSONObject eventData = new JSONObject();
                try {
                    eventData.put("pageTitle", view.getTitle());
                    eventData.put("pageUrl", view.getUrl());
                    // The APM event records the current page title and URL; a JSONException skips
                    // only the event, not the share.
                    ApmEngine.getInstance().trackEvent(EventType.business, "H5_share_old_agreement", eventData);
                } catch (JSONException e) {
                    //ignore
                }
                // Values come from the last onPageStarted, not from the page that sent this URL if
                // another page has started since.
                HashMap<String, String> shareParams = new HashMap<>();
                shareParams.put("$url", shareManager.link);
                shareParams.put("app_kid_id", shareManager.imageUrl);
                shareParams.put("parent_id", shareManager.content);
                ShareCallbackAdapter shareCallback = null;
                SchemeShareData shareData;
                if (TextUtils.isEmpty(url)) {
                    shareData = null;
                } else {
                    shareData = SchemeShareParser.parse(Uri.parse(url), shareParams);
                }
                if (shareData != null) {
                    // A responseId gets a callback adapter bound to this WebView and that id;
                    // without one, the share runs with a null callback.
                    if (!TextUtils.isEmpty(shareData.responseId)) {
                        shareCallback = new ShareCallbackAdapter(shareManager, view, shareData.responseId);
                    }
                    Activity topActivity = ActivityTracker.getCurrentActivity();
                    if (topActivity != null) {
                        // When the data names no channel, the channel list parsed from an empty
                        // string is used.
                        if (shareData.dataBean.hasShareChannel()) {
                            shareManager.startShare(topActivity, shareData.dataBean, shareCallback);
                        } else {
                            ArrayList channels = ShareChannelUtils.parseChannels("");
                            shareManager.startShareWithChannels(topActivity, shareData.dataBean, channels, shareCallback);
                        }
                        // Returns true only for a share that was started; with no current activity
                        // or no parsed data, the URL falls through to the payment and listener
                        // steps.
                        return true;
                    }
                }
            }
        }

        //++++++++++++++++++++++++++++++++支付宝处理
        PayManager payManager = PayManager.getInstance();
        Activity activity = ActivityTracker.getCurrentActivity();
        // The Alipay interceptor runs only when an activity is current and a result callback is
        // registered; a true result means the SDK takes the URL and reports through
        // PayWebCallback.
        if (activity != null && payManager.resultCallback != null
                && new PayTask(activity).payInterceptorWithUrl(url, true, new PayWebCallback(payManager, view))) {
            return true;
        }

        //++++++++++++++++++++++++++++++++
        url = ConfigHolder.getInstance().resolveUrl(url);
        boolean overrideLoading = false;

        if(presenter.pageListener != null) {
            // A NotOverrideException counts as a false answer.
            try {
                overrideLoading = presenter.pageListener.shouldOverrideUrlLoading(url);
            } catch (NotOverrideException e) {
                //ignore
            }
        }

        if (overrideLoading) {
            return true;
        }

        // Every URL no earlier step claimed is loaded here with the referer header, and true is
        // returned, so the WebView's own navigation never runs; an empty URL is loaded as an empty
        // string.
        HashMap<String, String> headerAdjustMap = new HashMap<>();
        headerAdjustMap.put("referer", HeaderConstants.REFERER);
        view.loadUrl(TextUtils.isEmpty(url) ? "" : url, headerAdjustMap);
        return true;
    }

    /**
     * Uses contains rather than endsWith, so a host with the debug suffix anywhere in its name
     * matches.
     */
    private boolean isVKDebugHost(Uri uri) {
        if (uri == null) {
            return false;
        }
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        return host.contains(APIConfig.sHostSuffixDebug);

    }

    /**
     * Written in onPageStarted on the UI thread and in shouldInterceptRequest on the WebView's
     * request thread; volatile lets each side see the latest value.
     */
    volatile boolean isVKPage = false;

    /**
     * A URL with no host, such as about:blank, is never a VK page; otherwise the host must end
     * with one of the two configured suffixes.
     */
    private boolean isVKPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (host.endsWith(APIConfig.sHostSuffix) || host.endsWith(APIConfig.sHostSuffixDebug)) {
            return true;
        }
        return false;
    }

    final HybridPresenter presenter;

}
