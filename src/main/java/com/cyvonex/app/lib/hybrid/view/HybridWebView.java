/*
 * A FrameLayout that inflates a HyperWebView, a progress bar and a network error view, then wires
 * a HybridPresenter in as the web view's chrome client, page client and "VKAppBridge" JavaScript
 * bridge. Construction runs initView and then initSettings, which restricts file access, strips
 * built-in JavaScript interfaces and registers one app-wide connectivity receiver. While the view
 * is attached, it observes that receiver's observable. The error view's refresh button and a
 * restored connection both hand the current URL to OnActionListener. Every loadUrl overload ends
 * in the three-argument form, which merges headers and resolves the URL through ConfigHolder.
 */
package com.cyvonex.app.lib.hybrid.view;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.cyvonex.app.lib.hybrid.R;
import com.cyvonex.app.lib.hybrid.iinterface.AlbumPermissionListener;
import com.cyvonex.app.lib.hybrid.iinterface.IHybridUi;
import com.cyvonex.app.lib.hybrid.iinterface.IWebView;
import com.cyvonex.app.lib.hybrid.networkobserver.NetMonitor;
import com.cyvonex.app.lib.hybrid.presenter.HybridPresenter;
import com.cyvonex.app.lib.hybrid.presenter.HybridPresenter$HybridListener;
import com.cyvonex.app.lib.hybrid.presenter.HybridPresenter$InnerWebChromeClient;
import com.cyvonex.app.lib.hybrid.presenter.HybridPresenter$InnerWebViewClient;
import com.cyvonex.app.uicomponents.view.NetErrorView;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.HybridLoadingListener;
import unnamed.HybridFinishListener;
import unnamed.PermissionHelper;
import unnamed.ConfigHolder;
import unnamed.OpenSystemDetectedListener;
import unnamed.ContextObservable;
import unnamed.PermissionHost;
import unnamed.NetObserver;
import unnamed.AlbumPermissionAdapter;
import unnamed.WebChromeClientBase;
import unnamed.SingleEntryParams;
import unnamed.BitmapNonNullFilter2;
import unnamed.SaveImageFlatMapper;
import unnamed.SaveImageSubscriber;
import unnamed.JsBridge;
import unnamed.WebViewClientBase;

public class HybridWebView extends FrameLayout implements IHybridUi, IWebView {

    private static final String TAG = HybridWebView.class.getSimpleName();

    /**
     * Package-private so that NetReloadObserver and ReloadClickListener can read the current URL.
     */
    HyperWebView mContentView;

    public Context mContext;

    /**
     * NetReloadObserver checks its visibility to decide whether a restored network should trigger
     * a reload.
     */
    NetErrorView mNetErrorView;

    private ProgressBar mProgressBar;

    /**
     * May be null; both callers check for null before calling onReload.
     */
    OnActionListener mOnActionListener;

    private HybridPresenter hybridPresenter;

    public String saveImgUrl = "";

    public PermissionHelper mPermissionHelper;

    /**
     * Field initializers run before the constructor body, so these listeners already exist when
     * initView hands them to the error view and the web view.
     */
    private View.OnClickListener refreshClickListener = new ReloadClickListener(this);

    private View.OnClickListener detectClickListener = new OpenSystemDetectedListener(this);

    private View.OnLongClickListener onLongClickListener = new PermissionHost(this);

    private AlbumPermissionListener mPermissionListener = new AlbumPermissionAdapter(this);

    private NetObserver mNetObserver = new NetReloadObserver(this);


    public HybridWebView(Context context) {
        super(context);
        // initView must come first, because initSettings reads mContentView, which is only
        // assigned after inflation.
        initView(context);
        initSettings();
    }

