/*
 * Coordinates a single file choice for a web page. The shared instance stores the page's callback,
 * in its single-uri or uri-array form, along with an isChoosing flag. An ACTION_GET_CONTENT
 * chooser is built from the page's accept types, and the result passed to onChooseResult is
 * delivered and the state cleared for the next choice.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.core.content.ContextCompat;

/**
 * One file chooser at a time for the web container: the page's callback waits here until the
 * chooser Activity answers (request code 28976).
 */
public final class FileChooserManager {
    private static final FileChooserManager instance = new FileChooserManager();

    public boolean isChoosing;
    public ValueCallback<Uri> fileCallback;
    public ValueCallback<Uri[]> filePathCallback;

    public static FileChooserManager getInstance() {
        return instance;
    }

    public boolean hasPermission(Activity activity) {
        // From API 33 on, READ_EXTERNAL_STORAGE is not checked at all and permission is reported
        // as held.
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static Intent createChooserIntent(String[] acceptTypes) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String type = "*/*";
        if (acceptTypes != null && acceptTypes.length > 0 && !TextUtils.isEmpty(acceptTypes[0])) {
            type = acceptTypes[0].trim();
        }
        intent.setType(type);
        return Intent.createChooser(intent, null);
    }

    /** Hands the chosen file (or null) to the waiting page and ends the choice. */
    public synchronized void deliverResult(Uri uri) {
        // The array form wins when both callbacks are set; a null uri reaches it as null rather
        // than as an empty array.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        } else if (fileCallback != null) {
            fileCallback.onReceiveValue(uri);
        }
        // Both callbacks are cleared after delivery so each is answered once; a later result finds
        // none and only resets the flag.
        filePathCallback = null;
        fileCallback = null;
        isChoosing = false;
    }

    public void onChooseResult(Uri uri) {
        deliverResult(uri);
    }
}
