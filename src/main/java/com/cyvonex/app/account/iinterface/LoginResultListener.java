package com.cyvonex.app.account.iinterface;

/**
 * 登录结果监听
 */
public interface LoginResultListener {
    /**
     * @param result    登录结果码（UserAccountManager.RESULT_*）
     * @param errorType 错误信息
     */
    void onResult(int result, String errorType);
}
