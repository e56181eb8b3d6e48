package com.cyvonex.app.media.h5media.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The follow-read sentence: a text view whose words the review colours by their scores.
 */
public class DashTextView extends AppCompatTextView {
    public DashTextView(Context context) {
        super(context);
    }

    public DashTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
