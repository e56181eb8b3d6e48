package com.cyvonex.app.lib.hybrid.iinterface;

/**
 * Outcome of asking for the camera permission.
 */
public interface CameraPermissionListener {
    void cameraPermissionFailed();

    void cameraPermissionAskAgain();

    void cameraPermissionSucceed();
}
