/*
 * Startup hook that wires the payment layer to the shared PayManager once the application is
 * created. It adds a result interceptor to the activity stack's shared list and routes the
 * callbacks of AlipayPayment to PayManager. It also registers PayModule with the hyper engine so
 * script code can call it. The remaining lifecycle callbacks do nothing.
 */
package com.cyvonex.app.pay;

import android.app.Application;
import android.content.res.Configuration;

import cn.com.cyvonex.medusa.annotation.Start;

import com.cyvonex.app.framework.lifecycle.BaseActivityLifecycle$ActivityResultInterceptor;
import com.cyvonex.app.pay.module.PayModule;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.medusa.starter.ApplicationLifecycleCallbacks;

import java.util.ArrayList;

import unnamed.ActivityStack;
import unnamed.AlipayCallbackAdapter;
import unnamed.AlipayPayment;
import unnamed.PayActivityResultInterceptor;
import unnamed.PayManager;

@Start(name = "LPay")
public class PayApplicationProxy implements ApplicationLifecycleCallbacks {
    @Override public void onCreate(Application application) {
        PayManager payManager = PayManager.getInstance();
        PayActivityResultInterceptor resultInterceptor = new PayActivityResultInterceptor(payManager);
        // 未注册过时才加入拦截器列表
        ArrayList<BaseActivityLifecycle$ActivityResultInterceptor> interceptors = ActivityStack.resultInterceptors;
        // The scan compares references, so the interceptor is added unless this exact instance is
        // already in the shared list.
        boolean registered = false;
        for (BaseActivityLifecycle$ActivityResultInterceptor interceptor : interceptors) {
            if (interceptor == resultInterceptor) {
                registered = true;
                break;
            }
        }
        if (!registered) {
            interceptors.add(resultInterceptor);
        }

        AlipayPayment alipayPayment = AlipayPayment.getInstance(application);
        AlipayCallbackAdapter callbackAdapter = new AlipayCallbackAdapter(payManager);
        // One adapter fills both the client's pay listener and the payment object's listener, so
        // both result paths end in PayManager.
        alipayPayment.payClient.payListener = callbackAdapter;
        alipayPayment.listener = callbackAdapter;

        HyperEngine.registerModule(PayModule.class);
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override public void onLowMemory() {

    }

    @Override public void onTrimMemory(int level) {

    }
}
