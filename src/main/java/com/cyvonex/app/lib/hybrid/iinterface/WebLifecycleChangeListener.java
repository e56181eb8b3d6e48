package com.cyvonex.app.lib.hybrid.iinterface;

import android.app.Activity;

/**
 * Told when a container page is resumed or paused.
 */
public interface WebLifecycleChangeListener {
    void onPageResume(Activity activity, String url, String originUrl);

    void onPagePause(Activity activity, String url, String originUrl);
}
