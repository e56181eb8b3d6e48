package com.cyvonex.app.share.iinterface;

/**
 * Hears how asking for the storage (album) permissions that a share needs went.
 */
public interface AlbumPermissionListener {
    void photoAlbumPermissionSucceed();

    void photoAlbumPermissionFailed();

    void photoAlbumPermissionAskAgain();
}
