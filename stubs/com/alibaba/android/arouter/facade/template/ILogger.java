// Stand-in for com.alibaba:arouter-api (the app's modified ARouter): the router's logger.
package com.alibaba.android.arouter.facade.template;

public interface ILogger {
    void debug(String tag, String message);

    String getDefaultTag();
}
