/*
 * Each callback gets the URL of the failed download, and the MD5 callback also gets an MD5 value.
 */
package cn.com.cyvonex.libs.hybooster.filemanager;

/**
 * Hears why a package download failed.
 */
public interface DownloadAndReleaseMonitor {
    void onDownloadError(String downloadUrl);

    void onRouterConfigFileNoExist(String downloadUrl);

    void onUnZipFileError(String downloadUrl);

    void onMD5CheckError(String downloadUrl, String md5);

    void onBsPathError(String downloadUrl);
}
