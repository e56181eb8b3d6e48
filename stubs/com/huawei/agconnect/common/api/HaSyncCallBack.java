package com.huawei.agconnect.common.api;

/**
 * Stand-in for AGConnect's analytics sync callback (agconnect-core, not served).
 */
public interface HaSyncCallBack {
    void onResult(boolean success);
}
