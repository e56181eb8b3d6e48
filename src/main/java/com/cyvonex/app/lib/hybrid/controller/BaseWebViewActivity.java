/*
 * Hosts a hybrid web page in an activity. Routed extras supply the URL, title, inline data,
 * referer and open animation. onCreate wires one SelectionHolder presenter to the nav bar and
 * HybridWebView, then calls loadContent, which loads either the URL with a Referer header or the
 * inline data. onNewIntent re-reads the extras and calls loadContent again. InvokeJsEvent posts
 * reach page JavaScript only when they target the page shown, and resume and pause are forwarded
 * to each listener in ItemRegistry.items.
 */
package com.cyvonex.app.lib.hybrid.controller;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvonex.app.eventbus.InvokeJsEvent;
import com.cyvonex.app.framework.activity.BaseAppCompatActivity;
import com.cyvonex.app.framework.view.BaseNavBar;
import com.cyvonex.app.lib.evmonitor.Statistician$Destination;
import com.cyvonex.app.lib.hybrid.R;
import com.cyvonex.app.lib.hybrid.enums.ContainerOpenAnimationType;
import com.cyvonex.app.lib.hybrid.iinterface.IWebViewLogicListener;
import com.cyvonex.app.lib.hybrid.iinterface.WebLifecycleChangeListener;
import com.cyvonex.app.lib.hybrid.presenter.HybridPresenter$HybridListener;
import com.cyvonex.app.lib.hybrid.view.HybridWebView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import unnamed.ActionClickListener;
import unnamed.ActivityController;
import unnamed.ActivityResolver;
import unnamed.AnalyticsTracker2;
import unnamed.BlockedPrefixFilter;
import unnamed.FileChooserManager;
import unnamed.FileChooserWebChromeClient;
import unnamed.HybridWebViewClient;
import unnamed.ItemRegistry;
import unnamed.LoadUrlTask;
import unnamed.RefererHolder;
import unnamed.SelectionHolder;
import unnamed.SyntheticAccessMarker;
import unnamed.VoiceChangeObserver;
import unnamed.WebActionListener;

@Route(path = "/webview/controller")
public class BaseWebViewActivity extends BaseAppCompatActivity implements HybridPresenter$HybridListener,IWebViewLogicListener  {
    /**
     * Read from the enter_from extra; loadContent compares it with the VALUE_ENTER_FROM_*
     * constants, and onNewIntent also accepts it as numeric text.
     */
    @Autowired(name = EXTRA_ENTER_FROM)
    public int enterFrom = 0;
    @Autowired
    public String url;
    @Autowired
    public String title;
    @Autowired
    public String data;
    @Autowired(name = "_ani")
    public String animationType;
    /**
     * When empty, loadContent falls back to a default referer; onNewIntent does not re-read it, so
     * a later load keeps the earlier value.
     */
    @Autowired(name = REFERER)
    public String referer;

    public BaseNavBar navBar;
    public View navBarLine;
    public HybridWebView webView;
    public long startTime = -1L;
    public SelectionHolder presenter;
    public static final int VALUE_ENTER_FROM_LOGIN_FORGET_PASSWORD = 1;
    public static final int VALUE_ENTER_FROM_GUIDE_SIGN_UP = 2;
    public static final int VALUE_ENTER_FROM_GUIDE_LOGIN = 3;
    public VoiceChangeObserver contentObserver;
    public static final String EXTRA_ENTER_FROM = "enter_from";
    public static final String EXTRA_KEY_URL = "url";
    public static final String EXTRA_KEY_TITLE = "title";
    public static final String EXTRA_KEY_DATA = "data";
    public static final String REFERER = "referer";

