/*
 * WebChromeClient for the presenter's WebView that reads the shared presenter state. JavaScript
 * dialogs get the default handling only while getActivity returns an Activity that is not
 * finishing. Progress reaches the UI only while pageState is START. Title and file-chooser events
 * go to chromeListener first.
 */
package com.cyvonex.app.lib.hybrid.presenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

public class HybridPresenter$InnerWebChromeClient extends WebChromeClient {

    public HybridPresenter$InnerWebChromeClient(HybridPresenter presenter){
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public Bitmap getDefaultVideoPoster() {
        // Replaces the default poster shown before a video plays with a blank 1x1 bitmap.
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // With no Activity, or one that is finishing, the dialog is cancelled and true is
        // returned, so the WebView shows nothing and the page's call returns at once; onJsConfirm
        // and onJsPrompt follow the same rule.
        if (HybridPresenter.getActivity(presenter) != null && !HybridPresenter.getActivity(presenter).isFinishing()) {
            return super.onJsAlert(view, url, message, result);
        } else {
            result.cancel();
        }
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        if (HybridPresenter.getActivity(presenter) != null && !HybridPresenter.getActivity(presenter).isFinishing()) {
            return super.onJsConfirm(view, url, message, result);
        } else {
            result.cancel();
        }
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
        if (HybridPresenter.getActivity(presenter) != null && !HybridPresenter.getActivity(presenter).isFinishing()) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        } else {
            result.cancel();
        }
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress events that arrive after onPageFinished has set FINISHED are dropped, so they
        // cannot show the bar again.
        if (presenter.pageState != HybridPresenter$PageState.START) {
            return;
        }
        if (null == presenter.ui) {
            return;
        }
        // At 100 the bar is hidden with NONE_PROGRESS (-1); any other value, for example 40, shows
        // the bar at that value.
        if (HybridPresenter.MAX_PROGRESS == newProgress) {
            presenter.ui.progressBarVisibility(View.GONE, HybridPresenter.NONE_PROGRESS);
        } else {
            presenter.ui.progressBarVisibility(View.VISIBLE, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(final WebView view, final String title) {
        super.onReceivedTitle(view, title);
        if (null != presenter.chromeListener) {
            presenter.chromeListener.onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback,
                                     final FileChooserParams fileChooserParams) {
        if (null != presenter.chromeListener) {
            // A listener that returns true owns the callback; otherwise the default implementation
            // decides.
            if (true == presenter.chromeListener.onShowFileChooser(filePathCallback, fileChooserParams)) {
                return true;
            }
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    /**
     * Not an override of a WebChromeClient method; capture is ignored, and with no chromeListener
     * uploadMsg is never answered.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        if (null != presenter.chromeListener) {
            presenter.chromeListener.onOpenFileChooser(uploadMsg, acceptType);
        }
    }

    final HybridPresenter presenter;

}
