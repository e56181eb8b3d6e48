/*
 * Reacts to the result of a camera permission request made for a MatisseActivity. When permission
 * is granted, it asks the activity's MediaStoreCompat for a new image file and turns that file
 * into a FileProvider content URI. It then starts an image capture intent with request code 24
 * that writes to that URI. When permission is denied, it shows a toast and writes a business_err
 * APM event. When the user has chosen never to be asked again, it opens a dialog that points to
 * the settings screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.cyvonex.apm.eventenum.EventType;
import com.cyvonex.app.lib_photo_select.ui.MatisseActivity;
import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;

import org.json.JSONException;
import org.json.JSONObject;

public final class CameraPermissionCallback implements OnRequestPermissionResult {
    public final MatisseActivity activity;

    public CameraPermissionCallback(MatisseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRequestSuccess() {
        // If the activity has no MediaStoreCompat, a granted permission does nothing.
        if (activity.mMediaStoreCompat != null) {
            MediaStoreCompat mediaStoreCompat = activity.mMediaStoreCompat;
            Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The capture is started only when some installed activity can handle the intent, so
            // no file is created when there is no camera app.
            if (captureIntent.resolveActivity(activity.getPackageManager()) != null) {
                File photoFile;
                try {
                    photoFile = mediaStoreCompat.createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    photoFile = null;
                }
                if (photoFile != null) {
                    // The path and URI are stored on the MediaStoreCompat rather than only in the
                    // intent, so they stay available after this method returns.
                    mediaStoreCompat.photoPath = photoFile.getAbsolutePath();
                    Reference contextRef = mediaStoreCompat.contextRef;
                    // captureConfig.text is used as the FileProvider authority. The context from
                    // contextRef is used without a null check, so it must still be alive here.
                    mediaStoreCompat.photoUri = FileProvider.getUriForFile((Context) contextRef.get(), mediaStoreCompat.captureConfig.text, photoFile);
                    captureIntent.putExtra("output", mediaStoreCompat.photoUri);
                    // The write grant lets the camera app write the photo into this app's content
                    // URI.
                    captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // Start the capture from the fragment when one is attached, else from the activity.
                    Reference fragmentRef = mediaStoreCompat.fragmentRef;
                    if (fragmentRef != null) {
                        ((Fragment) fragmentRef.get()).startActivityForResult(captureIntent, 24);
                    } else {
                        ((Activity) contextRef.get()).startActivityForResult(captureIntent, 24);
                    }
                }
            }
        }
    }

    @Override
    public void onPermissionRequestDenied() {
        ToastUtils2.e(activity, "打开相机需要相机权限");
        try {
            JSONObject jsonObject = new JSONObject();
            // The event payload marks the failure as a camera authorization failure under the
            // photoAlbum module.
            jsonObject.put("authorization", "failed_camera");
            ApmEngine.getInstance().writeEvent(EventType.business_err, "photoAlbum", jsonObject);
        } catch (JSONException e) {

        }
    }

    @Override
    public void onPermissionRequestNeverAskAgain() {
        SettingsDialogs.showGoToSettingsDialog(activity, activity.message);
    }
}
