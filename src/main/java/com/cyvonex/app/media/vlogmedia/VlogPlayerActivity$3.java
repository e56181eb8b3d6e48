/*
 * Watches the vlog activity's lifecycle and adds the milliseconds from each ON_RESUME to the
 * following ON_PAUSE into totalPlayTime. On ON_DESTROY it passes that total, converted to hours,
 * to AnalyticsTracker together with the activity's currentPage.
 */
package com.cyvonex.app.media.vlogmedia;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.AnalyticsTracker;

// 埋点：累计页面处于前台的时长（小时），页面销毁时上报
class VlogPlayerActivity$3 implements LifecycleEventObserver {
    public long resumeTime;
    public long totalPlayTime;
    public final VlogPlayerActivity activity;

    public VlogPlayerActivity$3(VlogPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            resumeTime = System.currentTimeMillis();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // resumeTime is still 0 before the first resume, so a pause at that point adds
            // nothing.
            if (resumeTime > 0) {
                totalPlayTime = totalPlayTime + System.currentTimeMillis() - resumeTime;
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Rounding 1000 × hours to an int and dividing by 1000 keeps three decimals; for
            // example, 5,400,000 ms gives 1500 and then 1.5 hours.
            AnalyticsTracker.trackFlowView((int) Math.round(1000L * totalPlayTime / (3600f * 1000f)) / 1000.0f, activity.currentPage);
        }
    }
}
