/*
 * AppCompat counterpart of the same base: every content view is wrapped in a dispatch-draw wrapper
 * reporting to an ActivityDispatchDrawListener, and lifecycle events are forwarded to
 * ActivityTracker. onCreate registers with the singleton and the tracker, resume, pause and focus
 * changes are reported, and onDestroy prunes the tracker list. A destroyed flag, exposed by
 * isDestroy(), is cleared in onCreate and set in onDestroy. Activity results go to the tracker's
 * interceptors in order until one consumes them.
 */
package com.cyvonex.app.framework.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvonex.app.framework.lifecycle.BaseActivityLifecycle$ActivityResultInterceptor;
import com.cyvonex.app.framework.view.DispatchDrawWrapView;
import com.cyvonex.app.framework.view.DispatchDrawWrapUtils;

import java.util.Iterator;

import unnamed.ActivityDispatchDrawListener;
import unnamed.ActivityTracker;
import unnamed.SingletonHolder;

public class BaseAppCompatActivity extends AppCompatActivity {
    private final String TAG = getClass().getSimpleName();
    /**
     * False before and after onCreate, and true from onDestroy onward.
     */
    private boolean isDestroy = false;
    /**
     * Created with the activity and passed to every wrapper built by the setContentView overloads.
     */
    private DispatchDrawWrapView.DispatchDrawEndListener drawEndListener = new ActivityDispatchDrawListener(this);

    public boolean isDestroy() {
        return this.isDestroy;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates without a parent and calls the overridable setContentView(View), so resource
        // layouts are wrapped and a subclass override of that overload also applies here.
        setContentView(this.getLayoutInflater().inflate(layoutResID, null, false));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(DispatchDrawWrapUtils.wrapWithDispatchDraw(view, drawEndListener));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(DispatchDrawWrapUtils.wrapWithDispatchDraw(view, drawEndListener), params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null entries are skipped, and the first interceptor returning true ends the loop, so
        // later ones never see the result.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SingletonHolder.instance.attachActivity(this);
        // Cleared before the tracker is notified, so anything the tracker does already sees the
        // activity as live.
        this.isDestroy = false;
        ActivityTracker.onActivityCreated(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set right after super.onDestroy and before the tracker list is pruned.
        this.isDestroy = true;
        // Drop every entry of this activity from the tracked list
        int index = 0;
        // The size is re-read each pass, and the index advances only when nothing was removed, so
        // [A, this, this, B] ends as [A, B]. Matching is by reference.
        while (index < ActivityTracker.activities.size()) {
            if ((Activity)ActivityTracker.activities.get(index) == this) {
                ActivityTracker.activities.remove(index);
            } else {
                index++;
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityTracker.onActivityPaused(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.onActivityResumed(this);
    }

    /**
     * Start and stop only delegate to the superclass, and no tracker event is sent for them.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean focus) {
        super.onWindowFocusChanged(focus);
        ActivityTracker.onWindowFocusChanged(this, focus);
    }
}
