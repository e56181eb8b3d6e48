// Stand-in for com.alibaba:arouter-api (the app's modified ARouter): a route request (path or uri, extras,
// flags, transition) that navigation() hands to ARouter; preProtocol links a degraded request to
// the one it replaces.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Collects a route request through chained with* calls, each returning this, into a path, an
 * optional uri, an extras bundle, flags and enter and exit animations (-1 meaning none), then
 * hands itself to ARouter's navigation with request code -1 unless an activity and request code
 * are passed.
 */
public final class Postcard extends RouteMeta {
    private final Uri uri;
    private final Bundle extras = new Bundle();
    private int flags;
    private int enterAnim = -1;
    private int exitAnim = -1;
    private Postcard preProtocol;

    public Postcard() {
        this(null, null);
    }

    public Postcard(String path, Uri uri) {
        setPath(path);
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public Postcard getPreProtocol() {
        return preProtocol;
    }

    public void setPreProtocol(Postcard preProtocol) {
        this.preProtocol = preProtocol;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    /** Stored as a string through the app's SerializationService; dropped without one. */
    public Postcard withObject(String key, Object value) {
        SerializationService service = ARouter.getInstance().navigation(SerializationService.class);
        if (service != null) {
            extras.putString(key, service.object2Json(value));
        }
        return this;
    }

    public Postcard withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public Postcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return navigation(context, null);
    }

    public Object navigation(Context context, NavigationCallback callback) {
        return ARouter.getInstance().navigation(context, this, -1, callback);
    }

    public void navigation(Activity activity, int requestCode) {
        ARouter.getInstance().navigation(activity, this, requestCode, null);
    }

    @Override
    public String toString() {
        return "Postcard{path=" + getPath() + ", uri=" + uri + ", extras=" + extras + ", flags=" + flags + "}";
    }
}
