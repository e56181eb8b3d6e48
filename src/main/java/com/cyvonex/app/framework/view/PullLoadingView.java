/*
 * Loading indicator of two images, each running its own scale animation; startAnim and stopAnim
 * start or clear both together and record a flag that isAnimPlaying returns.
 */
package com.cyvonex.app.framework.view;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyvonex.app.framework.R;
public class PullLoadingView extends FrameLayout {

    /**
     * Changes only through startAnim and stopAnim, so it can stay true after the animations have
     * ended by themselves.
     */
    private boolean isAnimPlaying = false;
    private Animation mRedAnimation, mGreenAnimation;
    private ImageView mRedImage;
    private ImageView mGreenImage;

    public PullLoadingView(Context context) {
        super(context);

        // Only a code constructor exists, so the view is created in code rather than from an XML
        // layout.
        inflate(context, R.layout.lib_framework_layout_pull_loading, this);
        mRedAnimation = AnimationUtils.loadAnimation(context, R.anim.lib_framework_refresh_scale_anim_red);
        mGreenAnimation = AnimationUtils.loadAnimation(context, R.anim.lib_framework_refresh_scale_anim_green);
        mRedImage = (ImageView) findViewById(R.id.img_red);
        mGreenImage = (ImageView) findViewById(R.id.img_green);
    }

    private void setAnimPlaying(boolean playing) {
        isAnimPlaying = playing;
    }

    public boolean isAnimPlaying() {
        return isAnimPlaying;
    }

    public void startAnim() {
        mRedImage.startAnimation(mRedAnimation);
        mGreenImage.startAnimation(mGreenAnimation);
        setAnimPlaying(true);
    }

    public void stopAnim() {
        mRedImage.clearAnimation();
        mGreenImage.clearAnimation();
        setAnimPlaying(false);
    }
}
