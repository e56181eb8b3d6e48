/*
 * Extends ViewPager with timed auto scrolling driven by one handler message: starting posts it
 * delayed by 5 seconds unless one is already queued, and stopping removes it. Touch handling stops
 * the timer on press and restarts it on release, so it runs only while the pager is not held.
 */
package com.cyvonex.app.framework.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import unnamed.BannerHandler;

public class BannerViewPager extends ViewPager {

    private long downTime;
    private long upTime;

    private static final int IMAGEVIEW_CLICK_TIME = 500;
    private static final int AUTO_SCROLL = 1;
    private static final int AUTO_SCROLL_TIME = 5000;
    private boolean isScroll;

    private Handler bannerHandler = new BannerHandler(this);

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //当手指按在vp上时，取消自动滚动
                stopAutoScroll();
                // The press time lets ACTION_UP tell a short tap from a long hold.
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                //当手指抬起后，开启自动滚动
                upTime = System.currentTimeMillis();
                // A release within 500 ms counts as a tap and is not intercepted, so the child
                // image gets the click; a longer hold is intercepted and the click is withheld
                // from the child.
                if (upTime - downTime < IMAGEVIEW_CLICK_TIME) {
                    startAutoScroll();
                    return false;
                } else {
                    startAutoScroll();
                    return true;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //当手指抬起后，手动拖动之后，开启自动滚动
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Restarts the timer after a drag the pager handled itself.
            startAutoScroll();
        }
        return super.onTouchEvent(ev);
    }


    /**
     * 控制是否可以滚动
     */
    public void setScroll(boolean b) {
        this.isScroll = b;
    }

    /**
     * 开启自动滚动
     */
    public void startAutoScroll() {
        if (bannerHandler == null) {
            return;
        }
        // The hasMessages check keeps repeated calls, such as from both touch handlers on one
        // release, from queuing more than one timer message.
        if (!bannerHandler.hasMessages(AUTO_SCROLL)) {
            bannerHandler.sendEmptyMessageDelayed(AUTO_SCROLL, AUTO_SCROLL_TIME);
        }
    }

    /**
     * 停止自动滚动
     */
    public void stopAutoScroll() {
        if (bannerHandler == null) {
            return;
        }
        if (bannerHandler.hasMessages(AUTO_SCROLL)) {
            bannerHandler.removeMessages(AUTO_SCROLL);
        }
    }


}
