package com.cyvonex.app.permissions.iinterface;

/**
 * The answer to a permission request: all granted, refused, or refused for good (the system will
 * not ask again).
 */
public interface OnRequestPermissionResult {
    void onPermissionRequestSuccess();

    void onPermissionRequestDenied();

    void onPermissionRequestNeverAskAgain();
}
