package cn.com.cyvonex.libs.hybooster.config;

/**
 * The answer to {@link PlatformRequestManager#getPlatform}: a module's newest package, or why it
 * could not be had.
 */
public interface PlatformContract {
    void getPlatformDataSuccess(PlatformBean platformBean);

    void getPlatformDataFailed(String errMsg);
}
