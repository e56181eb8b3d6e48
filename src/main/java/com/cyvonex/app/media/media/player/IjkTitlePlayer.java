/*
 * Extends the multi-instance player with two-language subtitles. startPrepare downloads an .srt
 * file for the current subtitle URL into a cache file named by URL hash and play position, and
 * hands it to a parser callback. setCurrentTime maps a play time onto the list that
 * setSubTitleList stores and writes the cue's English and Chinese text into the two subtitle
 * views. A ProgressRunnable bound to this player is posted while the progress timer runs.
 * setSrtUrl must be called before startPrepare, and changing the URL clears the list so the next
 * prepare reloads it.
 */
package com.cyvonex.app.media.media.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.liulishuo.okdownload.DownloadTask;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import unnamed.ProgressRunnable;
import unnamed.SrtParseCallback;
import unnamed.SubtitleLoadCallback;
import unnamed.SubtitleManager;
import unnamed.SubtitleModel;

public class IjkTitlePlayer extends MultiVideoPlayer {

    private String mSrtUrl;
    private SubtitleManager mSrtParseUtils;
    private ArrayList<SubtitleModel> mSubTitleList;
    private SubtitleModel mCurrentShowModel;
    private SubtitleModel mCurModel;
    /**
     * Defaults to true. setStartSubtitle(true) starts the progress timer, but setting it to false
     * does not stop the timer.
     */
    private boolean mStartSubtitle = true;
    /**
     * True between startProgressTimer and cancelProgressTimer; code outside the instance reads it
     * through getPostTimeProgress.
     */
    private boolean mPostTimeProgress;

    public static final int SRT_NONE = 0;
    public static final int SRT_EN = 1;
    public static final int SRT_CN = 2;

    private static final String TAG = "IjkTitlePlayer";


    public IjkTitlePlayer(Context context) {
        super(context);
    }

    public IjkTitlePlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public IjkTitlePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    private void initSrtUtil() {

        if (mSrtParseUtils == null) {
            mSrtParseUtils = new SubtitleManager();
        }
    }

    public void setStartSubtitle(boolean startSubtitle) {
        mStartSubtitle = startSubtitle;
        if (mStartSubtitle) {   // 开启字幕的情况下才启动进度获取
            startProgressTimer();
        }
    }

    public TextView getCNSubtitleView() {
        return new TextView(mContext);
    }

    public TextView getENSubtitleView() {
        return new TextView(mContext);
    }

    /**
     * SRT_EN shows English only and SRT_NONE hides both views. Any other value, SRT_CN included,
     * falls to default and shows both.
     */
    public void changeSrt(int isSrtOpen) {
        switch (isSrtOpen) {
            default:
                getENSubtitleView().setVisibility(VISIBLE);
                getCNSubtitleView().setVisibility(VISIBLE);
                break;
            case SRT_EN:
                getENSubtitleView().setVisibility(VISIBLE);
                getCNSubtitleView().setVisibility(GONE);
                break;
            case SRT_NONE:
                getENSubtitleView().setVisibility(GONE);
                getCNSubtitleView().setVisibility(GONE);
                break;
        }
    }

    /**
     * Posted 10 ms after startProgressTimer and removed again by cancelProgressTimer.
     */
    Runnable vlogProgressTask = new ProgressRunnable(this);

    public void setCurrentTime(long time) {
        // Times of zero or less, or having no loaded list, leave the shown text unchanged. The
        // cached cue is checked first, so the list is only scanned once playback leaves it. The
        // scan keeps the first cue in list order that matches, or null when the time falls in a
        // gap, which clears the text.
        if (time > 0 && mSubTitleList != null) {

            if (!matchModel(mCurModel, time)) {
                mCurModel = null;
                for (SubtitleModel model : mSubTitleList) {
                    if (matchModel(model, time)) {
                        mCurModel = model;
                        break;
                    }
                }
            }

            setSubtitleText(mCurModel);
        }
    }

