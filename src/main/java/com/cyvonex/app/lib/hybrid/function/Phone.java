/*
 * Handles a call bridge request by showing a two-button dialog titled with the phone number, with
 * CallClickListener on the confirm button. It unwraps the module context to an Activity and checks
 * for the telephony feature. It logs success or the reason for stopping to Analytics.
 */
package com.cyvonex.app.lib.hybrid.function;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.lib.hybrid.R;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import unnamed.Analytics;
import unnamed.CallClickListener;
import unnamed.DialogUtils2;
import unnamed.ToastUtils2;

/**
 * phone/call
 *
 */
@Keep
@Module(name = "phone", forWebView = true, forWeex = true)
public class Phone extends HyperModule {

    @JSMethod
    public void call(@Param("phone_number") String number, JSCallback callback) {
        Context context = getContext();
        // Unwraps ContextWrapper layers until it reaches an Activity or a context that is not a
        // wrapper, because the dialog needs an Activity.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            Analytics.monitorError("phone/call", "context 不为Activity", "");
            return;
        }
        PackageManager pm = context.getPackageManager();
        // A null PackageManager counts as having telephony, so only a confirmed missing feature
        // stops the call and shows the toast.
        boolean hasTelephony = pm == null || pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        if (!hasTelephony) {
            String msg = "抱歉！该设备不支持拨打电话";
            ToastUtils2.showToast(context, msg);
            Analytics.monitorError("phone/call", msg, "");
            return;
        }

        final Activity act = (Activity) context;
        // A null or empty number shows no dialog and only logs an error.
        if (!TextUtils.isEmpty(number)) {
            String callPhone = context.getResources().getString(R.string.lib_hybrid_phone_call);
            String cancel = context.getResources().getString(R.string.lib_hybrid_cancel);
            // Button labels come from string resources. The cancel button gets no listener.
            DialogUtils2.showTwoButtonDialog(act, number, callPhone, new CallClickListener(act, number), cancel, null);
            Analytics.monitorSuccess("phone/call");
        } else {
            Analytics.monitorError("phone/call", "phoneumber为空", "");
        }
    }
}
