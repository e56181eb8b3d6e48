/*
 * Forwards the result of a photo album permission request to the listener of the
 * StoragePermissionRequester it was built with. Success and denial first clear the requester's
 * requested flag. A never-ask-again result leaves the flag set, notifies the listener, and shows a
 * dialog asking the user to enable album access, with buttons for opening settings or cancelling.
 */
package unnamed;

import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;

public final class PhotoAlbumPermissionCallback implements OnRequestPermissionResult
{
    public final StoragePermissionRequester handler;

    public PhotoAlbumPermissionCallback(StoragePermissionRequester handler)
    {
        this.handler = handler;
    }

    @Override
    public final void onPermissionRequestSuccess()
    {
        StoragePermissionRequester handler = this.handler;
        handler.requested = false;
        handler.listener.photoAlbumPermissionSucceed();
    }

    @Override
    public final void onPermissionRequestDenied()
    {
        StoragePermissionRequester handler = this.handler;
        handler.requested = false;
        handler.listener.photoAlbumPermissionFailed();
    }

    @Override
    public final void onPermissionRequestNeverAskAgain()
    {
        StoragePermissionRequester handler = this.handler;
        handler.listener.photoAlbumPermissionAskAgain();
        DialogUtils2.showDialogWithDismiss(handler.activity, "开启相册权限",
                "开启相册权限后才能正常访问", "去开启", new GoToSettingsListener(this), "取消", new DismissClickListener2(this), new AlbumSettingsDismissListener(this));
    }
}
