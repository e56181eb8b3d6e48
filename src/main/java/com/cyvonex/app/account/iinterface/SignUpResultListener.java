package com.cyvonex.app.account.iinterface;

/**
 * 注册结果监听
 */
public interface SignUpResultListener {
    /**
     * @param result    注册结果码（UserAccountManager.RESULT_*）
     * @param errorType 错误信息
     */
    void onResult(int result, String errorType);
}
