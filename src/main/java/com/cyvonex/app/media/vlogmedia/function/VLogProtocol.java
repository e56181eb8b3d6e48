/*
 * Exposes a vlog module to web pages and relays its calls to native code as EventBus events.
 * config copies its parameters into a VLogBean with code 0, remove posts an otherwise empty
 * VLogBean with code 1, and showAnim parses JSON into a VLogAnimation. Subscribers to VLogBean
 * tell a setup from a removal only by the code field.
 */
package com.cyvonex.app.media.vlogmedia.function;

import androidx.annotation.Keep;

import com.taobao.weex.annotation.JSMethod;
import com.cyvonex.app.media.h5media.bean.VLogBean;
import com.cyvonex.app.media.vlogmedia.bean.VLogAnimation;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import org.greenrobot.eventbus.EventBus;

import unnamed.JsonUtils;

@Module(name = "vlog", forWebView = true, forWeex = false)
@Keep
public class VLogProtocol extends HyperModule {

    private static final String TAG = "VLogProtocol";

    @JSMethod
    public void config(@Param("videoUrl") String url, @Param("srtUrls") String srtUrls, @Param("top") float top, @Param("videoOrientation") int videoOrientation,
                       @Param("isFirst") boolean isFirst, @Param("coverImgUrl") String coverImgUrl) {
        VLogBean bean = new VLogBean();
        // Code 0 marks a setup event; remove sends code 1 on the same bean type.
        bean.code = 0;
        bean.videoUrl = url;
        bean.srtUrls = srtUrls;
        bean.top = top;
        bean.videoOrientation = videoOrientation;
        bean.isFirst = isFirst;
        bean.coverImgUrl = coverImgUrl;

        EventBus.getDefault().post(bean);
    }

    @JSMethod
    public void remove() {
        VLogBean bean = new VLogBean();
        // Only code is set, so every other field keeps its default.
        bean.code = 1;
        EventBus.getDefault().post(bean);
    }

    @JSMethod
    public void showAnim(@Param("info") String info) {
        VLogAnimation animation = JsonUtils.fromJson(VLogAnimation.class, info);

        // A null parse result becomes a default animation, whose showAgainBtn is 1 and animType is
        // 0.
        if (animation == null) {
            animation = new VLogAnimation();
        }

        EventBus.getDefault().post(animation);
    }
}
