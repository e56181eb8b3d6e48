package com.chinaums.pppay.unify;

/** Stand-in for ChinaUMS's unified pay SDK (not served): its result listener. */
public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
