/*
 * ARouter interceptor that chooses an opening animation for routes whose extra flags include bit
 * 2. It reads the page URL stored under "url" in the route's extras and takes that URL's "_ani"
 * query parameter. When the parameter equals the slide-up type, it sets slide-up and hold
 * transitions and writes the value back to the extras under "_ani". The route then continues down
 * the interceptor chain.
 */
package com.cyvonex.app.lib.hybrid.router.interceptors;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.cyvonex.app.lib.hybrid.R;
import com.cyvonex.app.lib.hybrid.enums.ContainerOpenAnimationType;

@Interceptor(name = "webview_container_animation", priority = 100)
public class WebviewContainerAnimationInterceptor implements IInterceptor {

    /**
     * Used both as the query parameter name inside the URL and as the extras key written back onto
     * the route.
     */
    public static final String KEY_URL_ANNIMATION = "_ani";

    private static final String TAG = "WebviewContainerAnimationInterceptor";

    private static final String KRY_URL = "url";

    private Context mContext;


    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (postcard == null) {
            return;
        }
        // only routes whose extra flags carry bit 2 are checked for an open animation
        if ((postcard.getExtra() & 2) != 0) {
            BaseBundle bundle = postcard.getExtras();
            if (bundle != null) {
                //解析url
                String url = bundle.getString(KRY_URL);
                // Result may be "", null or the parameter value; calling equals on the constant
                // side handles null without a separate check.
                String ani = parseAnimationType(url);
                if (ContainerOpenAnimationType.SLIDEUP.type.equals(ani)) {
                    postcard.withTransition(R.anim.lib_hybrid_activity_slideup, R.anim.lib_hybrid_activity_hold);
                    postcard.withString(KEY_URL_ANNIMATION, ani);
                }
            }
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }


    private String parseAnimationType(String url) {
        String type = "";
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                try {
                    type = uri.getQueryParameter(KEY_URL_ANNIMATION);
                } catch (Exception e) {
                    type = null;
                }

            }
        }
        return type;
    }
}
