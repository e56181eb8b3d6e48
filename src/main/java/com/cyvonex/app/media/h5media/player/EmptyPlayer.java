/*
 * Provides a MultiVideoPlayer variant with its own layout that can clip its drawing to a rounded
 * rectangle and returns true from ignoreWifiDialog. After the base move-gesture handling it clears
 * the seek, volume and brightness flags. It also keeps a timed window for delaying the loading
 * status. setPostLoadingDelayOnce records a start time, and isDelayLoadingStatus reports true
 * inside 3000 ms of it and posts a DisposeRunnable for the remaining time. notifyLoadingStatus
 * forwards the buffering state to the status listener only if the player is still buffering.
 */
package com.cyvonex.app.media.h5media.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;

import com.cyvonex.app.media.R;
import com.cyvonex.app.media.media.player.MultiVideoPlayer;

import unnamed.DisposeRunnable;

public class EmptyPlayer extends MultiVideoPlayer {

    public static final String TAG = "EmptyPlayer";
    /**
     * Corner radius used by drawRadius; 0 or a negative value turns clipping off.
     */
    private int mRadius;
    private boolean mIgnoreWifiDialog;
    private boolean mIgnoreSeekStatusOnce; // 是否在seek后3秒内, 延迟修改loading状态
    /**
     * Wall-clock milliseconds of the last setPostLoadingDelayOnce call; isDelayLoadingStatus
     * measures its 3000 ms window from here.
     */
    private long mCheckStatusTime;

    public EmptyPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyPlayer(Context context) {
        super(context);
    }

    public EmptyPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void clickStartIcon() {
        super.clickStartIcon();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dk_media_player_empty;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The clip is set before super.dispatchDraw, so the children are drawn inside the rounded
        // rectangle.
        drawRadius(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean ignoreWifiDialog() {
        return true;
    }

    public void setRadius(int radius) {
        this.mRadius = radius;
    }

    public int getRadius() {
        return mRadius;
    }

    private void drawRadius(Canvas canvas) {
        if (mRadius <= 0) {
            return;
        }
        // Example: radius 16 on a 320x180 view clips all four corners to 16-pixel arcs; the
        // rectangle uses the measured size.
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), mRadius, mRadius,
                Path.Direction.CW);
        // From API 26 clipPath(path) intersects by default, while older versions pass INTERSECT
        // explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipPath(path);
        } else {
            canvas.clipPath(path, Region.Op.INTERSECT);
        }
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // The base class sets the gesture flags first, and clearing them afterwards keeps the
        // position, volume and brightness gestures from taking effect.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    public void setIgnoreWifiDialog(boolean ignoreWifiDialog) {
        this.mIgnoreWifiDialog = ignoreWifiDialog;
    }

    //是否在seek后3秒内, 延迟修改loading状态
    public void setPostLoadingDelayOnce(boolean postLoadingDelayOnce) {
        mIgnoreSeekStatusOnce = postLoadingDelayOnce;
        mCheckStatusTime = System.currentTimeMillis();
    }

    public void setBottomVisible(int visible) {
        findViewById(R.id.empty_layout_bottom).setVisibility(visible);
    }

    public static void dispatchLoadingStatus(EmptyPlayer p) {
        p.notifyLoadingStatus();
    }

    private void notifyLoadingStatus() {
        // The state is rechecked at delivery time, so buffering that ended during the delay is not
        // reported as loading.
        if (getCurrentState() == CURRENT_STATE_PLAYING_BUFFERING_START && getStatusListenr() != null) {
            getStatusListenr().setState(CURRENT_STATE_PLAYING_BUFFERING_START);
        }
    }

    /**
     * Example: called 1200 ms after setPostLoadingDelayOnce(true), it posts the runnable for 1800
     * ms later and returns true. At 3000 ms or later, or with the flag false, it returns false and
     * posts nothing.
     */
    public boolean isDelayLoadingStatus() {
        long millis = System.currentTimeMillis() - mCheckStatusTime;
        if (mIgnoreSeekStatusOnce && millis < 3000) {
            postDelayed(new DisposeRunnable(this, 12), 3000 - millis);
            return true;
        }
        return false;
    }
}
