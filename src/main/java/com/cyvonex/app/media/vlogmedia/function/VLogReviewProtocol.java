/*
 * Exposes a vlogReview module to web pages: config parses a JSON info string into a VLogReviewBean
 * and posts it on the default EventBus, while remove posts a fresh bean with code 1.
 */
package com.cyvonex.app.media.vlogmedia.function;

import androidx.annotation.Keep;

import com.taobao.weex.annotation.JSMethod;
import com.cyvonex.app.media.h5media.bean.VLogReviewBean;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import org.greenrobot.eventbus.EventBus;

import unnamed.JsonUtils;

@Module(name = "vlogReview", forWebView = true, forWeex = false)
@Keep
public class VLogReviewProtocol extends HyperModule {

    private static final String TAG = "VLogProtocol";

    @JSMethod
    public void config(@Param("info") String info) {
        VLogReviewBean reviewBean = JsonUtils.fromJson(VLogReviewBean.class, info);

        // A null parse result still posts a default bean, so config always emits an event.
        if (reviewBean == null) {
            reviewBean = new VLogReviewBean();
        }

        EventBus.getDefault().post(reviewBean);
    }

    @JSMethod
    public void remove() {
        VLogReviewBean reviewBean = new VLogReviewBean();
        // Code 1 marks removal; config leaves code as parsed from JSON.
        reviewBean.code = 1;
        EventBus.getDefault().post(reviewBean);
    }

}
