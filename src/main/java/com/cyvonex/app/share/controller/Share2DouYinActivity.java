/*
 * Handles the route /share/douyin: it checks ShareManager's pending share, asks for storage
 * permissions, and downloads the first source link into the app's storage directory with
 * FileDownloader. onCreate accepts only image or video shares, builds the DouYinApi and a
 * ShareRequest, creates the directory and requests permissions through a handler that holds
 * DouyinShareListener. startDownload is public and not called within this class. Download state
 * lives in the DownloadManagerState singleton: startDownload installs this activity's callback and
 * task there, onPause pauses that task, and onDestroy detaches the callback. Each failure path
 * sets failReason, notifies FAILED for douyin and finishes.
 */
package com.cyvonex.app.share.controller;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import com.cyvonex.app.share.controller.douyinapi.DouYinEntryActivity;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share.model.ShareType;
import com.cyvonex.app.share_sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppContextHolder;
import unnamed.DouYinApi;
import unnamed.DouYinApiFactory;
import unnamed.DouYinConfig;
import unnamed.DouYinDownloadCallback;
import unnamed.DouyinShareListener;
import unnamed.DownloadHolder;
import unnamed.DownloadManagerState;
import unnamed.FileUtils;
import unnamed.PermissionContext;
import unnamed.PermissionRequester;
import unnamed.PermissionResultHandler;
import unnamed.RouteConfig;
import unnamed.ShareManager;
import unnamed.ShareRequest;
import unnamed.StoragePaths;
import unnamed.ToastUtils2;
import unnamed.ValueHolder;

@Route(path = "/share/douyin")
public class Share2DouYinActivity extends FragmentActivity {


    /**
     * Folder that onCreate creates and startDownload saves files into.
     */
    public static final String DIR_CYVONEX = StoragePaths.CYVONEX_DIR;
    public static final String DOUYIN_ENTRY_CLASS_NAME = DouYinEntryActivity.class.getCanonicalName();

    public View loadingView;
    public boolean destroyed = false;
    /**
     * Read in onCreate only after route injection, so an injected value decides the orientation.
     */
    public boolean landscape = false;
    /**
     * Created once per activity; startDownload installs it on the shared manager and onDestroy
     * removes it by identity.
     */
    public final DouYinDownloadCallback downloadCallback = new DouYinDownloadCallback(this);
    /**
     * Null until startDownload runs, which is why onPause and onDestroy check for null.
     */
    public DownloadManagerState downloadManager;
    /**
     * First source link; it is also the key for this download in loadingTasks and completedTasks.
     */
    public String downloadUrl;
    public DouYinApi douYinApi;
    public final ArrayList pendingTasks = new ArrayList<>();
    public ShareRequest downloadHelper;

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish() with zero resources, so closing the screen plays no exit
        // animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // override Pending Transition,so we will not see the flash.
        overridePendingTransition(0, 0);

        // Injects route fields before super.onCreate and before landscape is read below.
        RouteConfig.instance.injectInto(this);
        super.onCreate(savedInstanceState);
        // Switch your screen orientation to landscape,if activity is not landscape before
        if (landscape) {
            // Requests landscape only when it is not already requested; portrait is set
            // unconditionally in the other branch.
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.lib_share_activity_share_common);
        loadingView = findViewById(R.id.share_loading);
        RelativeLayout loadingLayout = findViewById(R.id.share_loading);
        final TextView loadingText = loadingLayout.findViewById(R.id.loading_text);
        loadingText.setText("分享中");

        // Set before the checks so every exit, including the early finish below, returns
        // SHARE_BACK_CODE to the caller.
        setResult(ShareEntryActivity.SHARE_BACK_CODE);
        // Continues only when share data exists and its type value equals img or video; any other
        // type, or missing data, fails.
        if (ShareManager.getInstance().shareData == null ||
                !(ShareManager.getInstance().getShareType() == ShareType.img.getValue() ||
                        ShareManager.getInstance().getShareType() == ShareType.video.getValue())) {
            ToastUtils2.show(this, getString(R.string.lib_share_errcode_deny));
            // failReason is filled before notifyResult so whoever gets the FAILED result can read
            // it.
            ShareManager.getInstance().failReason = "type错误" + ShareManager.getInstance().getShareType();
            ShareManager.getInstance().notifyResult(ShareChannel.douyin, ShareResult.FAILED);
            finish();
            return;
        }

