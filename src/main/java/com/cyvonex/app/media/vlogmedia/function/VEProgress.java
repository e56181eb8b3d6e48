/*
 * Exposes a veProgress module to web pages that forwards progress-bar commands to native views
 * through the default EventBus. show and update both parse a JSON info string into a
 * VEProgressBean and post it, so subscribers receive the same event type from either call and
 * cannot tell them apart. dismiss posts a VEProgressEvent of type dismiss instead.
 */
package com.cyvonex.app.media.vlogmedia.function;

import androidx.annotation.Keep;

import com.taobao.weex.annotation.JSMethod;
import com.cyvonex.app.media.media.bean.VEProgressBean;
import com.cyvonex.app.media.vlogmedia.bean.VEProgressEvent;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import org.greenrobot.eventbus.EventBus;

import unnamed.JsonUtils;

@Module(name = "veProgress", forWeex = false, forWebView = true)
@Keep
public class VEProgress extends HyperModule {

    @JSMethod
    public void show(@Param("info") String info) {
        VEProgressBean progressBean = JsonUtils.fromJson(VEProgressBean.class, info);

        // If parsing yields null, a default bean is posted instead, so each call still emits
        // exactly one event.
        if (progressBean == null) {
            progressBean = new VEProgressBean();
        }

        EventBus.getDefault().post(progressBean);
    }

    @JSMethod
    public void update(@Param("info") String info) {
        VEProgressBean progressBean = JsonUtils.fromJson(VEProgressBean.class, info);

        // Same null fallback as show.
        if (progressBean == null) {
            progressBean = new VEProgressBean();
        }

        EventBus.getDefault().post(progressBean);
    }

    @JSMethod
    public void dismiss() {
        EventBus.getDefault().post(new VEProgressEvent(VEProgressEvent.TYPE_DISMISS));
    }
}
