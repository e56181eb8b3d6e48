package cn.com.cyvonex.libs.hybooster.config;

import java.util.ArrayList;

/**
 * The answer to {@link PlatformRequestManager#getPlatformConfig}: the platform's white list.
 */
public interface ConfigContract {
    void getConfigDataSuccess(ArrayList<String> config);

    void getConfigDataFailed(String errMsg);
}
