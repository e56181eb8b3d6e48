/*
 * Activity with no UI that passes its Intent to WXApiManager's api with a new WxApiEventHandler,
 * then finishes at once with transition animations turned off.
 */
package com.cyvonex.app.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import unnamed.WXApiManager;
import unnamed.WxApiEventHandler;

public class WXEntryActivity extends FragmentActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Zero resources disable the transition animation for this launch.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        WXApiManager.getInstance().api.handleIntent(getIntent(), new WxApiEventHandler());
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        overridePendingTransition(0, 0);
        super.onNewIntent(intent);
        WXApiManager.getInstance().api.handleIntent(getIntent(), new WxApiEventHandler());
        finish();
    }

}
