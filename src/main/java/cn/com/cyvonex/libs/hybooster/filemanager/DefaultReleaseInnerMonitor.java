/*
 * Implements every release callback as a no-op, so asset release errors reported through this
 * monitor are dropped.
 */
package cn.com.cyvonex.libs.hybooster.filemanager;

public final class DefaultReleaseInnerMonitor implements ReleaseInnerMonitor {

    @Override
    public void onReleaseAssetsError(String path) {
        //do nothing
    }

    @Override
    public void onRouterConfigFileNoExist(String path) {
        //do nothing
    }

    @Override
    public void onUnZipFileError(String path) {
        //do nothing
    }
}
