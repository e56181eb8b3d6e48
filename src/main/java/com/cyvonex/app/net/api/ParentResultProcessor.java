/*
 * Gives subclasses a default failure policy. A 401 code triggers the account pre-logout through
 * NetHelper, logging the message first when the error is a ParentBusinessException. Other codes,
 * and every exception passed to handleException, are ignored.
 */
package com.cyvonex.app.net.api;

import android.os.Handler;
import android.os.Looper;

import com.cyvonex.app.net.helper.NetHelper;

import unnamed.AppLifecycleHelper;
import unnamed.AppLogger;

public abstract class ParentResultProcessor<T> extends ParentAbstractResponseProcessor<T> {

    @Override
    public void handleError(final int code, final Throwable throwable) {
        if(code == 401){
            //添加登出代码
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted to the main looper, so the pre-logout runs on the main thread whichever
            // thread reported the error.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(throwable instanceof ParentBusinessException){
                        AppLogger.log(AppLifecycleHelper.TAG, "401:" + throwable.getMessage());
                    }

                    // account pre logout
                    NetHelper.getInstance().invokeAccountPreLogout();
                }
            });
        }
    }

    @Override
    public void handleException(Throwable throwable) {
        /**
         *  do nothing
         */
    }
}
