// Stand-in for com.alibaba:arouter-api (the app's modified ARouter): an interceptor's go-on / stop answer.
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

public interface InterceptorCallback {
    void onContinue(Postcard postcard);

    void onInterrupt(Throwable exception);
}
