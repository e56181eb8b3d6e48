/*
 * Declares eight typed constants, each with an initial value, under the "app" preference group
 * named by @Preferences. As interface fields they are implicitly public, static and final.
 */
package com.cyvonex.app.talkenglish.preferences;

import me.zeyuan.lib.autopreferences.annotations.Preferences;

@Preferences("app")
public interface App {
    boolean isAppFirstLaunch = true;

    boolean hasClearCookie = false;

    boolean isFirstLogin = true;

    long appTrackWaitUploadDuration = 0;

    String appTrackWaitMessage = "";

    long currentServerTimeDiff = 0;

    boolean isShowTipOfAccompany = false;

    int glideSuccessCount = 0;
}
