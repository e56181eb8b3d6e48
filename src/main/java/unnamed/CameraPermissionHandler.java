/*
 * Passes the outcome of a camera permission request back to the fragment it was built with. Each
 * callback first returns if the fragment reports it is destroyed. Denial and "ask again" both post
 * a null bitmap. "Ask again" also opens a settings dialog with the fragment's camera message, and
 * success opens the camera.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvonex.app.lib.hybrid.R;
import com.cyvonex.app.lib.hybrid.controller.ImageResultFragment;
import com.cyvonex.app.lib.hybrid.iinterface.CameraPermissionListener;

public final class CameraPermissionHandler implements CameraPermissionListener {

    public CameraPermissionHandler(final ImageResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void cameraPermissionAskAgain() {
        final ImageResultFragment fragment = this.fragment;
        if (fragment.isDestroy()) {
            return;
        }
        fragment.postBitmap(null);
        // When the message is empty, the string resource is written back to the fragment, so later
        // calls reuse it.
        if (TextUtils.isEmpty(fragment.cameraMessage)) {
            fragment.cameraMessage = fragment.getActivity().getResources().getString(R.string.camera_explain);
        }
        SettingsDialogs.showGoToSettingsDialog(fragment.getActivity(), fragment.cameraMessage);
    }

    @Override
    public final void cameraPermissionFailed() {
        final ImageResultFragment fragment = this.fragment;
        if (fragment.isDestroy()) {
            return;
        }
        fragment.postBitmap(null);
    }

    @Override
    public final void cameraPermissionSucceed() {
        final ImageResultFragment fragment = this.fragment;
        if (fragment.isDestroy()) {
            return;
        }
        fragment.goCamera();
    }

    public final ImageResultFragment fragment;
}
