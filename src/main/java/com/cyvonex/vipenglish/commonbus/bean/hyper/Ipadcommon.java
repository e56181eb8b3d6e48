/*
 * Web-view bridge module registered as "ipadcommon" whose methods page JavaScript can call. Close,
 * orientation change and heartbeat calls become EventBus events for whatever subscribers are
 * registered. Toast shows the message using the app context. ipadRouter passes the route to
 * Navigator with no context. None of the methods invoke the JSCallback they receive.
 */
package com.cyvonex.vipenglish.commonbus.bean.hyper;

import androidx.annotation.Keep;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppContextHolder;
import unnamed.Navigator;
import unnamed.StringUtils;
import unnamed.ToastUtils;

@Keep
@Module(name = "ipadcommon", forWebView = true, forWeex = false)
public class Ipadcommon extends HyperModule {
    @JSMethod
    public void close(JSCallback callback) {
        EventBus.getDefault().post(new CloseBean());
    }

    @JSMethod
    public void toast(@Param("msg") String msg) {
        ToastUtils.showToast(AppContextHolder.context, msg);
    }

    @JSMethod
    public void changeDeviceOrientation(@Param("orientation") int orientation, JSCallback callback) {
        EventBus.getDefault().post(new Orientation(orientation));
    }

    @JSMethod
    public void ipadRouter(@Param("route") String route, JSCallback callback) {
        // The context argument is null, so this navigation is not tied to any particular screen.
        Navigator.navigate(null,route);
    }

    @JSMethod
    public void postHeartbeat(@Param("reftest") String reftest) {
        // The page's value is prefixed before posting, e.g. reftest "abc" is sent as "from
        // h5:abc".
        EventBus.getDefault().post(new Heartbeat(StringUtils.concat("from h5:",reftest)));
    }
}