    public void setSubtitleText(SubtitleModel model) {
        // Compared by identity, so repeated ticks inside the same cue skip setText; a null model
        // clears both views.
        if (mCurrentShowModel == model) {
            return;
        }

        mCurrentShowModel = model;

        if (model == null) {
            getENSubtitleView().setText("");
            getCNSubtitleView().setText("");
        } else {
            getENSubtitleView().setText(model.textEn);
            getCNSubtitleView().setText(model.textCn);
        }
    }

    public boolean matchModel(SubtitleModel model, long time) {
        if (model == null) {
            return false;
        }

        // Both ends are exclusive: for a cue from 1000 to 3000, time 2000 matches, but 1000 and
        // 3000 do not.
        return time > model.startTime && time < model.endTime;
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
        int position = getPlayPosition();
        initSrtUtil();
        // 加载字幕
        if (mSubTitleList == null) {
            SubtitleLoadCallback loadCallback = new SubtitleLoadCallback(this);
            if (TextUtils.isEmpty(mSrtUrl)) {
                loadCallback.onError("srt null");
            } else {
                // 字幕缓存文件名：url 的 MD5 + 播放位置
                String urlHash;
                try {
                    // MD5 always yields 16 bytes, so the hex name is 32 characters. %02x still
                    // prints two digits for a negative byte, for example -1 becomes ff. getBytes
                    // uses the platform default charset.
                    byte[] digest = MessageDigest.getInstance("MD5").digest(mSrtUrl.getBytes());
                    StringBuilder hex = new StringBuilder();
                    for (byte b : digest) {
                        hex.append(String.format("%02x", b));
                    }
                    urlHash = hex.toString();
                } catch (NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
                // With position 3, the file name is the 32-character hash followed by 3.srt, so
                // each play position of the same URL gets its own cache file.
                File srtFile = new File(SubtitleManager.srtDir, urlHash + position + ".srt");
                // Cancels any earlier subtitle download before a new task is built and enqueued.
                mSrtParseUtils.cancel();
                SrtParseCallback parseCallback = new SrtParseCallback(mSrtParseUtils, loadCallback);
                DownloadTask task;
                if (!TextUtils.isEmpty(mSrtUrl)) {
                    // setPassIfAlreadyCompleted lets okdownload skip the transfer when the file is
                    // already complete on disk, and only one connection is used.
                    task = new DownloadTask.Builder(mSrtUrl, srtFile).setPassIfAlreadyCompleted(true)
                            .setConnectionCount(1).build();
                    // 加入下载队列
                    task.enqueue(parseCallback);
                } else {
                    parseCallback.error("", "url\u4e0d\u80fd\u4e3a\u7a7a");
                    task = null;
                }
                // The manager keeps the current task, or null when none was started.
                mSrtParseUtils.downloadTask = task;
            }
        }
    }

    @Override
    public void releaseVideos() {
        super.releaseVideos();
        // Runs after the base release: the download is cancelled and the Rx subscription is
        // disposed if still active. Any exception here is swallowed, so release always returns
        // normally.
        if (mSrtParseUtils != null) {
            try {
                mSrtParseUtils.cancel();
                Disposable disposable = mSrtParseUtils.disposable;
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            } catch (Exception error) {
                error.getMessage();
            }
        }
    }

    @Override
    public void startProgressTimer() {
        super.startProgressTimer();
        mPostTimeProgress = true;
        postDelayed(vlogProgressTask, 10);
    }

    @Override
    public void cancelProgressTimer() {
        super.cancelProgressTimer();
        mPostTimeProgress = false;
        removeCallbacks(vlogProgressTask);
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
    }

    public static void setSubTitleList(IjkTitlePlayer player, ArrayList<SubtitleModel> subTitleList) {
        player.mSubTitleList = subTitleList;
    }

    public static boolean getPostTimeProgress(IjkTitlePlayer player) {
        return player.mPostTimeProgress;
    }

    public void setSrtUrl(String srtUrl) {
        // 切换视频，旧视频字幕清空,重新加载
        if (!TextUtils.equals(srtUrl, mSrtUrl)) {
            mSubTitleList = null;
            mCurModel = null;
            setSubtitleText(null);
        }

        mSrtUrl = srtUrl;
    }

    public static boolean getStartSubtitle(IjkTitlePlayer player) {
        return player.mStartSubtitle;
    }
}
