/*
 * Declares two int constants under the "guideVersion" preference group, both starting at -1.
 */
package com.cyvonex.app.talkenglish.preferences;

import me.zeyuan.lib.autopreferences.annotations.Preferences;

@Preferences("guideVersion")
public interface GuideVersion {

    int guideVersion = -1;

    int picFunctionGuideVersion = -1;
}
