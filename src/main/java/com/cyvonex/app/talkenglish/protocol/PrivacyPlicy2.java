/*
 * Declares one boolean constant, false, under the preference group "guide".
 */
package com.cyvonex.app.talkenglish.protocol;

import me.zeyuan.lib.autopreferences.annotations.Preferences;

@Preferences("guide")
public interface PrivacyPlicy2 {
    boolean isAgreeUserProtocol = false;

}
