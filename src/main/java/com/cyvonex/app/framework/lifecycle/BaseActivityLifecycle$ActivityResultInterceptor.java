/*
 * Declares one callback taking an activity result's codes and intent, returning a boolean.
 */
package com.cyvonex.app.framework.lifecycle;

import android.content.Intent;

public interface BaseActivityLifecycle$ActivityResultInterceptor {
        /**
         * 拦截当前请求
         */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
