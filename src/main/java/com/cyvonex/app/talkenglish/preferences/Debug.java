/*
 * Declares one boolean constant, true, under the "debug" preference group.
 */
package com.cyvonex.app.talkenglish.preferences;

import me.zeyuan.lib.autopreferences.annotations.Preferences;

@Preferences("debug")
public interface Debug {
    boolean isSkinShowNew = true;
}
