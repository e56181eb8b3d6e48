// Stand-in for com.alibaba:arouter-api (the app's modified ARouter): its text helper.
package com.alibaba.android.arouter.utils;

public class TextUtils {
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
