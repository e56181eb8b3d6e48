/*
 * Works through PermissionRequestManager's pending list one request at a time. onCreate and each
 * result call requestNext, which asks for the first request's permissions or finishes once the
 * list is empty. The first request is removed only when its answer arrives, so it must stay first
 * until then. Its callback is looked up by that request object.
 */
package com.cyvonex.app.permissions.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;
import com.cyvonex.app.permissions.model.PermissionRequest;

import unnamed.PermissionRequestManager;

/**
 * Asks the system for the oldest pending request of PermissionRequestManager, hands the answer
 * to its callback and goes on with the next one; finishes when none is left.
 */
public class PermissionRequestActivity extends Activity {
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestNext();
    }

    private void requestNext() {
        PermissionRequestManager manager = PermissionRequestManager.getInstance();
        if (manager.pendingPermissionRequests.isEmpty()) {
            finish();
            return;
        }
        requestPermissions(manager.pendingPermissionRequests.get(0).getPermissionArray(), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequestManager manager = PermissionRequestManager.getInstance();
        // A foreign request code or an empty list leaves the queue and the screen as they are.
        if (requestCode != REQUEST_CODE || manager.pendingPermissionRequests.isEmpty()) {
            return;
        }
        PermissionRequest request = manager.pendingPermissionRequests.remove(0);
        OnRequestPermissionResult callback = manager.resultCallbacks.remove(request);
        // An empty result array, as when the request is interrupted, counts as not granted.
        boolean granted = grantResults.length > 0;
        boolean neverAskAgain = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // One refusal with no rationale left to show makes the whole request
                // never-ask-again.
                neverAskAgain |= !shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (callback != null) {
            if (granted) {
                callback.onPermissionRequestSuccess();
            } else if (neverAskAgain) {
                callback.onPermissionRequestNeverAskAgain();
            } else {
                callback.onPermissionRequestDenied();
            }
        }
        requestNext();
    }
}
