/*
 * Hosts one media controller at a time inside this RelativeLayout, picked by an integer type.
 * setType builds the matching IClassControl and passes this view to it as the container; onDestroy
 * tears that controller down and clears MediaState.active. Switching to a different type destroys
 * the previous controller and removes its child views before the new one is built. Repeating the
 * same type while a controller exists does nothing.
 */
package com.cyvonex.app.media.h5media.fragment;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyvonex.app.media.h5media.protocol.IClassCallback;
import com.cyvonex.app.media.h5media.protocol.IClassControl;

import unnamed.ClassMediaManager;
import unnamed.MediaState;
import unnamed.MultiPlayerController;
import unnamed.ReplayVideoControl;
import unnamed.VideoPlayerController;
import unnamed.VlogController;
import unnamed.VlogReviewController;

public class H5MediaView extends RelativeLayout {
    public final static int TYPE_HD = 0;
    public final static int TYPE_SY_REPLAY = 1;               //录播视频
    public final static int TYPE_SY_IN_CLASS = 2;             //课中视频
    public final static int TYPE_MULTI_VIDEO = 3;
    public final static int TYPE_VLOG = 4;                    //vlog
    public final static int TYPE_VLOG_REVIEW = 5;             //vlog回看视频点

    /**
     * Starts at -1, which matches none of the TYPE_ constants.
     */
    private int mCurrentType = -1;

    /**
     * Null until a setType call with a known type, a non-null callback and an Activity context
     * builds one.
     */
    private IClassControl mVideoControl;

    public H5MediaView(Context context) {
        this(context, null);
    }

    public H5MediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public H5MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * MediaState.active is cleared even when no controller was ever built.
     */
    public void onDestroy() {
        if (mVideoControl != null) {
            mVideoControl.onDestroy();
        }
        MediaState.active = false;
    }

    /**
     * Example: setType(TYPE_VLOG, cb, v) called twice keeps the first VlogController, and a later
     * setType(TYPE_HD, cb, v) destroys it, clears the children and builds a VideoPlayerController.
     * saVideoCallback is passed only to the TYPE_SY_REPLAY and TYPE_SY_IN_CLASS controllers.
     */
    public void setType(int type, IClassCallback classCallback, View saVideoCallback) {
        if (classCallback == null) return;
        // The cast to Activity for TYPE_VLOG_REVIEW below relies on this check.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        if (mCurrentType != type || mVideoControl == null) {
            mCurrentType = type;
            if (mVideoControl != null) {
                mVideoControl.onDestroy();
                // Old children are cleared together with the old controller, so the next
                // controller starts with an empty layout.
                removeAllViews();
            }
            if (type == TYPE_HD) {
                mVideoControl = new VideoPlayerController(getContext(), this, classCallback);
            } else if (type == TYPE_SY_REPLAY) {
                mVideoControl = new ReplayVideoControl(getContext(), this, classCallback, saVideoCallback);
            } else if (type == TYPE_SY_IN_CLASS) {
                mVideoControl = new ClassMediaManager(getContext(), this, classCallback, saVideoCallback);
            } else if (type == TYPE_MULTI_VIDEO) {
                mVideoControl = new MultiPlayerController(getContext(), this, classCallback);
            } else if (type == TYPE_VLOG) {
                mVideoControl = new VlogController(getContext(), this, classCallback);
            } else if (type == TYPE_VLOG_REVIEW) {
                mVideoControl = new VlogReviewController((Activity) getContext(), this, classCallback);
            }
        }
    }
}
