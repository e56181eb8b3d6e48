package com.cyvonex.app.lib.hybrid.iinterface;

/**
 * Outcome of asking for the photo album (storage) permission.
 */
public interface AlbumPermissionListener {
    void photoAlbumPermissionFailed();

    void photoAlbumPermissionAskAgain();

    void photoAlbumPermissionSucceed();
}
