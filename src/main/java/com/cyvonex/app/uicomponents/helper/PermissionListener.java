package com.cyvonex.app.uicomponents.helper;

/**
 * Outcome of asking for the photo album (storage) permission.
 */
public interface PermissionListener {
    void photoAlbumPermissionSucceed();

    void photoAlbumPermissionFailed();

    void photoAlbumPermissionAskAgain();
}
