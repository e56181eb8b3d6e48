/*
 * Implements every download and release callback as a no-op, so any event reported through this
 * monitor is dropped.
 */
package cn.com.cyvonex.libs.hybooster.filemanager;

public final class DefaultDownloadAndReleaseMonitor implements DownloadAndReleaseMonitor {

    @Override
    public void onDownloadError(String downloadUrl) {
        //do nothing
    }

    @Override
    public void onRouterConfigFileNoExist(String downloadUrl) {
        //do nothing
    }

    @Override
    public void onUnZipFileError(String downloadUrl) {
        //do nothing
    }

    @Override
    public void onMD5CheckError(String downloadUrl,String md5) {
        //do nothing
    }
    @Override
    public void onBsPathError(String downloadUrl) {
        //do nothing
    }
}