        // init douyinapi
        DouYinConfig config = new DouYinConfig("YOUR_DOUYIN_CLIENT_KEY");
        // The factory's config is replaced only by a non-empty client key.
        if (!TextUtils.isEmpty(config.clientKey)) {
            DouYinApiFactory.config = config;
        }
        // Created after the config step so the API is built from whatever config the factory holds
        // now.
        douYinApi = DouYinApiFactory.getDouYinApi(this);
        downloadHelper = new ShareRequest();

        File dirFile = new File(DIR_CYVONEX);
        // The directory must exist before FileDownloader writes into it.
        FileUtils.ensureDirectory(dirFile);
        DouyinShareListener listener = new DouyinShareListener(this);
        PermissionContext context = new PermissionContext(this, listener);
        String[] permissions = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionResultHandler handler = new PermissionResultHandler(context);
        // The permission outcome reaches the handler, which holds the context pairing this
        // activity with DouyinShareListener.
        PermissionRequester.requestPermissions(context.activity, permissions, null, null, handler);

    }

    /**
     * Shows the loading view, takes the first source link, names a file from the current time and
     * its extension, sets up the shared manager and starts one FileDownloader task.
     */
    public final void startDownload() {
        loadingView.setVisibility(View.VISIBLE);
        ArrayList<String> urls = ShareManager.getInstance().getSourceLinks();
        // A null or empty link list fails the share the same way a bad type does in onCreate.
        if (urls == null || urls.size() <= 0) {
            ToastUtils2.show(this, getString(R.string.lib_share_errcode_deny));
            ShareManager.getInstance().failReason = "资源为空";
            ShareManager.getInstance().notifyResult(ShareChannel.douyin, ShareResult.FAILED);
            finish();
            return;
        }
        // Only the first link is downloaded; any other links are ignored.
        downloadUrl = urls.get(0);

        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils2.show(this, getString(R.string.lib_share_errcode_deny));
            ShareManager.getInstance().failReason = "资源为空";
            ShareManager.getInstance().notifyResult(ShareChannel.douyin, ShareResult.FAILED);
            finish();
            return;
        }

        // The extension is everything from the last dot onward when that dot follows the last
        // slash, and empty otherwise. For example, "…/a/clip.mp4" gives
        // ".mp4" and a file named like "1700000000000.mp4". A query string stays in it, so
        // "clip.mp4?x=1" gives ".mp4?x=1".
        int lastDotIndex = downloadUrl.lastIndexOf(".");
        String format = lastDotIndex > downloadUrl.lastIndexOf("/") ? downloadUrl.substring(lastDotIndex) : "";
        downloadManager = DownloadManagerState.getInstance();

        // Turns off retries and routes download events to this activity's callback, replacing
        // whatever callback the singleton held.
        downloadManager.allowRetry = false;
        downloadManager.callback = downloadCallback;
        downloadManager.context = getApplicationContext();

        // Turns off FileDownloader's own logging.
        FileDownloadLog.NEED_LOG = false;
        // make sure the downloader singleton is created
        FileDownloader downloader = DownloadHolder.instance;
        AppContextHolder.context = getApplicationContext().getApplicationContext();
        downloadManager.dir = DIR_CYVONEX;

        // The name is the current millisecond time followed by the extension, with no other part.
        long timeStamp = System.currentTimeMillis();
        String fileName = timeStamp + format;
        // Both values are non-empty by this point: the link was checked above and the name starts
        // with timestamp digits.
        if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(fileName)) {
            DownloadTask task = (DownloadTask) downloader.create(downloadUrl);
            // The second argument false makes the path a file path, not a directory.
            task.setPath(downloadManager.dir + File.separator + fileName, false);
            // Progress callbacks arrive at most every 500 ms.
            task.setCallbackProgressMinInterval(500);
            // Events go to the manager's shared dispatcher rather than to this activity directly.
            task.setListener(downloadManager.dispatcher);
            // Stored under the link so onPause can find and pause this task.
            downloadManager.loadingTasks.put(downloadUrl, task);
            HashMap infos = downloadManager.completedTasks;
            // A holder is added only when none exists for this link, so a repeated link keeps its
            // existing entry.
            if (infos.get(downloadUrl) == null) {
                infos.put(downloadUrl, new ValueHolder(downloadUrl));
            }
            task.start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Clears the callback only when it is still this activity's, so a callback installed later
        // by another instance stays in place.
        if (downloadManager != null && downloadManager.callback == downloadCallback) {
            downloadManager.callback = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (downloadManager != null) {
            // Null when no task was stored for the current link, in which case nothing is paused.
            BaseDownloadTask task = (BaseDownloadTask) downloadManager.loadingTasks.get(downloadUrl);
            if (task != null) {
                task.pause();
            }
        }
    }

}
