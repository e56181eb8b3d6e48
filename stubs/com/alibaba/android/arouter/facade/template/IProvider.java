// Stand-in for com.alibaba:arouter-api (the app's modified ARouter): a routed service, made once and init'ed with the app context.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
