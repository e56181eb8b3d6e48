package com.cyvonex.android.router;

import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;

import unnamed.SingletonHolder;

/**
 * route 降级策略: turns the url of a route that is not found into the postcard to open instead
 */
public interface IDegradeStrategy {

    /** Returned to end the navigation quietly: the caller gets onFound and nothing opens. */
    Postcard ENDING_POSTCARD = new Postcard();

    /**
     * By default a web url opens in the app's browser; anything else has no degrade (null).
     */
    default Postcard resolveDegrade(Uri uri) {
        if (uri == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
            return null;
        }
        return SingletonHolder.instance.build("/app/browser").withString("url", uri.toString());
    }
}
