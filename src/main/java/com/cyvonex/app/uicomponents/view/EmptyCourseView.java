/*
 * Placeholder view for the no-course state. It inflates lib_ui_components_nocourse_view into
 * itself. The error image's background frame animation runs only while the view is attached to a
 * window: it starts on attach and stops on detach. setSubTitle can replace the subtitle text.
 */
package com.cyvonex.app.uicomponents.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvonex.app.uicomponents.R;
public class EmptyCourseView extends FrameLayout {
    private TextView subTitle;
    private ImageView mErrorViewImg;

    public EmptyCourseView(@NonNull Context context) {
        super(context);
        init();
    }

    public EmptyCourseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyCourseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call this method, so the children exist whether the view is built in
     * code or from XML.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.lib_ui_components_nocourse_view, this, true);
        subTitle = (TextView) findViewById(R.id.sub_title);
        mErrorViewImg = (ImageView) findViewById(R.id.img_error);
        // The cast requires the image background to be an AnimationDrawable; any other drawable
        // type throws ClassCastException. A missing background leaves the field null, and the
        // attach and detach hooks then skip it.
        animationDrawable = (AnimationDrawable) mErrorViewImg.getBackground();

    }

    private AnimationDrawable animationDrawable;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }

    /**
     * A null or empty title keeps the text the layout already shows.
     */
    public void setSubTitle(String title){
        if (!TextUtils.isEmpty(title)) {
            subTitle.setText(title);
        }
    }
}
