/*
 * Tests IscpActivity's storage permission flow under Robolectric, walking through the activity's
 * two dialogs. The first dialog's positive button requests both storage permissions. A denial
 * brings up a second dialog whose button opens the app-details settings screen for a result. When
 * the activity receives that result after the permissions have been granted, it shows a success
 * toast. Request code 100 is used for both the permission request and the settings screen.
 */
package com.cyvonex.iscp.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The ISCP storage prompt: asks for the permissions, and sends a refusal to the app's settings. */
@RunWith(RobolectricTestRunner.class)
public class IscpActivityTest {
    @Test
    public void aRefusedStoragePermissionOpensTheSettingsAndItsGrantIsConfirmed() {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        IscpActivity activity = Robolectric.buildActivity(IscpActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The click only posts work, so the main looper is idled before the request is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(storage, shadow.getLastRequestedPermission().requestedPermissions);
        assertEquals(100, shadow.getLastRequestedPermission().requestCode);

        // Both permissions denied. The activity answers with a second dialog, which is the latest
        // one.
        activity.onRequestPermissionsResult(100, storage, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.intent.getAction());
        assertEquals(100, opened.requestCode);

        // Back from the settings with the permission granted
        shadowOf(activity.getApplication()).grantPermissions(storage);
        // The result carries code 0 and no data, so the success toast can only come from the
        // permissions granted on the line before.
        shadow.receiveResult(opened.intent, 0, null);
        assertEquals("权限获取成功", ShadowToast.getTextOfLatestToast());
    }
}