    public int getLayoutId(){
        return R.layout.lib_hybrid_activity_webview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startTime = SystemClock.elapsedRealtime();

        // The controller is applied only for URLs that pass the prefix filter, and its applied
        // flag stops a second apply on the same activity.
        if (BlockedPrefixFilter.isUrlAllowed(url)){
            ActivityController controller = ActivityController.of(this);
            if (!controller.applied) {
                controller.apply();
            }
        }

        setContentView(getLayoutId());
        EventBus.getDefault().register(this);

        navBar = findViewById(R.id.webview_navbar);
        navBarLine = findViewById(R.id.webview_navbar_line);
        webView = findViewById(R.id.webview_content);
        webView.setHybridListener(this);
        getLifecycle().addObserver(webView.getWebView());

        // Every callback object below shares this one presenter; activity and logicListener must
        // be set before loadContent, which posts through presenter.activity's main looper.
        presenter = new SelectionHolder(navBar, webView);
        presenter.logicListener = this;
        presenter.activity = this;
        presenter.navBar.setOnBackClickListener(new SyntheticAccessMarker(presenter));
        presenter.navBar.setOnCloseClickListener(new ActionClickListener(presenter));
        presenter.webView.setWebViewClient(new HybridWebViewClient(presenter, null));
        presenter.webView.setWebChromeClient(new FileChooserWebChromeClient(presenter));
        presenter.webView.setOnActionListener(new WebActionListener(presenter));

        loadContent();
        // Must follow loadContent, which creates contentObserver on its first run; registering
        // before that would pass null.
        this.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, contentObserver);

    }

    /**
     * Sets the shared referer, then starts the load: with no inline data the URL is checked,
     * recorded and posted as a load task carrying a Referer header, otherwise the data string is
     * loaded directly.
     */
    public final void loadContent(){
        if (enterFrom == VALUE_ENTER_FROM_GUIDE_SIGN_UP){
            presenter.getClass();
        } else if (enterFrom == VALUE_ENTER_FROM_LOGIN_FORGET_PASSWORD) {
            presenter.getClass();
        }else if (enterFrom == VALUE_ENTER_FROM_GUIDE_LOGIN) {
            presenter.getClass();
        }

        // 传给 H5 的 referer，未指定时使用默认地址
        if(!TextUtils.isEmpty(referer)){
            // RefererHolder.referer is a static field, so the value outlives this activity and the
            // most recent load sets it.
            RefererHolder.referer = referer;
        }else {
            RefererHolder.referer = "http://www.app.example";
        }
        if (TextUtils.isEmpty(data)){
            HashMap<String, String> headers = new HashMap<>();
            headers.put(REFERER, RefererHolder.referer);
            presenter.checkUrl(url);
            presenter.recordUrl(url);
            // Posted to the main looper rather than loaded inline, so the load runs after the
            // current main-thread message, such as onCreate, finishes.
            new Handler(presenter.activity.getMainLooper()).post(new LoadUrlTask(presenter, url, title, headers));
        }else{
            // Each data load steps the flag: null becomes TRUE, TRUE becomes FALSE, and FALSE
            // stays FALSE, so the first load differs from later ones.
            Boolean loadDataState = presenter.loadDataState;
            if (loadDataState == null) {
                presenter.loadDataState = Boolean.TRUE;
            } else if (loadDataState) {
                presenter.loadDataState = Boolean.FALSE;
            }
            presenter.webView.loadData(data);
        }
        // Created once and reused on later loads from onNewIntent, keeping the instance that
        // onCreate registered.
        if (contentObserver == null) {
            contentObserver = new VoiceChangeObserver(this, new Handler());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (BlockedPrefixFilter.isUrlAllowed(intent.getStringExtra(EXTRA_KEY_URL))){
            ActivityController controller = ActivityController.of(this);
            if (!controller.applied) {
                controller.apply();
            }
        }

        presenter.getClass();
        BaseBundle extras = intent.getExtras();
        // Without extras nothing is reloaded and all fields keep their values.
        if (extras == null) {
            return;
        }

        // getInt yields 0 when the key is missing or holds a String, so that case retries it as
        // text: "2" parses to 2, while null or "abc" throw and leave enterFrom unchanged, as does
        // an explicit int 0.
        if (extras.getInt(EXTRA_ENTER_FROM) == 0) {
            String enterFromStr = extras.getString(EXTRA_ENTER_FROM);
            try {
                enterFrom = Integer.parseInt(enterFromStr);
            }catch (Exception e){

            }
        }else {
            enterFrom = extras.getInt(EXTRA_ENTER_FROM, enterFrom);
        }
        // These three are replaced even when absent, so a missing url becomes null; referer and
        // animationType keep their earlier values.
        url = extras.getString(EXTRA_KEY_URL);
        title = extras.getString(EXTRA_KEY_TITLE);
        data = extras.getString(EXTRA_KEY_DATA);

        loadContent();
    }

    @Override
    public final void controlNavBarVisibility(int visibility) {
        navBar.setVisibility(visibility);
        navBarLine.setVisibility(visibility);
    }

    @Override
    public final void controlScreenOrientation(boolean configOrientation) {
        // true asks for either landscape direction by sensor; false locks portrait.
        if (configOrientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public final void finishContainer() {
        closeActivity();
    }

    @Override
    public final void finishWebView() {
        closeActivity();
    }

    @Override
    public final void showNetError() {
        // The nav bar and line are forced visible alongside the error view, even if the page had
        // hidden them through controlNavBarVisibility.
        navBar.setVisibility(View.VISIBLE);
        webView.errorVisibility(View.VISIBLE);
        navBarLine.setVisibility(View.VISIBLE);
    }

    public final void closeActivity(){
        finish();
        // Only the slide-up open type gets the hold/slide-down exit pair, which must follow finish
        // to replace the default transition; any other type keeps the default.
        if (!TextUtils.isEmpty(animationType) && animationType.equals(ContainerOpenAnimationType.SLIDEUP.type)){
            overridePendingTransition(R.anim.lib_hybrid_activity_hold, R.anim.lib_hybrid_activity_slidedown);
        }
    }

    /**
     * Calls page JavaScript only when both URLs are non-empty and share scheme, authority and
     * path. A target that differs only in its query or fragment still matches, while a different
     * path does not. Parse or call failures are swallowed, so a bad event is dropped without
     * notice.
     */
    @Subscribe
    public void invokeJsMethod(InvokeJsEvent invokeJsEvent) {
        if (webView == null){
            return;
        }
        if (!TextUtils.isEmpty(invokeJsEvent.getTargetUrl())
                && !TextUtils.isEmpty(webView.getUrl())){
            try{
                Uri hNUri = Uri.parse(invokeJsEvent.getTargetUrl());
                Uri currentUri = Uri.parse(webView.getUrl());
                boolean isSameDomain = TextUtils.equals(hNUri.getScheme() + hNUri.getAuthority() + hNUri.getPath(), currentUri.getScheme() + currentUri.getAuthority() + currentUri.getPath());
                if (!isSameDomain) {
                    return;
                }
                webView.getWebView().invokeJsMethod(invokeJsEvent.getModule(), invokeJsEvent.getName(), invokeJsEvent.getParams(), null);
            }catch (Exception e){
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loading about:blank and recording it as loadedUrl stops the page and marks it empty for
        // the onResume check; the presenter then drops its activity reference.
        presenter.loadedUrl = "about:blank";
        presenter.webView.loadUrl("about:blank");
        presenter.activity = null;
        getContentResolver().unregisterContentObserver(contentObserver);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the presenter's reportPageLoad flag is set, a page-load trigger is sent for the
        // loaded URL, except for about:blank.
        if (presenter.reportPageLoad) {
            Activity activity = presenter.activity;
            String loadedUrl = presenter.loadedUrl;
            if (!TextUtils.equals(loadedUrl, "about:blank")) {
                JSONObject object = new JSONObject();
                boolean filled;
                try {
                    object.put("trigger_id", "parent_app_pageload_trigger");
                    // name is the resolved activity's class name and page_name its matching route
                    // path, both empty when no activity resolves.
                    Activity pageActivity = ActivityResolver.resolve(activity);
                    String pageName = "";
                    object.put("name", pageActivity == null ? "" : pageActivity.getClass().getName());
                    if (pageActivity != null) {
                        pageName = LogisticsCenter.getRoutePathIfHasMatched(pageActivity.getClass());
                    }
                    object.put("page_name", pageName);
                    object.put("node", "101");
                    object.put("url", loadedUrl);
                    filled = true;
                } catch (Exception e) {
                    filled = false;
                }
                // 埋点数据组装失败时不上报
                if (filled) {
                    AnalyticsTracker2.getInstance().track(Statistician$Destination.sensor, "app_trigger", object);
                }
            }
            presenter.reportPageLoad = true;
        }
        // Each registered lifecycle listener gets the activity, the URL now shown and the
        // presenter's origin URL.
        Activity activity = presenter.activity;
        String pageUrl = presenter.webView.getUrl();
        String originUrl = presenter.originUrl;
        for (WebLifecycleChangeListener listener : (ArrayList<WebLifecycleChangeListener>) ItemRegistry.items) {
            listener.onPageResume(activity, pageUrl, originUrl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Activity activity = presenter.activity;
        String pageUrl = presenter.webView.getUrl();
        String originUrl = presenter.originUrl;
        for (WebLifecycleChangeListener listener : (ArrayList<WebLifecycleChangeListener>) ItemRegistry.items) {
            listener.onPagePause(activity, pageUrl, originUrl);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 把文件选择结果交给 FileChooserManager
        Uri caughtFile = null;
        // Only this request code with RESULT_OK and an Intent yields a Uri; cancels and other
        // codes pass null, so FileChooserManager is answered on every result.
        if (requestCode == 28976 && resultCode == RESULT_OK && data != null) {
            caughtFile = data.getData();
        }
        FileChooserManager.getInstance().onChooseResult(caughtFile);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
