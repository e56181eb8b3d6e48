package com.cyvonex.app.permissions.iinterface;

/**
 * Hears how a runtime permission request went: granted, denied, or denied for good (the system
 * asks no more, so only the settings can grant it).
 */
public interface OnRequestPermissionResult {
    void onPermissionRequestSuccess();

    void onPermissionRequestDenied();

    void onPermissionRequestNeverAskAgain();
}
