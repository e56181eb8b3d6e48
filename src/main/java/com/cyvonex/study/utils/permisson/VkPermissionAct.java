/*
 * Invisible helper activity that asks for the permissions passed in its intent extra as soon as it
 * is created. It finishes when a permission result or activity result arrives, and it swallows the
 * back key until then. No result is passed back, so callers must check the permission state
 * themselves after it closes.
 */
package com.cyvonex.study.utils.permisson;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 权限请求辅助Activity
 * <p>
 * 接受参数  KEY_INPUT_PERMISSIONS
 */
public class VkPermissionAct extends AppCompatActivity {
    /** The request code of the permissions asked in onCreate; NO_CODE stands for none. */
    public static final int REQUEST_CODE = 1;
    public static final int NO_CODE = 0;

    public interface RequestListener {
        void onRequestCallback();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The literal 1 equals REQUEST_CODE.
        requestPermissions(getIntent().getStringArrayExtra("KEY_INPUT_PERMISSIONS"), 1);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
       // Finishes whatever the requestCode or grant outcome.
       finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
       finish();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back keeps the user from leaving while the request is still pending.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }
}
