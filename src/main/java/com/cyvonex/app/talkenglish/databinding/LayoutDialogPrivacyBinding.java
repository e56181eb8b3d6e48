package com.cyvonex.app.talkenglish.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LayoutDialogPrivacyBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    private LayoutDialogPrivacyBinding(@NonNull LinearLayoutCompat root,
            @NonNull TextView privacyDialogTitle, @NonNull TextView dialogPrivacyAgree,
            @NonNull TextView dialogPrivacyDisagree, @NonNull TextView dialogPrivacyText) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
