/*
 * Lets pages set the status bar colour, icon style and full-screen mode through StatusBarHelper.
 * Each call acts on the activity that StatusBarHelper finds for the web view.
 */
package com.cyvonex.app.lib.hybrid.function;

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

import unnamed.Analytics;
import unnamed.ResultPayload;
import unnamed.StatusBarHelper;

@Keep
@Module(name = "statusBar", forWebView = true, forWeex = true)
public class StatusBarModule extends HyperModule {

    private static final String TEXTSTYLE_DARK = "dark";
    private static final String TEXTSTYLE_LIGHT = "light";

    /**
     * Adds the "#" prefix, so callers pass hex without it: "ff0000" becomes "#ff0000", which is
     * red. Any parse failure, including a null or malformed string, is rethrown as
     * IllegalArgumentException.
     */
    private int parseColorString(String colorStr) throws IllegalArgumentException {
        try {
            colorStr = "#" + colorStr;
            return Color.parseColor(colorStr);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }


    @JSMethod
    public void color(@Param("backgroundColor") String backgroundColor, @Param("textStyle") String textStyle, JSCallback jsCallback) {
        // Colour errors are swallowed. A bad colour leaves the bar colour unchanged, but the text
        // style is still applied and the call still answers 200.
        try {
            int color = parseColorString(backgroundColor);
            Activity activity = StatusBarHelper.getActivity(getWebView());
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.setStatusBarColor(color);
                }
            }
        } catch (Exception e) {
        }
        // A textStyle other than "dark" or "light", including null, leaves the icon style
        // unchanged.
        if (TextUtils.equals(textStyle, TEXTSTYLE_DARK)) {
            //设置灰色字体
            StatusBarHelper.setLightStatusBar(StatusBarHelper.getActivity(getWebView()), true);
        }
        //设置白色字体
        else if (TextUtils.equals(textStyle, TEXTSTYLE_LIGHT)) {
            StatusBarHelper.setLightStatusBar(StatusBarHelper.getActivity(getWebView()), false);
        }
        Analytics.monitorSuccess("statusBar/color");
        jsCallback.invoke(new ResultPayload(200, "OK", null));
    }

    @JSMethod
    public void mode(@Param("isFullScreen") boolean isFullScreen, JSCallback jsCallback) {
        // setFullScreen runs with the flag in both cases. The false branch also calls
        // resetFullScreen and does not restore a bar colour or icon style.
        StatusBarHelper.setFullScreen(getWebView(), isFullScreen);

        //透明化状态栏时设置状态栏字体为灰色
        if (isFullScreen) {
            Activity activity = StatusBarHelper.getActivity(getWebView());
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            }
            StatusBarHelper.setLightStatusBar(StatusBarHelper.getActivity(getWebView()), true);

        } else {
            StatusBarHelper.resetFullScreen(getWebView());
        }

        Analytics.monitorSuccess("statusBar/mode");
        jsCallback.invoke(new ResultPayload(200, "OK", null));
    }

}
