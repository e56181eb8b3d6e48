package com.cyvonex.app.permissions.iinterface;

/**
 * Outcome of a runtime permission request: granted, refused, or refused with "don't ask again".
 */
public interface OnRequestPermissionResult {
    void onPermissionRequestSuccess();

    void onPermissionRequestDenied();

    void onPermissionRequestNeverAskAgain();
}
