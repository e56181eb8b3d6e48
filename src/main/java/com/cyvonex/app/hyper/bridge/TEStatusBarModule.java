/*
 * Gives web and Weex pages control of the status bar through a module named statusBar with two
 * script-callable methods. One sets the hosting activity window's status bar color and icon style.
 * The other broadcasts a full-screen flag over EventBus. Both log an analytics event and answer
 * the script with a 200 OK payload.
 */
package com.cyvonex.app.hyper.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.Keep;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.ResultPayload;
import unnamed.StatusBarHelper;

@Module(
        name = "statusBar",
        forWebView = true,
        forWeex = true
)
@Keep
public class TEStatusBarModule extends HyperModule {
    private static final String TAG = "TEStatusBarModule";
    private static final String TEXTSTYLE_DARK = "dark";
    private static final String TEXTSTYLE_LIGHT = "light";

    public TEStatusBarModule() {
    }

    /**
     * Color and text style are applied independently. A bad or null color only skips the window
     * update: the text style is still applied and the callback still gets 200 OK.
     */
    @JSMethod
    public void color(@Param("backgroundColor") String backgroundColor,
            @Param("textStyle") String textStyle,
            final JSCallback jsCallback) {
        try {
            int color = this.parseColorString(backgroundColor);
            Activity activity = StatusBarHelper.getActivity(this.getWebView());
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.setStatusBarColor(color);
                }
            }
        } catch (Exception e) {
            // an invalid color leaves the status bar color unchanged
        }

        // TextUtils.equals handles null, so a null or unrecognised textStyle leaves the icon style
        // untouched. "dark" passes true to setLightStatusBar and "light" passes false.
        if (TextUtils.equals(textStyle, TEXTSTYLE_DARK)) {
            StatusBarHelper.setLightStatusBar(StatusBarHelper.getActivity(this.getWebView()), true);
        } else if (TextUtils.equals(textStyle, TEXTSTYLE_LIGHT)) {
            StatusBarHelper.setLightStatusBar(StatusBarHelper.getActivity(this.getWebView()), false);
        }

        Analytics.trackEvent("statusBar/color");
        jsCallback.invoke(new ResultPayload(200, "OK", null));
    }

    /**
     * Posts the flag as a StatusBarEvent on the default EventBus instead of changing the window
     * here, so the registered subscriber applies it; the reply is 200 OK in every case.
     */
    @JSMethod
    public void mode(@Param("isFullScreen") boolean isFullScreen, JSCallback jsCallback) {
        EventBus.getDefault().post(new StatusBarEvent(isFullScreen));
        Analytics.trackEvent("statusBar/mode");
        jsCallback.invoke(new ResultPayload(200, "OK", null));
    }



    /**
     * Prefixes the value with "#" before parsing, so "FF0000" becomes "#FF0000". Any parse
     * failure, including a null input that becomes "#null", is rethrown as
     * IllegalArgumentException.
     */
    private int parseColorString(String color) throws IllegalArgumentException {
        try {
            return Color.parseColor("#" + color);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

}
