package cn.com.cyvonex.libs.hybooster.filemanager;

/**
 * Hears why releasing a package bundled in assets failed.
 */
public interface ReleaseInnerMonitor {
    void onReleaseAssetsError(String path);

    void onRouterConfigFileNoExist(String path);

    void onUnZipFileError(String path);
}
