/*
 * View binding for the agreement web page layout. It keeps the layout's root LinearLayout and
 * returns it from getRoot, as the ViewBinding interface requires. Its constructor is private, so
 * no code outside this class can create an instance.
 */
package com.cyvonex.app.talkenglish.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvonex.app.framework.view.BaseNavBar;

public final class ActivityAgreeWebBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    private ActivityAgreeWebBinding(@NonNull LinearLayout root,
            @NonNull BaseNavBar agreeNavbar, @NonNull WebView agreeWebview,
            @NonNull View webviewNavbarLine, @NonNull LinearLayout webviewRoot) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
