/*
 * Base Activity that wraps every content view in a dispatch-draw wrapper reporting to one
 * per-activity draw listener, and forwards lifecycle events to the shared ActivityTracker.
 * onCreate registers the activity with the singleton and then the tracker. Resume, pause and
 * window-focus changes are reported as they happen, and onDestroy removes each occurrence of the
 * activity from the tracker's list. Activity results are offered to the tracker's interceptors in
 * order until one claims them.
 */
package com.cyvonex.app.framework.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.cyvonex.app.framework.lifecycle.BaseActivityLifecycle$ActivityResultInterceptor;
import com.cyvonex.app.framework.view.DispatchDrawWrapUtils;

import java.util.Iterator;

import unnamed.ActivityTracker;
import unnamed.BaseActivityDrawListener;
import unnamed.SingletonHolder;

public class BaseActivity extends Activity {
    /**
     * One listener for the activity's lifetime, handed to each wrapper built by the setContentView
     * overloads.
     */
    public final BaseActivityDrawListener lifecycleHelper = new BaseActivityDrawListener(this);

    @Override
    public void setContentView(int layoutResId) {
        // Inflating without a parent and routing through setContentView(View) means layouts set by
        // resource ID get wrapped too.
        View layoutView = this.getLayoutInflater().inflate(layoutResId, (ViewGroup)null, false);
        this.setContentView(layoutView);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(DispatchDrawWrapUtils.wrapWithDispatchDraw(view, lifecycleHelper));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(DispatchDrawWrapUtils.wrapWithDispatchDraw(view, lifecycleHelper), params);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null entries are skipped, and the first interceptor returning true stops later ones from
        // seeing the result.
        Iterator interceptors = ActivityTracker.resultInterceptors.iterator();
        while(interceptors.hasNext()) {
            BaseActivityLifecycle$ActivityResultInterceptor interceptor = (BaseActivityLifecycle$ActivityResultInterceptor)interceptors.next();
            if (interceptor != null) {
                if (interceptor.onActivityResult(requestCode, resultCode, data)) {
                    break;
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SingletonHolder.instance.attachActivity(this);
        ActivityTracker.onActivityCreated(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drop every entry of this activity from the tracked list
        int index = 0;
        // The size is re-read on each pass, and the index advances only when nothing was removed,
        // so adjacent duplicates are not skipped; for example [A, this, this, B] becomes [A, B].
        // Matching is by reference.
        while (index < ActivityTracker.activities.size()) {
            if ((Activity)ActivityTracker.activities.get(index) == this) {
                ActivityTracker.activities.remove(index);
            } else {
                index++;
            }
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        ActivityTracker.onActivityPaused(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityTracker.onActivityResumed(this);
    }

    @Override
    public final void onWindowFocusChanged(boolean focus) {
        super.onWindowFocusChanged(focus);
        ActivityTracker.onWindowFocusChanged(this, focus);
    }
}
