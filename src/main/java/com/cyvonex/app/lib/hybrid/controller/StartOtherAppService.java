/*
 * Opens another app from the top activity, routed as /app/openscheme. A launch Intent for
 * packageName is tried first, then an ACTION_VIEW Intent for url. OpenSchemeResult gets 1 on
 * success or 0 on failure.
 */
package com.cyvonex.app.lib.hybrid.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Parameter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.ActivityTracker;
import unnamed.OpenSchemeResult;
import unnamed.ToastUtils2;

@Route(path = "/app/openscheme")
public class StartOtherAppService implements IProvider {
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    public void toopenscheme( @Parameter(name = "url") final String url, @Parameter(name = "packageName") final String packageName) {
        Activity activity = ActivityTracker.topActivity();

        // With no live activity the failure is reported, possibly with null, and no toast is
        // shown.
        if (activity == null || activity.isFinishing()){
            OpenSchemeResult.report(activity, 0);
            return;
        }

        PackageManager packageManager = activity.getPackageManager();

        if (!TextUtils.isEmpty(packageName)) {
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            if (intent != null) {
                activity.startActivity(intent);
                OpenSchemeResult.report(activity, 1);
                return;
            }
        }

        if (!TextUtils.isEmpty(url)){
            try{
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK lets the target app start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                OpenSchemeResult.report(activity, 1);
                return;
            }catch (Exception e){

            }
        }

        OpenSchemeResult.report(activity, 0);
        ToastUtils2.show(mContext, "跳转失败，请检查是否安装对应APP");
    }

}
