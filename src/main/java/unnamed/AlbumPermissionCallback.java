/*
 * Handles the three outcomes of an album permission request for one ImageResultFragment, and does
 * nothing once that fragment reports it is destroyed. A denial shows a toast and posts a null
 * bitmap. An ask-again result posts a null bitmap and opens a go-to-settings dialog with the
 * fragment's album message. Success starts album selection.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvonex.app.lib.hybrid.R;
import com.cyvonex.app.lib.hybrid.controller.ImageResultFragment;
import com.cyvonex.app.lib.hybrid.iinterface.AlbumPermissionListener;

public final class AlbumPermissionCallback implements AlbumPermissionListener {

    public final ImageResultFragment fragment;

    public AlbumPermissionCallback(ImageResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void photoAlbumPermissionFailed() {
        ImageResultFragment fragment = this.fragment;
        if (fragment.isDestroy()) {
            return;
        }

        ToastUtils2.showToast(fragment.getActivity(), "您需要开启相册权限才可访问相册");
        // Posts a null bitmap so whoever waits on the fragment's image result still gets an answer
        // when access is refused.
        fragment.postBitmap(null);
    }

    @Override
    public void photoAlbumPermissionAskAgain() {
        ImageResultFragment fragment = this.fragment;
        if (fragment.isDestroy()) {
            return;
        }

        fragment.postBitmap(null);
        // Falls back to the storage_explain string resource only when no message was set, and
        // stores it on the fragment so later calls reuse it.
        if (TextUtils.isEmpty(fragment.albumMessage)) {
            fragment.albumMessage = fragment.getActivity().getResources().getString(R.string.storage_explain);
        }
        SettingsDialogs.showGoToSettingsDialog(fragment.getActivity(), fragment.albumMessage);
    }

    @Override
    public void photoAlbumPermissionSucceed() {
        ImageResultFragment fragment = this.fragment;
        if (fragment.isDestroy()) {
            return;
        }

        fragment.toSelectAlbum();
    }
}