    public HybridWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initSettings();
    }

    private void initSettings() {
        WebSettings webSettings = mContentView.getSettings();
        // These run after initWebView's setAllowFileAccess(true), so file: pages still load but
        // cannot read other file URLs or other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Fixes text at 100% so the system font scale does not resize page text.
        webSettings.setTextZoom(100);
        // Drops the interface names that older platform WebViews inject on their own, so page
        // script cannot reach them.
        mContentView.removeJavascriptInterface("searchBoxJavaBridge_");
        mContentView.removeJavascriptInterface("accessibility");
        mContentView.removeJavascriptInterface("accessibilityTraversal");
        NetMonitor monitor = NetMonitor.getInstance();
        Context applicationContext = getContext().getApplicationContext();
        // the connectivity receiver is registered only once
        if (!monitor.registered) {
            // The flag is set before registering, and the receiver uses the application context so
            // it is not tied to any one activity. onAttachedToWindow relies on the observable
            // created here being non-null.
            monitor.registered = true;
            monitor.observable = new ContextObservable(applicationContext);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            applicationContext.registerReceiver(monitor, filter);
        }
    }

    private void initView(Context context) {
        mContext = context;
        // Passing this as the root attaches the layout's children to this FrameLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.lib_hybrid_base_webview_layout, this);
        mContentView = (HyperWebView) findViewById(R.id.base_webview_content);
        mProgressBar = (ProgressBar) findViewById(R.id.base_webview_progress);
        mNetErrorView = (NetErrorView) findViewById(R.id.netErrorView);
        mNetErrorView.setOnCheckNetClickListener(detectClickListener);
        mNetErrorView.setOnRefreshClickListener(refreshClickListener);
        initWebView();
    }

    private void initWebView() {
        // The presenter gets the web view and this view as its IHybridUi, so it can drive the
        // progress bar, the error view and web view visibility.
        hybridPresenter = new HybridPresenter(mContentView, this);
        HyperWebView webView = hybridPresenter.webView;
        webView.setLoadingListener(new HybridLoadingListener(hybridPresenter));
        webView.setFinishListener(new HybridFinishListener(hybridPresenter));
        hybridPresenter.context = mContext;
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // The bridge is stored on the presenter and exposed to page script as VKAppBridge;
        // onDetachedFromWindow clears its context.
        webView.addJavascriptInterface(hybridPresenter.jsBridge = new JsBridge(webView), "VKAppBridge");
        webView.setWebChromeClient(new HybridPresenter$InnerWebChromeClient(hybridPresenter));
        webView.setWebViewClient(new HybridPresenter$InnerWebViewClient(hybridPresenter));
        mContentView.setOnLongClickListener(onLongClickListener);
        // The cast requires this view to be created with an Activity context; any other context
        // throws ClassCastException here.
        mPermissionHelper = new PermissionHelper((Activity) mContext, mPermissionListener);
    }

    public final void saveImage(String url) {
        // The URL is passed both as the stream item and to the mapper; results pass through the
        // filter and reach SaveImageSubscriber on the main thread, while the earlier steps run on
        // the io scheduler.
        Observable.just(url)
                .flatMap(new SaveImageFlatMapper(this, url))
                .subscribeOn(Schedulers.io())
                .filter(new BitmapNonNullFilter2(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveImageSubscriber(this));
    }

    @Override
    public boolean canGoBack() {
        return mContentView.canGoBack();
    }

    @Override
    public void errorVisibility(int visibility) {
        mNetErrorView.setVisibility(visibility);
    }

    @Override
    public String getUrl() {
        return mContentView.getUrl();
    }

    public HyperWebView getWebView() {
        return mContentView;
    }

    @Override
    public void goBack() {
        mContentView.goBack();
    }

    @Override
    public void loadData(String data) {
        // The string is loaded as HTML with UTF-8 encoding.
        mContentView.loadData(data, "text/html", "UTF-8");
    }

    @Override
    public void loadUrl(String url) {
        // Chains to loadUrl("", url) and then to the three-argument form; the tag argument is
        // ignored at each step.
        loadUrl("", url);
    }

    @Override
    public void loadingVisibility(int visibility) {
    }

    @Override
    public void onAttachedToWindow() {
        // The observer is added before super; NetMonitor's observable already exists because
        // initSettings ran in the constructor.
        NetMonitor.getInstance().observable.addObserver(mNetObserver);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the observer stops network changes from reaching a detached view, and clearing
        // the bridge's context keeps it from holding the context after detach.
        NetMonitor.getInstance().observable.deleteObserver(mNetObserver);
        super.onDetachedFromWindow();
        if (hybridPresenter != null) {
            hybridPresenter.jsBridge.context = null;
        }
    }

    @Override
    public void progressBarVisibility(int visibility, int percent) {
        mProgressBar.setVisibility(visibility);
        // A percent of -1 changes only visibility; otherwise the bar is scaled 0 to 100, so 45
        // shows 45% filled.
        if (percent != -1) {
            mProgressBar.setMax(100);
            mProgressBar.setProgress(percent);
        }
    }

    @Override
    public void reload() {
        // Goes through loadUrl rather than WebView.reload, so the URL is resolved again and the
        // headers are sent again.
        loadUrl(mContentView.getUrl());
    }

    public void setHybridListener(HybridPresenter$HybridListener listener) {
        // hybridPresenter is created in the constructor, so these setters can be called at any
        // time after construction.
        hybridPresenter.hybridListener = listener;
    }

    public void setOnActionListener(OnActionListener listener) {
        mOnActionListener = listener;
    }

    public void setWebChromeClient(WebChromeClientBase listener) {
        hybridPresenter.chromeListener = listener;
    }

    public void setWebViewClient(WebViewClientBase listener) {
        hybridPresenter.pageListener = listener;
    }

    @Override
    public void webViewVisibility(int visibility) {
        mContentView.setVisibility(visibility);
    }

    @Override
    public void loadUrl(String tag, String url) {
        loadUrl("", url, null);
    }

    @Override
    public void loadUrl(String tag, String originUrl, Map<String, String> extraHeaders) {
        // Extra headers are added after the defaults, so a matching key in extraHeaders replaces
        // the default value.
        HashMap<String, String> headers = SingleEntryParams.buildParams();
        if (extraHeaders != null) {
            headers.putAll(extraHeaders);
        }
        String url = ConfigHolder.getInstance().resolveUrl(originUrl);
        // A null or empty resolved URL is loaded as "" instead of null.
        if (TextUtils.isEmpty(url)) url = "";
        mContentView.loadUrl(url, headers);
    }

    /**
     * Receives the current URL when the refresh button is clicked, or when the network returns
     * while the error view is visible.
     */
    public interface OnActionListener {
        void onReload(String url);
    }
}
