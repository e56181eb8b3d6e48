/*
 * Stand-in for com.zxy.tiny.Tiny (the Tiny image compression library, not served): the entry
 * that holds the application and starts a compression from a source. Called members only.
 */
package com.zxy.tiny;

import android.app.Application;
import android.graphics.Bitmap;

import com.zxy.tiny.core.CompressEngine;
import com.zxy.tiny.core.b;

public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();
    private Application application;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /** A compression whose source is the given bitmap. */
    public b source(Bitmap bitmap) {
        b source = new b();
        source.a = CompressEngine.SourceType.BITMAP;
        source.b = bitmap;
        return source;
    }
}
