/*
 * Checks at creation whether each permission in MediaConstants.permissions is granted. If any is
 * missing, it shows a dialog that cannot be cancelled, with its buttons handled by separate
 * listener classes. Request code 100 links the runtime permission result and the return from the
 * settings screen. After either one, only the first required permission is checked. If that
 * permission is still denied, a storage dialog sends the user to app settings, or its cancel
 * button finishes the activity.
 */
package com.cyvonex.iscp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import unnamed.FinishOnClickListener;
import unnamed.MediaConstants;
import unnamed.OpenSettingsClickListener;
import unnamed.PermissionCancelClickListener;
import unnamed.RequestPermissionsClickListener;

public class IscpActivity extends AppCompatActivity {

    /**
     * Order matters: index 0 is the only permission checked after a request or a return from
     * settings.
     */
    public final String[] requiredPermissions;
    /**
     * Holds the storage dialog so it can be dismissed once the permission is granted.
     */
    public AlertDialog dialog;
    public static final int NONE_CODE = 0;
    public final ArrayList missingPermissions;

    public IscpActivity() {
        requiredPermissions = MediaConstants.permissions;
        missingPermissions = new ArrayList();
    }

    public final void showStoragePermissionDialog() {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
        // Because the dialog cannot be cancelled, the back key cannot close it and the user must
        // pick a button.
        this.dialog = localBuilder.setTitle("存储权限不可用").setMessage("请在-应用设置-权限-中，允许支付宝使用存储权限来保存用户数据").setPositiveButton("立即开启", new OpenSettingsClickListener(this)).setNegativeButton("取消", new FinishOnClickListener(this)).setCancelable(false).show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // checkSelfPermission returns 0 when the permission is granted, so any nonzero value
            // means it is still denied.
            if (ContextCompat.checkSelfPermission(this, this.requiredPermissions[0]) != 0) {
                this.showStoragePermissionDialog();
            } else {
                Dialog shownDialog = this.dialog;
                if (shownDialog != null && shownDialog.isShowing()) {
                    this.dialog.dismiss();
                }
                Toast.makeText(this, "权限获取成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is cleared first so that a recreated activity does not keep entries from an
        // earlier check.
        this.missingPermissions.clear();
        String v = MediaConstants.apiKey;
        for(int n = 0; n < this.requiredPermissions.length; ++n) {
            if (ContextCompat.checkSelfPermission(this, this.requiredPermissions[n]) != 0) {
                this.missingPermissions.add(this.requiredPermissions[n]);
            }
        }

        if (this.missingPermissions.size() > 0) {
            v = MediaConstants.apiKey;
            new AlertDialog.Builder(this).setTitle("权限不足").setMessage("您将无法正常使用该功能").setPositiveButton("立即开启", new RequestPermissionsClickListener(this)).setNegativeButton("取消", new PermissionCancelClickListener(this)).setCancelable(false).show();
        } else {
            v = MediaConstants.apiKey;
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty result arrays
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] != 0) {
                // When the system no longer offers a rationale, only app settings can grant the
                // permission, so the settings dialog is shown. Otherwise the activity just
                // finishes.
                if (!this.shouldShowRequestPermissionRationale(permissions[0])) {
                    this.showStoragePermissionDialog();
                } else {
                    this.finish();
                }
            } else {
                Toast.makeText(this, "权限获取成功", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
