/*
 * ARouter provider registered at /share/open/miniprogram that opens a WeChat mini program. init
 * keeps the context, and tominiprogram uses it to check that WeChat is installed before sending a
 * launch request through the api held by WXApiManager.
 */
package com.cyvonex.app.share.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Parameter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.cyvonex.app.share_sdk.R;

import com.cyvonex.app.share.helper.ShareUtils;
import unnamed.ToastUtils2;
import unnamed.WXApiManager;

@Route(path = "/share/open/miniprogram")
public class ToMiniProgramService implements IProvider {
    /**
     * Set by init; tominiprogram relies on it, so init must run first.
     */
    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    public void tominiprogram(@Parameter(name = "username") String username,
                              @Parameter(name = "path") String path) {
        // An empty or null username ends the call silently, with no toast.
        if (TextUtils.isEmpty(username)) {
            return;
        }
        try {
            // Throws NameNotFoundException when the WeChat package is absent, which shows a toast
            // and stops the launch.
            mContext.getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (PackageManager.NameNotFoundException e) {
            // 没有安装微信
            ToastUtils2.show(mContext, mContext.getString(R.string.lib_share_errcode_no_weixin_app));
            return;
        }
        // Result unused; called only for its effects before WXApiManager's api is read.
        ShareUtils.getInstance(mContext);
        IWXAPI api = WXApiManager.getInstance().api;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username;
        // A null path becomes an empty string.
        req.path = path == null ? "" : path;
        req.miniprogramType = 0;
        api.sendReq(req);
    }
}
