/*
 * Declares one boolean constant, false, under the "loginImgConfig" preference group.
 */
package com.cyvonex.app.talkenglish.protocol;

import me.zeyuan.lib.autopreferences.annotations.Preferences;

@Preferences("loginImgConfig")
public interface LoginImgConfig {
    boolean isLoginConfigShow = false;
}
