/*
 * View binding for the splash layout: it keeps the root FrameLayout and returns it from getRoot,
 * the one method ViewBinding declares.
 */
package com.cyvonex.app.talkenglish.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    private ActivitySplashBinding(@NonNull FrameLayout root, @NonNull FrameLayout main) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
