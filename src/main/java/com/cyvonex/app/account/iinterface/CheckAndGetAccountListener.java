package com.cyvonex.app.account.iinterface;

/**
 * 获取账户信息结果监听
 */
public interface CheckAndGetAccountListener {
    /**
     * @param result 结果码（UserAccountManager.RESULT_ACCOUNT_*）
     */
    void onResult(int result);
}
