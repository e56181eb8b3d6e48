/*
 * Activity at the "/app/agreeWebView" route that loads a web address given in the Intent below a
 * navigation bar titled from the Intent. onCreate does all the work in one pass. It sets the
 * layout, asks for a light status bar and attaches an insets listener to the root. It then reads
 * the address and title, trying a second extra name for each, wires the back button to finish and
 * configures the WebView. Last, it extends the user agent with device and app tags and loads the
 * address. The fields hold the views and extras read in that pass.
 */
package com.cyvonex.app.talkenglish.webview;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvonex.app.framework.activity.BaseAppCompatActivity;
import com.cyvonex.app.framework.view.BaseNavBar;
import com.cyvonex.app.talkenglish.R;
import unnamed.StringUtils;
import unnamed.WindowInsetsListener2;

@Route(path = "/app/agreeWebView")
public class AgreeWebViewActivity extends BaseAppCompatActivity {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public String webUrl;
    public String webTitle;

    public WebView webView;
    public BaseNavBar navBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_web);
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // A light status bar appearance tells the system to draw dark status bar icons over a
        // light page.
        windowInsetsController.setAppearanceLightStatusBars(true);
        View layout = findViewById(R.id.webview_root);
        // Insets handling for the root view goes to a WindowInsetsListener2 built with this
        // activity.
        ViewCompat.setOnApplyWindowInsetsListener(layout, new WindowInsetsListener2(this));
        webView = (WebView) findViewById(R.id.agree_webview);
        navBar = (BaseNavBar) findViewById(R.id.agree_navbar);
        webUrl = getIntent().getStringExtra("webUrl");
        webTitle = getIntent().getStringExtra("webTitle");
        // The "webUrl" and "webTitle" extras take priority, and "url" and "name" are read only
        // when those are null or empty. For example, an Intent carrying only "url" still loads
        // that address.
        if (TextUtils.isEmpty(webUrl)) {
            webUrl = getIntent().getStringExtra("url");
        }
        if (TextUtils.isEmpty(webTitle)) {
            webTitle = getIntent().getStringExtra("name");
        }
        navBar.setTitle(webTitle);
        navBar.setBackVisibility(View.VISIBLE);
        // Tapping back finishes the activity.
        navBar.setOnBackClickListener(v -> finish());
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        int api = Build.VERSION.SDK_INT;
        // Media on the page may start playing without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings()
                .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Extends the default agent. If builderOf joins its two arguments, a device reporting
        // brand B, model M, release 13 and SDK 33 ends up with "<default> devicemodel/B,M
        // osversion/13 osversionCode/33 vkhybrid/0.0.2 sampleapp-parent/4.11.8 aev/0.0.1
        // --sampleapp-parent".
        String uAgent = webView.getSettings().getUserAgentString();
        StringBuilder appendUserAgent = StringUtils.builderOf(uAgent, " devicemodel/");
        appendUserAgent.append(Build.BRAND).append(",").append(Build.MODEL).append(" osversion/")
                .append(Build.VERSION.RELEASE).append(" osversionCode/").append(api)
                .append(" ");
        appendUserAgent.append("vkhybrid/0.0.2").append(" ");

        appendUserAgent.append("sampleapp-parent/4.11.8").append(" ");
        String aevVersion = "aev/0.0.1";
        appendUserAgent.append(aevVersion).append(" ");
        appendUserAgent.append("--sampleapp-parent");
        webView.getSettings().setUserAgentString(appendUserAgent.toString());
        webView.loadUrl(webUrl);
    }
}
