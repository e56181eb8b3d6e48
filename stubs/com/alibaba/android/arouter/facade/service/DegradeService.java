// Stand-in for com.alibaba:arouter-api (the app's modified ARouter): handles a path no route matches (modified: gets the callback, returns the result).
package com.alibaba.android.arouter.facade.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IProvider;

public interface DegradeService extends IProvider {
    Object onLost(Context context, Postcard postcard, NavigationCallback callback);
}
