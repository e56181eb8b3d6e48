package cn.com.cyvonex.libs.hybooster.webview;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.cyvonex.libs.hybooster.HyBooster;
import cn.com.cyvonex.libs.hybooster.MImeUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * The client of {@link HyBoosterWebView}: a request for a URL that a released package maps is
 * answered from the package's file; others are left to the network (null).
 */
public class HyBoosterWebViewClient extends WebViewClient {
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String local = HyBooster.convertToLocal(request.getUrl().toString());
        if (TextUtils.isEmpty(local)) {
            return super.shouldInterceptRequest(view, request);
        }
        String path = local.substring("file://".length());
        try {
            return new WebResourceResponse(MImeUtils.guessMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path)),
                    "UTF-8", new FileInputStream(path));
        } catch (FileNotFoundException e) {
            return super.shouldInterceptRequest(view, request);
        }
    }
}
