package cn.com.cyvonex.engine.suits.vklogincore.cache;

import cn.com.cyvonex.engine.suits.vklogincore.data.AccountInfo;

/**
 * Where the logged-in account is kept (memory, disk).
 */
public interface AccountInfoCache {
    AccountInfo getAccountInfo();

    void setAccountInfo(AccountInfo accountInfo);
}
