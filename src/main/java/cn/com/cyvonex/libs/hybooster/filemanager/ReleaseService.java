/*
 * Installs the package bundled in the app's assets for one module. It copies the asset to
 * hybooster/<module>/hybooster_baskup/base.back, unzips it into hybooster_offline/<targetVersion>
 * and loads that folder's project.json into the URL routing. start queues a ReleaseEntry, but only
 * from the main process. onHandleIntent runs handleTask only when the module has a local version
 * lower than targetVersion and the version folder does not exist yet. Failures go to the HyBooster
 * release monitor, and cleanOnError removes base.back and the version folder; all paths here are
 * built from entry.moduleName, not mModuleName.
 */
package cn.com.cyvonex.libs.hybooster.filemanager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cn.com.cyvonex.libs.hybooster.HyBooster;
import cn.com.cyvonex.libs.hybooster.Utils;
import cn.com.cyvonex.libs.hybooster.mapping.UrlMapping;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.NotificationHelper;

public final class ReleaseService extends BaseFileManagerService {
    private static final String EXTRA_RELEASE_ENTRY = "release_entry";

    /**
     * 用于不带参数的构造函数
     */
    public ReleaseService() {
        this("release_server");
    }

    /**
     * @param name 服务名称
     */
    public ReleaseService(String name) {
        super(name);
    }

    /**
     * The asset copy also becomes base.back, so patches that DownloadService downloads later are
     * applied to it.
     */
    private void handleTask(ReleaseEntry entry) {
        //解压assets
        File baseBackFile = null;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            File backupBaseDir = new File(getFilesDir(), "hybooster/" + entry.moduleName + "/hybooster_baskup");
            ensureFileDirSafe(backupBaseDir);
            File offlineDir = new File(getFilesDir(), "hybooster/" + entry.moduleName + "/hybooster_offline/" + entry.targetVersion);

            // delete succeeds only on a file or an empty folder; ensureFileDirSafe then makes sure
            // the folder exists.
            offlineDir.delete();
            ensureFileDirSafe(offlineDir);

            baseBackFile = new File(backupBaseDir, "base.back");
            // createNewFile failures are only printed; the exists check below decides whether to
            // go on.
            if (!baseBackFile.exists()) {
                try {
                    baseBackFile.createNewFile();
                    baseBackFile.getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // If base.back could not be created, the failure is reported and the task cleans up and ends.
            if (!baseBackFile.exists()) {
                HyBooster.getInstance().getReleaseInnerMonitor().onReleaseAssetsError(entry.filePath);
                cleanOnError(entry);
                return;
            }
            // An asset missing at entry.filePath throws an IOException, which is handled below as
            // a release error.
            inputStream = getAssets().open(entry.filePath);
            // FileOutputStream truncates base.back, so any earlier base is replaced completely.
            fos = new FileOutputStream(baseBackFile);
            byte[] buffer = new byte[2048];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                fos.flush();
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            ensureFileDirSafe(offlineDir);
            // An unzip failure is only reported here; the project.json check after the try block
            // then decides whether to clean up.
            if (!UnZip.unzip(baseBackFile, offlineDir)) {
                HyBooster.getInstance().getReleaseInnerMonitor().onUnZipFileError(entry.filePath);
            }
        } catch (IOException e) {
            // IO errors close whichever streams were opened, report the error, clean up and end
            // the task without touching routing.
            e.printStackTrace();
            HyBooster.getInstance().getReleaseInnerMonitor().onReleaseAssetsError(entry.filePath);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            cleanOnError(entry);
            return;
        } catch (RuntimeException | Error e) {
            //其他异常时关闭流后继续抛出
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            throw e;
        }
        //replace current router config
        File routerConfigFile = new File(getFilesDir(), "hybooster/" + entry.moduleName + "/hybooster_offline/" + entry.targetVersion
                + "/" + "project.json");
        // Routing switches only if the unzipped package has project.json at its root; otherwise
        // both base.back and the version folder are removed.
        if (routerConfigFile.exists()) {
            UrlMapping.parseRouterTable(entry.moduleName, entry.targetVersion, routerConfigFile.getAbsolutePath());
        } else {
            HyBooster.getInstance().getReleaseInnerMonitor().onRouterConfigFileNoExist(entry.filePath);
            cleanOnError(entry);
        }
    }

    /**
     * Deletes base.back and the version folder for the entry's module. The folder is removed with
     * rm -rf, so a non-empty tree goes as well.
     */
    private void cleanOnError(ReleaseEntry entry) {
        File backupBaseDir = new File(getFilesDir(), "hybooster/" + entry.moduleName + "/hybooster_baskup");
        File baseBackFile = new File(backupBaseDir, "base.back");
        if (baseBackFile.exists()) {
            baseBackFile.delete();
        }
        File offlineTempFile = new File(getFilesDir(), "hybooster/" + entry.moduleName + "/hybooster_offline/" + entry.targetVersion);
        if (offlineTempFile.exists() && offlineTempFile.isDirectory()) {
            deleteFiles(offlineTempFile.getAbsolutePath());
        }
    }

    /**
     * Does nothing outside the main process. On Android O and later the helper starts the service,
     * and onHandleIntent then calls startForeground.
     */
    public static void start(Context context, ReleaseEntry entry) {
        if (Utils.isMainProcess(context)) {
            Intent it = new Intent(context, ReleaseService.class);
            it.putExtra(EXTRA_RELEASE_ENTRY, entry);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.startServiceCompat(context, it);
            } else {
                context.startService(it);
            }
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O requires a Notification Channel.
            NotificationManager mNotifyManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Create the channel for the notification

            if (NotificationHelper.getChannel(mNotifyManager) == null) {
                NotificationChannel mChannel = NotificationHelper.createChannel();
                // Set the Notification Channel for the Notification Manager.
                mNotifyManager.createNotificationChannel(mChannel);
            }

            // Create a notification and set the notification channel.
            Notification notification = NotificationHelper.setChannelId(
                    new Notification.Builder(ReleaseService.this)
            ).build();
            startForeground(1000, notification);
        }

        ReleaseEntry releaseEntry = intent.getParcelableExtra(EXTRA_RELEASE_ENTRY);
        if (releaseEntry != null) {
            String localVersion = HyBooster.getInstance().getVersion(releaseEntry.moduleName);
            // Returns silently unless there is an upgrade to apply; an existing version folder
            // means this release was already unpacked.
            if (!TextUtils.isEmpty(localVersion) && Utils.versionCompareLessthan(localVersion, releaseEntry.targetVersion)) {
                File offlineFile = new File(getFilesDir(), "hybooster/" + releaseEntry.moduleName + "/hybooster_offline/" + releaseEntry.targetVersion);
                if (offlineFile.exists() && offlineFile.isDirectory()) {
                    return;
                }
                handleTask(releaseEntry);
            }
        }
    }
}
