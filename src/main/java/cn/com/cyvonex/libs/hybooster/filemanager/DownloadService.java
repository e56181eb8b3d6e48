/*
 * Downloads an update package for one module, rebuilds a full package from it when it is a patch,
 * verifies its MD5, unzips it into a versioned folder and switches the module's URL routing to
 * that folder. start queues a DownloadEntry, but only from the main process. onHandleIntent checks
 * the entry and the versions, sets mModuleName and the retry counter, then handleTask runs the
 * download, patch, MD5, unzip and routing steps in that order. Every outcome is reported through
 * trackResult with code 0 or one of -8001 to -8007, and failures also go to the HyBooster download
 * monitor.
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
import cn.com.cyvonex.libs.hybooster.PatchUtil;
import cn.com.cyvonex.libs.hybooster.Utils;
import cn.com.cyvonex.libs.hybooster.log.HyboosterLog;
import cn.com.cyvonex.libs.hybooster.mapping.UrlMapping;

import com.google.gson.Gson;
import com.cyvonex.apm.eventenum.EventType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApmEngine;
import unnamed.NotificationHelper;

public final class DownloadService extends BaseFileManagerService {
    private static final String EXTRA_DOWNLOAD_ENTRY = "download_entry";
    /**
     * Static, so it is shared by all instances; keyed by module name and reset to 0 each time a
     * new target version is handled.
     */
    private static final HashMap<String, AtomicInteger> retryMap = new HashMap<>();
    /**
     * Version of the last entry taken up. A following entry with the same version is skipped until
     * reset() sets this field to "empty".
     */
    private volatile String mTargetVersion = "";
    private final Object mLock = new Object();
    private OkHttpClient mClient;
    private long mStartTime;
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * 用于不带参数的构造函数
     */
    public DownloadService() {
        this("");
    }

    /**
     * @param name 拼接在服务名称后的后缀
     */
    public DownloadService(String name) {
        super("hybooster download service：" + name);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The 10-minute connect and read timeouts apply to both requests made in execDownloadTask.
        builder.connectTimeout(10L, TimeUnit.MINUTES);
        builder.readTimeout(10L, TimeUnit.MINUTES);
        mClient = builder.build();
    }

    private void cleanFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Deletes any earlier copy named entry.fileName in hyboster_download and creates an empty one.
     * A createNewFile failure is only logged or printed, and the File is returned anyway.
     */
    private File ensureTargetDownloadFileSafe(DownloadEntry entry) {
        File downRootDir = new File(getFilesDir(),
                "hybooster/" + mModuleName + "/hyboster_download");
        ensureFileDirSafe(downRootDir);
        File file = new File(downRootDir, entry.fileName);
        if (file.exists()) {
            cleanFile(file);
        }
        try {
            boolean result = file.createNewFile();
            HyboosterLog.print("ensureTargetDownloadFileSafe: " + file.getAbsolutePath() + " createNewFile result " + result);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Returns true once a response has been processed, even if its code was neither 206 nor 200 or
     * its body was null; only an IOException counts as failure. After an IOException it calls
     * itself again while the module's counter is below MAX_RETRY_COUNT. Counters 0, 1 and 2 each
     * allow one more call, so there are at most 4 attempts. By then try-with-resources has closed
     * the file, and the retry reopens it.
     */
    private boolean execDownloadTask(DownloadEntry entry, File file) {
        Response response = null;
        Response response2 = null;
        try (RandomAccessFile randomFile = new RandomAccessFile(file, "rw")) {
            long length = randomFile.length();
            //request the remaining part starting at the current file length
            Request.Builder bldr = new Request.Builder();
            // The range starts at the bytes already in the file: 0 on the first attempt, because
            // the file was just recreated, or 4096 if a failed attempt had written 4096 bytes.
            bldr.addHeader("RANGE", "bytes=" + length);
            bldr.url(entry.fileUrl);
            Request request = bldr.build();
            Call call = mClient.newCall(request);
            response = call.execute();
            // Any code other than 206 means the requested part was not returned, so that call is
            // dropped and the whole file is requested again.
            if (response.code() != HttpURLConnection.HTTP_PARTIAL) {
                //range not supported, download the whole file again
                call.cancel();
                Request.Builder bldr2 = new Request.Builder();
                bldr2.url(entry.fileUrl);
                Request request2 = bldr2.build();
                response2 = mClient.newCall(request2).execute();
                if (response2.code() == HttpURLConnection.HTTP_OK) {
                    ResponseBody body = response2.body();
                    if (body != null) {
                        InputStream inputStream = body.byteStream();
                        byte[] buffer = new byte[2048];
                        int len = 0;
                        // Writing starts again at offset 0 and overwrites whatever earlier
                        // attempts left at the start of the file.
                        long offset = 0;
                        while ((len = inputStream.read(buffer)) != -1) {
                            //seek to offset
                            randomFile.seek(offset);
                            //write to file
                            randomFile.write(buffer, 0, len);
                            offset += len;
                        }
                        inputStream.close();
                    }
                }
            } else {
                ResponseBody body = response.body();
                if (body != null) {
                    InputStream inputStream = body.byteStream();
                    byte[] buffer = new byte[2048];
                    int len = 0;
                    // Each chunk is appended after the current end of the file, continuing from
                    // the requested start.
                    while ((len = inputStream.read(buffer)) != -1) {
                        //seek to end
                        randomFile.seek(randomFile.length());
                        //write to file
                        randomFile.write(buffer, 0, len);
                    }
                    inputStream.close();
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            AtomicInteger retryCount = retryMap.get(entry.moduleName);
            if (retryCount != null && retryCount.get() < MAX_RETRY_COUNT) {
                retryCount.incrementAndGet();
                return execDownloadTask(entry, file);
            }
            return false;
        } finally {
            if (response != null) {
                response.close();
            }
            if (response2 != null) {
                response2.close();
            }
        }
    }

    /**
     * The steps run in a fixed order: download, optional patch, MD5 check, unzip, project.json
     * check. Each failure deletes the downloaded file (after the unzip step also the version
     * folder), notifies the monitor and tracks a negative code; success tracks 0.
     */
    private void handleTask(DownloadEntry entry) {
        File downloadFile = ensureTargetDownloadFileSafe(entry);
        long downstart = System.currentTimeMillis();
        boolean downResult = execDownloadTask(entry, downloadFile);
        HyboosterLog.print("downloadTime:" + (System.currentTimeMillis() - downstart) + " :down result:" + downResult);
        if (downResult) {
            // For a patch, the full package is rebuilt as all.hybooster next to the download,
            // using the stored base.back. If there is no base.back, getBaseBackFile returns null,
            // and the exception that follows ends up in the catch below as -8006.
            if (entry.isPatch) {
                File backBase = getBaseBackFile();
                File newBase = new File(downloadFile.getParentFile(), "all.hybooster");
                if (newBase.exists()) {
                    newBase.delete();
                }
                try {
                    boolean result = newBase.createNewFile();
                    HyboosterLog.print("createNewFile: " + newBase.getAbsolutePath() + "： createNewFile result " + result);
                } catch (IOException e) {
                    e.printStackTrace();
                    HyBooster.getInstance().getDownloadAndReleaseMonitor().onBsPathError(entry.fileUrl);
                    trackResult(entry, -8006);
                    return;
                }
                try {
                    PatchUtil.patch(backBase.getAbsolutePath(), newBase.getAbsolutePath(), downloadFile.getPath());
                    // A missing or empty output file counts as a failed patch, because length() is
                    // then 0.
                    if (newBase.length() <= 0) {
                        HyBooster.getInstance().getDownloadAndReleaseMonitor().onBsPathError(entry.fileUrl);
                        trackResult(entry, -8006);
                        return;
                    }
                    boolean result = downloadFile.delete();
                    HyboosterLog.print("delete: " + downloadFile.getAbsolutePath() + ": delete result " + result);
                    // From here on the rebuilt package takes the place of the patch, so the MD5
                    // check, unzip and backup all act on all.hybooster.
                    downloadFile = newBase;
                } catch (Exception e) {
                    e.printStackTrace();
                    cleanFile(downloadFile);
                    cleanFile(newBase);
                    HyBooster.getInstance().getDownloadAndReleaseMonitor().onBsPathError(entry.fileUrl);
                    trackResult(entry, -8006);
                    return;
                }
            }

            //check md5
            String localMD5 = Utils.getFileMD5(downloadFile);
            // The check runs after patching, so for a patch entry entry.md5 has to match the
            // rebuilt full package, not the patch itself.
            if (!entry.md5.equalsIgnoreCase(localMD5)) {
                HyboosterLog.print("md5 checkError,local md5 is " + localMD5 + "; online md5 is " + entry.md5);
                HyBooster.getInstance().getDownloadAndReleaseMonitor().onMD5CheckError(entry.fileUrl, localMD5);
                cleanFile(downloadFile);
                trackResult(entry, -8003);
                return;
            }

            //unzip
            File project_dir = getUnZipDirRoot(entry.targetVersion);
            long start = System.currentTimeMillis();
            boolean unzip_result = UnZip.unzip(downloadFile, project_dir);
            HyboosterLog.print("unzipTime:" + (System.currentTimeMillis() - start) + " : unzip result:" + unzip_result);
            if (!unzip_result) {
                HyBooster.getInstance().getDownloadAndReleaseMonitor().onUnZipFileError(entry.fileUrl);
                cleanFile(downloadFile);
                // UnZip may have written some entries before it failed, so the whole version
                // folder is removed.
                deleteFiles(project_dir.getAbsolutePath());
                trackResult(entry, -8002);
                HyboosterLog.print("unzip failed");
                return;
            }
            //check router config file is exit
            File routerConfigFile = new File(project_dir, "project.json");
            // project.json at the package root marks the package as usable. With it, routing
            // switches to this version and the checked package is moved into hybooster_baskup as
            // base.back, which is the base the next patch is applied to. Without it, the version
            // folder is removed and -8004 is tracked.
            if (routerConfigFile.exists()) {
                //if exit,replace current router config
                UrlMapping.parseRouterTable(entry.moduleName, entry.targetVersion, routerConfigFile.getAbsolutePath());
                //backup and a clean
                boolean result = backupZip(downloadFile);
                HyboosterLog.print("backUp : " + downloadFile.getAbsolutePath() + ": result" + result);
                trackResult(entry, 0);
            } else {
                //if not exit,report and clean up
                HyBooster.getInstance().getDownloadAndReleaseMonitor().onRouterConfigFileNoExist(entry.fileUrl);
                cleanFile(downloadFile);
                deleteFiles(project_dir.getAbsolutePath());
                trackResult(entry, -8004);
            }
            // Runs after both the success branch and the -8004 branch. Earlier returns skip it,
            // which leaves mTargetVersion at this entry's version.
            reset();
        } else {
            //if faild,empty download file
            cleanFile(downloadFile);
            HyBooster.getInstance().getDownloadAndReleaseMonitor().onDownloadError(entry.fileUrl);
            trackResult(entry, -8001);
        }
    }

    /**
     * Sets mTargetVersion to a marker string, so the next entry's version no longer matches the
     * last one.
     */
    private void reset() {
        mTargetVersion = "empty";
    }

    /**
     * Does nothing outside the main process. On Android O and later the helper starts the service,
     * and onHandleIntent then calls startForeground.
     */
    public static void start(Context context, DownloadEntry entry) {
        if (Utils.isMainProcess(context)) {
            Intent it = new Intent(context, DownloadService.class);
            it.putExtra(EXTRA_DOWNLOAD_ENTRY, entry);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.startServiceCompat(context, it);
            } else {
                context.startService(it);
            }
        }
    }

    /**
     * Serialises the entry with Gson into a JSONObject and adds download_err_message for
     * errorType. If building the JSON fails, for example when entry is null, the event is written
     * with a null or partly filled object.
     */
    private void trackResult(DownloadEntry entry, int errorType) {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        try {
            String jsonString = gson.toJson(entry);
            jsonObject = new JSONObject(jsonString);
            jsonObject.put("download_err_message", Utils.getErrorMsg(errorType));
        } catch (JSONException e) {
        }
        ApmEngine.getInstance().writeEvent(EventType.performance, "hybooster", jsonObject);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // On Android O and later this service must run in the foreground. The notification channel
        // is created only when the helper finds none.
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
                    new Notification.Builder(DownloadService.this)
            ).build();
            startForeground(1000, notification);
        }
        // Entries handled by this instance run one at a time under mLock.
        synchronized (mLock) {
            mStartTime = System.currentTimeMillis();
            DownloadEntry downloadEntry = intent.getParcelableExtra(EXTRA_DOWNLOAD_ENTRY);
            if (downloadEntry != null && downloadEntry.isValid()) {
                String localVersion = HyBooster.getInstance().getVersion(downloadEntry.moduleName);
                // Only upgrades are handled: the module must already have a local version, and
                // that version must compare lower than targetVersion. Otherwise -8005 is tracked.
                if (!TextUtils.isEmpty(localVersion) && Utils.versionCompareLessthan(localVersion, downloadEntry.targetVersion)) {
                    // An entry whose version matches the last one taken up, and not yet reset, is
                    // dropped without being tracked.
                    if (!mTargetVersion.equals(downloadEntry.targetVersion)) {
                        mTargetVersion = downloadEntry.targetVersion;
                        mModuleName = downloadEntry.moduleName;
                        // mModuleName is set before handleTask because the base-class path helpers
                        // read it.
                        retryMap.put(mModuleName, new AtomicInteger(0));
                        handleTask(downloadEntry);
                    }
                } else {
                    //本地版本为空或迭代版本不高于本地时，发送一条异常消息
                    trackResult(downloadEntry, -8005);
                    HyboosterLog.print("current module's version is too lower");
                }
            } else {
                //EXTRA_DOWNLOAD_ENTRY参数异常，需给到域出端监控
                trackResult(downloadEntry, -8007);
            }
        }
    }
}
