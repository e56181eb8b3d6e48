/*
 * WebChromeClient that forwards page titles to its SelectionHolder and opens a system file chooser
 * for web file inputs through the shared FileChooserManager. Both chooser entry points claim the
 * manager's isChoosing flag under its lock and store the WebView callback. They then either
 * deliver a null result when permission is missing or launch the chooser activity with request
 * code 28976. A request that arrives while a chooser is active is dropped, and nothing happens if
 * the host activity is missing or finishing.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class FileChooserWebChromeClient extends WebChromeClientBase {
    public final SelectionHolder host;

    public FileChooserWebChromeClient(SelectionHolder selectionHolder) {
        this.host = selectionHolder;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String callback) {
        // Pages without a URL report an empty title instead of the one received.
        if (TextUtils.isEmpty(webView.getUrl())) {
            SelectionHolder.notifyPageFinished(host , "");
        } else {
            SelectionHolder.notifyPageFinished(host , callback);
        }
    }

    @Override
    public final void onOpenFileChooser(ValueCallback valueCallback, String acceptType) {
        String[] acceptTypes = acceptType != null ? acceptType.split(",") : null;
        FileChooserManager fileChooserManager = FileChooserManager.getInstance();
        Activity activity = host.activity;
        if (activity != null && !activity.isFinishing()) {
            // Only one chooser may be open at a time
            synchronized (fileChooserManager) {
                if (fileChooserManager.isChoosing) {
                    return;
                }
                fileChooserManager.isChoosing = true;
            }
            fileChooserManager.fileCallback = valueCallback;
            if (!fileChooserManager.hasPermission(activity)) {
                fileChooserManager.deliverResult(null);
            } else {
                activity.startActivityForResult(FileChooserManager.createChooserIntent(acceptTypes), 28976);
            }
        }
    }

    @Override
    public final boolean onShowFileChooser(ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        FileChooserManager fileChooserManager = FileChooserManager.getInstance();
        Activity activity = this.host.activity;
        if (activity != null && !activity.isFinishing()) {
            synchronized (fileChooserManager) {
                if (fileChooserManager.isChoosing) {
                    // Returning true, here and at the end, tells the WebView that this client
                    // handles the request, whether or not a chooser opens.
                    return true;
                }
                fileChooserManager.isChoosing = true;
            }
            fileChooserManager.filePathCallback = valueCallback;
            if (!fileChooserManager.hasPermission(activity)) {
                fileChooserManager.deliverResult(null);
            } else {
                activity.startActivityForResult(FileChooserManager.createChooserIntent(fileChooserParams != null ? fileChooserParams.getAcceptTypes() : null), 28976);
            }
        }
        return true;
    }
}
