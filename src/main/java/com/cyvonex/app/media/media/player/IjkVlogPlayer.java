/*
 * Turns a titled IJK video player into the vertical vlog player used both as a page of a swipeable
 * list and as a single video, with the two modes told apart by the play tag. Data enters through
 * updateAdapterData, which binds one record's title, cover, speed list, subtitles and lock state
 * and starts a ten-second timer for reporting the view. After that, playback callbacks enforce a
 * 30-second preview limit on locked list items and send the view report once. The needShowThumb
 * flag, read by most changeUiTo* overrides, keeps the cover image up and the audio muted until
 * playback moves past position 10. The lock overlay, the unlock request and the view report all go
 * through the presenter, so setPresenter must run before any of them.
 */
package com.cyvonex.app.media.media.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.cyvonex.app.commonbus.bean.PostBean;
import com.cyvonex.app.commonbus.bean.VLogItemBean;
import com.cyvonex.app.media.R;
import com.cyvonex.app.media.h5media.bean.VlogSpeedBean;
import com.cyvonex.app.media.h5media.bean.VlogSrtBean;
import com.cyvonex.app.media.h5media.view.VKSubTitleView;
import com.cyvonex.app.media.media.bean.VEProgressBean;
import com.cyvonex.app.media.media.constant.ScaleType;
import com.cyvonex.app.media.media.view.VlogSeekBar;
import com.cyvonex.app.media.vlogmedia.bean.UnlockCourseRequest;
import com.cyvonex.app.media.vlogmedia.bean.VlogViewRequest;
import com.cyvonex.app.media.vlogmedia.service.VlogMediaService;
import com.cyvonex.vipenglish.gsyvideoplayer.player.IPlayerManager;
import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYVideoViewBridge;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import unnamed.ApiClient;
import unnamed.StringUtils;
import unnamed.PlayerUtils;
import unnamed.RetrieverHelper;
import unnamed.AndroidApiCompat2;
import unnamed.SubscriptionExt;
import unnamed.FastClickUtil;
import unnamed.UnlockResponseSubscriber;
import unnamed.VlogViewResponseSubscriber;
import unnamed.VlogMediaPresenter;
import unnamed.SubtitleOption;
import unnamed.VideoFrameExtractor;
import unnamed.NullChecks;
import unnamed.Navigator;
import unnamed.SimpleDialogOptions;
import unnamed.AnalyticsTracker;
import unnamed.ToastUtils;
import unnamed.VideoPlayerManager;
import unnamed.LockBackPressedCallback;
import unnamed.ViewAnimations;
import unnamed.FontHelper;
import unnamed.DialogUtils3;

public class IjkVlogPlayer extends IjkTitlePlayer {


    private RelativeLayout mParent;
    private TextView mChangeSrt;
    private TextView mSpeedTv;
    private View mProgressParent;
    /**
     * Speed options. The selected one is the element whose isSelect is true; if several are set,
     * the last one wins both in onSpeedVerticalClick and in changeSpeed.
     */
    private ArrayList<VlogSpeedBean> mSpeedList = new ArrayList<>();

    private TextView mProgressCurrentTv;
    private TextView mProgressTotalTv;
    /**
     * May be absent from the layout, in which case initView attaches the click listener to the
     * label itself.
     */
    @Nullable
    private View mChangeSrtParent;
    @Nullable
    private View mVerticalBottom;

    private View mGoTestParent;
    private View mLockParent;
    private TextView mLockBeanTv;

    private VKSubTitleView mSubtitleView;
    private VlogSeekBar mVlogProgressBar;

    /**
     * Subtitle options, replaced as a whole by setSubTitle. The active option is the one with
     * isDefault set, and no option set means subtitles are off.
     */
    public List<SubtitleOption> mSubTitle = new ArrayList<>();
    private TextView mInfoTitle;
    private TextView mInfoSubtitle;
    /**
     * First part of the key built in getKey, so it decides which player manager this view looks
     * up.
     */
    private String mVlogTag;
    private long mVlogId;
    private TextView mInfoLevel;
    private VlogMediaPresenter mPresenter;
    /**
     * Set from the record's unlock flag. In list mode a locked item may play only the first 30000
     * ms before the lock overlay appears.
     */
    private boolean mIsLock;
    private View mTopProgress;
    /**
     * Record bound by updateAdapterData. setLockData, onClick, requestUnlock and showLockView read
     * it without a null check, so that bind has to happen first.
     */
    private VLogItemBean.RecordsBean mBean;
    /**
     * Runs the delayed view-marking runnable and the bad-network toast runnable; both are
     * cancelled by reference through removeCallbacks.
     */
    public final Handler mHandler = new Handler();
    /**
     * Pending runnable that marks the bound record as viewed. It is kept so a rebind or release
     * can cancel it by reference.
     */
    private Runnable mViewHandler;
    /**
     * URL of the last cover requested. setThumbImage returns early when asked for the same URL, so
     * rebinding the same record does not reload it.
     */
    private String mCoverUrl;
    /**
     * True while the cover should hide the video surface. setThumbDisable clears it and unmutes;
     * setShowThumbOnLoading sets it and mutes.
     */
    public boolean needShowThumb = true;
    @SuppressLint("InflateParams")
    private View mLockView;
    public static final String TAG = "IjkVlogPlayer";
    public static final String TAG_VLOG_LIST = "TAG_VLOG_LIST";
    public static final String TAG_VLOG_SINGLE = "TAG_VLOG_SINGLE";

    /**
     * Static, so shared by every instance. While false, release and releaseVideos do nothing for
     * list-tagged players; other tags always release.
     */
    public static boolean canRelease = true;
    public static final int LAYOUT_TYPE_VERTICAL_NORMAL = 0;
    public static final int LAYOUT_TYPE_VERTICAL_16_9 = 1;
    public static int sVerticalType = 0;

    /**
     * Static orientation flag. It picks the scale type in resetScale, gates the EventBus progress
     * events, and in landscape keeps the bottom container visible during gesture seeks.
     */
    public static boolean isScreenVertical = true;

    public static final String THUMB_TAG = "THUMB_TAG";
    /**
     * Size Glide is asked to decode the cover to, together with RGB_565, to keep cover bitmaps
     * small.
     */
    public static final int THUMB_DST_WIDTH = 480;
    public static final int THUMB_DST_HEIGHT = 720;
    /**
     * In-flight frame extraction for the cover. It is disposed before a new one starts and on
     * release, so only the latest request can deliver a bitmap.
     */
    private Disposable mThumbRx;
    /**
     * Registered while the lock overlay is shown and removed in dismissLockView.
     */
    private OnBackPressedCallback mOnBackPressedCallback;

    public IjkVlogPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public IjkVlogPlayer(Context context) {
        super(context, (AttributeSet) null);
    }

    public void setVlogTag(String vlogTag) {
        mVlogTag = vlogTag;
    }

    /**
     * initView looks views up by id, so it relies on super.init having set up the layout first.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        initView();
    }

    /**
     * Collects the views of getLayoutId, wires click listeners for the speed, subtitle, unlock and
     * course controls, and turns off clicks on the bottom bar and cover. This leaves taps on the
     * surface to onClickUiToggle.
     */
    private void initView() {
        mParent = (RelativeLayout) findViewById(R.id.media_vlog_parent);


        mChangeSrt = (TextView) findViewById(R.id.change_srt);
        mSpeedTv = (TextView) findViewById(R.id.change_speed);
        mProgressParent = findViewById(R.id.vlog_progress_parent);
        mVerticalBottom = findViewById(R.id.vlog_bottom_parent);
        mProgressCurrentTv = (TextView) findViewById(R.id.vlog_progress_current_time);
        mProgressTotalTv = (TextView) findViewById(R.id.vlog_progress_total_time);
        mChangeSrtParent = findViewById(R.id.change_srt_parent);
        View speedParent = findViewById(R.id.change_speed_parent);
        mSubtitleView = (VKSubTitleView) findViewById(R.id.sub_title_view);
        // The layout must supply a VlogSeekBar as the progress bar, otherwise this cast throws.
        mVlogProgressBar = (VlogSeekBar) mProgressBar;

        mGoTestParent = findViewById(R.id.vlog_lock_course_parent);
        mLockParent = findViewById(R.id.vlog_unlock_course_parent);
        View unlockBtn = findViewById(R.id.vlog_unlock_course_btn);
        mLockBeanTv = (TextView) findViewById(R.id.vlog_unlock_course_bean_tv);
        // Both the unlock button and the course panel go through onClick, which tells them apart
        // by view id.
        unlockBtn.setOnClickListener(this);
        mGoTestParent.setOnClickListener(this);

        mInfoTitle = (TextView) findViewById(R.id.tv_info_title);
        mInfoSubtitle = (TextView) findViewById(R.id.tv_info_subtitle);
        mInfoLevel = (TextView) findViewById(R.id.tv_info_level);
        FontHelper.applyFont(mProgressTotalTv);
        FontHelper.applyFont(mChangeSrt);
        FontHelper.applyFont(mSpeedTv);
        FontHelper.applyFont(mInfoTitle);
        FontHelper.applyFont(mInfoSubtitle);

        if (mChangeSrtParent != null) {
            mChangeSrtParent.setOnClickListener(this);
        }else{
            mChangeSrt.setOnClickListener(this);
        }

        if (speedParent != null) {
            speedParent.setOnClickListener(this);
        }else{
            mSpeedTv.setOnClickListener(this);
        }

        // Seeking starts enabled only if the video is already prepared. onPrepared turns it on and
        // onAutoCompletion turns it off.
        mVlogProgressBar.setTouch(mHadPrepared);
        setDismissControlTime(1500);


        //disable click
        if (mBottomContainer != null) {
            mBottomContainer.setOnClickListener(null);
            mBottomContainer.setClickable(false);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(null);
            mThumbImageViewLayout.setClickable(false);
        }
        if (mThumbImageView != null) {
            mThumbImageView.setOnClickListener(null);
            mThumbImageView.setClickable(false);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dk_media_media_video_layout_subtitle_vertical;
    }


    @Override
    public boolean isVerticalVideo() {
        return true;
    }


    /**
     * Portrait screens fill the view; landscape falls back to the default scale.
     */
    public void resetScale() {
        if (isScreenVertical) {
            setType(ScaleType.TYPE_FULL);
        } else {
            setType(ScaleType.TYPE_DEFAULT);
        }
    }


    @Override
    public boolean isShowFullAnimation() {
        return false;
    }

    @SuppressLint("InflateParams")
    private void showLockView() {
        View backBtn = mPresenter.getView().getBackBtn();
        if (backBtn != null) {
            backBtn.setVisibility(GONE);
        }
        onVideoPause();

        if (mLockView != null && mLockView.getParent() != null) {
            return;
        }
        // Inflating with the parent but without attaching gives the overlay the parent's layout
        // params; addView then attaches it.
        mLockView = LayoutInflater.from(mContext).inflate(R.layout.media_vlog_list_lock_dialog, mParent, false);
        mParent.addView(mLockView);

        TextView tv = mLockView.findViewById(R.id.vlog_unlock_dialog_tv);
        // The label shows the record's unlock quantity followed by a fixed suffix, the same text
        // that setLockData writes to the bottom panel.
        tv.setText(mBean.unlockQuantity + "解锁学习");
        mLockView.findViewById(R.id.vlog_unlock_dialog_course_btn).setOnClickListener(this::onUnlockButtonClick);
        // swallow clicks so they don't reach the player below the overlay
        mLockView.setOnClickListener(v -> {
        });
        if (mContext instanceof ComponentActivity) {
            mOnBackPressedCallback = new LockBackPressedCallback(this, true);
            ((ComponentActivity) mContext).getOnBackPressedDispatcher().addCallback(mOnBackPressedCallback);
        }
    }

    private boolean isShowLockView() {
        return mLockView != null && mLockView.getParent() != null;
    }

    /**
     * Does nothing to the view tree when no overlay is attached, which matters because
     * updateAdapterData calls it on every bind. It needs mPresenter to restore the back button.
     */
    public void dismissLockView() {
        log(TAG, "dismissLockView：" + (mLockView == null ? "null" : mLockView.getParent()));
        View backBtn = mPresenter.getView().getBackBtn();
        if (backBtn != null) {
            backBtn.setVisibility(VISIBLE);
        }
        if (mOnBackPressedCallback != null) {
            mOnBackPressedCallback.remove();
        }
        if (mLockView != null && mLockView.getParent() != null) {
            mParent.removeView(mLockView);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (mProgressParent == null) {
            return;
        }
        if (fromUser) {
            setProgressView(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        setThumbDisable();
        if (mProgressParent == null) {
            return;
        }
        // ignore touches that come within 200ms of the previous one
        long currentTimeMillis = System.currentTimeMillis();
        // Example: last touch at 1000 ms and this one at 1150 ms gives 150, which is under 200, so
        // the preview panel is not opened.
        boolean isFastClick = currentTimeMillis - FastClickUtil.lastClickTime < 200;
        FastClickUtil.lastClickTime = currentTimeMillis;
        if (isFastClick) {
            log(TAG, "FastClickUtil.isFastClick()");
            return;
        }

        // The seek bar is put in UI state 1 for the drag; onStopTrackingTouch and
        // changeUiToPauseShow put it back to state 2.
        mVlogProgressBar.setProgressUI(1);
        mProgressBar.requestLayout();

        // Alpha is zeroed before the panel becomes visible so the 200 ms fade starts from
        // transparent, while the start button and top progress fade out.
        mProgressParent.setVisibility(VISIBLE);
        mProgressParent.setAlpha(0);
        ViewAnimations.animateAlpha(mProgressParent, 200, 0, 1);
        ViewAnimations.animateAlpha(mStartButton, 200, 1, 0);
        ViewAnimations.animateAlpha(mTopProgress, 200, 1, 0);
        if (mVerticalBottom != null) {
            ViewAnimations.animateAlpha(mVerticalBottom, 200, 1, 0);
        }
    }


    private void setProgressView(int progress) {
        // The progress value is a percentage of the duration. Multiplying the long duration first
        // avoids integer truncation; for example 120000 × 25 / 100 gives 30000 ms.
        long duration = getDuration();
        mProgressCurrentTv.setText(PlayerUtils.formatTime(duration * progress / 100));
        mProgressTotalTv.setText(PlayerUtils.formatTime(duration));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        log(TAG, "onStopTrackingTouch");
        if (mProgressParent == null) {
            return;
        }
        FastClickUtil.lastClickTime = System.currentTimeMillis();
        // The second argument is true unless the player is paused, so the bar's state 2 reflects
        // whether playback continues.
        mVlogProgressBar.setProgressUI(2, mCurrentState != CURRENT_STATE_PAUSE);
        ViewAnimations.animateAlphaWithListener(mProgressParent, 1f, 0f);
        ViewAnimations.animateAlpha(mStartButton, 200, 0, 1);
        ViewAnimations.animateAlpha(mTopProgress, 200, 0, 1);
        if (mVerticalBottom != null) {
            ViewAnimations.animateAlpha(mVerticalBottom, 200, 0, 1);
        }
        // Example: duration 200000 and progress 40 give 80000 ms, past the 30000 ms limit on a
        // locked item. The seek is clamped here, and super never sees the release.
        if (checkShowLockView(true, (long) (getDuration() * mProgressBar.getProgress() / 100f))) {
            mHadSeekTouch = false;
        } else {
            super.onStopTrackingTouch(seekBar);
        }
    }


    /**
     * Must be called before any path that reads mPresenter: the lock overlay, checkPost,
     * showThumbBitmap and requestUnlock.
     */
    public void setPresenter(VlogMediaPresenter presenter) {
        mPresenter = presenter;

    }

    @Override
    public void clickStartIcon() {
        if (checkShowLockView(false, -1)) {
            return;
        }
        log(TAG, "clickStartIcon state " + mCurrentState);
        super.clickStartIcon();
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            onVideoResume();
        }
    }

    /**
     * Applies only in list mode. A negative seekToPosition means "use the seek bar", turning its
     * percentage into milliseconds. checkLimit also clamps playback to the 30000 ms boundary.
     * Returns true when the overlay was shown.
     */
    private boolean checkShowLockView(boolean checkLimit, long seekToPosition) {
        if (!isVlogList()) {
            return false;
        }
        long current;
        if (seekToPosition < 0) {
            current = (long) (getDuration() * mProgressBar.getProgress() / 100f);
        } else {
            current = seekToPosition;
        }

        // The duration check skips unknown or zero durations, which would also make the percentage
        // below divide by zero.
        if (mIsLock && getDuration() > 0 && current > 30000) {
            if (checkLimit) {
                seekTo(30000);
                // 30000 ms as a percentage is 30000 × 100 / duration. For example, a duration of
                // 120000 gives 25.
                float progress1 = 3000000f / getDuration();
                mProgressBar.setProgress((int) progress1);
                log(TAG, "seek to 30000  progress:" + progress1);
            }
            showLockView();
            return true;
        }
        return false;
    }

    /**
     * Leaves cover mode. Audio muted during loading by setShowThumbOnLoading is restored.
     */
    public void setThumbDisable() {
        needShowThumb = false;
        if (isMute()) {
            setMute(false);
        }
    }

    /**
     * Enters cover mode and mutes, so a preloading page does not play sound behind its cover.
     */
    public void setShowThumbOnLoading() {
        needShowThumb = true;
        boolean isMute = isMute();
        if (!isMute) {
            setMute(true);
        }
    }

    /**
     * Uses the player's current mUrl as the source for frame extraction.
     */
    public void setThumbImage(String imgUrl, boolean fillParent) {
        setThumbImage(imgUrl, mUrl, fillParent);
    }

    @SuppressLint("CheckResult")
    public void setThumbImage(String imgUrl, String videoUrl, boolean fillParent) {
        if (mCoverUrl != null && mCoverUrl.equals(imgUrl)) {
            return;
        }
        mCoverUrl = imgUrl;

        ImageView imageView;
        // The existing cover view is reused only while attached and of type ImageView; its old
        // image is cleared so the previous record does not show while loading.
        if (mThumbImageView != null && mThumbImageView.getParent() != null && mThumbImageView instanceof ImageView) {
            imageView = (ImageView) mThumbImageView;
            imageView.setImageResource(0);
        } else {
            imageView = new ImageView(mContext);
            setThumbImageView(imageView);
        }
        ImageView.ScaleType scaleType = null;
        // fillParent picks center-crop versus fit-center for the view. Glide is still told to
        // center-crop the decoded bitmap.
        if (fillParent) {
            scaleType = ImageView.ScaleType.CENTER_CROP;
        } else {
            scaleType = ImageView.ScaleType.FIT_CENTER;
        }
        imageView.setScaleType(scaleType);
        DecodeFormat format = DecodeFormat.PREFER_RGB_565;
        NullChecks.checkNotNull(format);
        Glide.with(mContext).load(imgUrl).centerCrop().format(format).override(THUMB_DST_WIDTH, THUMB_DST_HEIGHT).into(imageView);

        if (!isVlogList() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            return;
        }

        if (mThumbRx != null) {
            mThumbRx.dispose();
        }
        mThumbRx = Observable.<Bitmap>create((e) -> {
                    loadThumbFrame(videoUrl, e);
                }).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS)
                .subscribe(bitmap -> {
                    showThumbBitmap(imageView, bitmap);

                }, throwable -> handleThumbError(throwable));

    }

    /**
     * Setting 99 before 100 makes sure the bar registers a change even when it already reads 100,
     * since ProgressBar ignores a value equal to the current one.
     */
    public void finishProgressBar() {
        mProgressBar.setProgress(99);
        mProgressBar.setProgress(100);
    }

    /**
     * Shows the bad-network toast at most once per bind, because updateAdapterData resets
     * hasShowBadToast, and only for records that are meant to play.
     */
    public void showBadNetToast() {
        if (mBean == null) {
            return;
        }
        if (!mBean.hasShowBadToast && mBean.needPlay) {
            ToastUtils.showRoundToast(mContext, "网络状况较差");
            mBean.hasShowBadToast = true;
        }
    }


    /**
     * Moves the selection one step along the list and wraps at the end. With the default list
     * 1.5X, 0.75X, 1.0X, selecting 1.0X at index 2 has no next entry, so it wraps to 1.5X. Nothing
     * changes when no entry is selected.
     */
    private void onSpeedVerticalClick() {
        VlogSpeedBean selectBean = null;
        VlogSpeedBean nextBean = null;
        for (int i = 0; i < mSpeedList.size(); i++) {
            VlogSpeedBean vlogSpeedBean = mSpeedList.get(i);
            if (vlogSpeedBean.isSelect) {
                selectBean = vlogSpeedBean;
                if (i + 1 < mSpeedList.size()) {
                    nextBean = mSpeedList.get(i + 1);
                }
            }
        }
        if (selectBean == null) {
            return;
        }
        if (nextBean == null) {
            changeSpeedSelect(mSpeedList.get(0));
        } else {
            changeSpeedSelect(nextBean);
        }
        changeSpeed();
    }

  

    /**
     * Cycles the subtitle choice, with "off" as an extra step. With bilingual then English, taps
     * go bilingual → English → off (null) → bilingual. setLanguageVertical then applies the new
     * choice.
     */
    private void onSrtVerticalClick() {
        SubtitleOption define = null;
        SubtitleOption nextDefine = null;
        for (int i = 0; i < mSubTitle.size(); i++) {
            SubtitleOption subtitleOption = mSubTitle.get(i);
            if (subtitleOption.isDefault) {
                define = subtitleOption;
                if (i + 1 < mSubTitle.size()) {
                    nextDefine = mSubTitle.get(i + 1);
                }
            }
        }
        if (define == null) {
            if (mSubTitle.size() > 0) {
                changeSrtSelect(mSubTitle.get(0));
            }
        } else {
            changeSrtSelect(nextDefine);
        }
        setLanguageVertical();
    }


    /**
     * 播放状态清除
     */
    @Override
    public void changeUiToClear() {
        super.changeUiToClear();
    }

    /**
     * In the normal, error and auto-complete states the controls are left as they are. The
     * keyboard is hidden only when all three flags hold.
     */
    private void dismissControl() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            return;
        }
        hideAllWidget();
        setViewShowState(mLockScreen, GONE);
        if (mHideKey && mIfCurrentIsFullscreen && mShowVKey) {
            PlayerUtils.hideKeyboard(mContext);
        }
    }
    

    /**
     * Overridden empty, so calls through this method start no auto-hide timer.
     */
    @Override
    public void startDismissControlViewTimer() {
    }

    /**
     * Overridden empty, matching the start override above; changeUiToPauseShow and
     * changeUiToPauseClear call it and get no effect.
     */
    @Override
    public void cancelDismissControlViewTimer() {
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            int id = 0;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                id = R.drawable.vlog_player_pause_icon;
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                id = com.cyvonex.vipenglish.gsyvideoplayer.R.drawable.video_click_error_selector;
            } else {
                id = R.drawable.vlog_player_play_icon;
            }
            imageView.setImageResource(id);
        }
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        VideoPlayerManager.getOrCreate(getKey(), false, true).context = getContext().getApplicationContext().getApplicationContext();
        String key = getKey();
        VideoPlayerManager manager;
        synchronized (VideoPlayerManager.class) {
            manager = VideoPlayerManager.getOrCreate(key, false, false);
        }
        return manager;
    }

    @Override
    public String getKey() {
        TextUtils.isEmpty(mPlayTag);
        return StringUtils.joinKey(new StringBuilder().append(mVlogTag), mPlayTag, "vlog_list");
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        showVEProgress(true);
        setViewShowState(mThumbImageViewLayout, GONE);
        setViewShowState(mStartButton, VISIBLE);

    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setViewShowState(mThumbImageViewLayout, GONE);
        setViewShowState(mStartButton, INVISIBLE);
        showVEProgress(false);
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        showVEProgress(false);
    }

    @Override
    public void changeUiToPlayingShow() {
        log(TAG, "changeUiToPlayingShow needShowThumb after " + needShowThumb + "  getCurrentPositionWhenPlaying():" + getCurrentPositionWhenPlaying());
        super.changeUiToPlayingShow();
        dismissControl();
        if (getCurrentPositionWhenPlaying() > 10) {
            setThumbDisable();
        } else if (needShowThumb) {
            setViewShowState(mThumbImageViewLayout, VISIBLE);
        }
        mVlogProgressBar.setDefaultState();
        log(TAG, "changeUiToPlayingShow needShowThumb" + needShowThumb);
    }


    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        if (needShowThumb) {
            setViewShowState(mThumbImageViewLayout, VISIBLE);
            if (isVlogSingle()) {
                setViewShowState(mLoadingProgressBar, INVISIBLE);
                setViewShowState(mStartButton, VISIBLE);
            }
        }
        log(TAG, "changeUiToPreparingShow");
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if (needShowThumb) {
            setViewShowState(mThumbImageViewLayout, VISIBLE);
            if (isVlogSingle()) {
                setViewShowState(mLoadingProgressBar, INVISIBLE);
                setViewShowState(mStartButton, VISIBLE);
            }
        }
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        if (needShowThumb) {
            setViewShowState(mLoadingProgressBar, INVISIBLE);
            setViewShowState(mThumbImageViewLayout, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
        }
        log(TAG, "changeUiToPlayingBufferingClear:" + needShowThumb);
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        showVEProgress(true);
        cancelDismissControlViewTimer();
        if (needShowThumb) {
            setViewShowState(mThumbImageViewLayout, VISIBLE);
        }
        mVlogProgressBar.setProgressUI(2, false);
        log(TAG, "changeUiToPauseShow");
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        showVEProgress(false);
        cancelDismissControlViewTimer();
        log(TAG, "changeUiToPauseClear");
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        showVEProgress(false);
        log(TAG, "changeUiToPlayingClear");
    }


    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (needShowThumb) {
            if (mBottomContainer.getVisibility() == View.VISIBLE) {
                return;
            }
        }
        if (!mHadPlay) {
            return;
        }
        clickStartIcon();
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
        onClickUiToggle(null);
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        if (absDeltaX > 50) {
            if (mProgressBar != null) {
                mChangePosition = ((VlogSeekBar) mProgressBar).isTouch();
            } else {
                mChangePosition = false;
            }
        } else {
            mChangePosition = false;
        }
        if (mChangePosition) {
            requestDisallowInterceptTouchEvent(true);
        }
        mDownPosition = getCurrentPositionWhenPlaying();
        mChangeVolume = false;
        mBrightness = false;
        log(TAG, "mDownPosition:" + mDownPosition);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.surface_container && event.getAction() == MotionEvent.ACTION_CANCEL) {
            touchSurfaceUp();
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start) {
            setThumbDisable();
        }
        super.onClick(v);
        if (id == R.id.change_speed_parent) {
            v.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            onSpeedVerticalClick();
        } else if (id == R.id.change_srt_parent) {
            onSrtVerticalClick();
            v.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        } else if (id == R.id.vlog_unlock_course_btn) {
            requestUnlock();
        } else if (id == R.id.vlog_lock_course_parent && !TextUtils.isEmpty(mBean.courseDetailUrl)) {
            String courseDetailUrl = mBean.courseDetailUrl;
            Navigator.navigate(mContext, courseDetailUrl);
            float content = mBean.courseId;
            JSONObject properties = new JSONObject();
            try {
                properties.put("event_id_", "adult_master_app_vlog_go_to_lesson_click");
                properties.put("content", content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsDataAPI.sharedInstance().track("page_click_viptrack", properties);
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        reset();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        setLanguage();
        mVlogProgressBar.setTouch(true);
        mVlogProgressBar.setDuration(getDuration());
    }

    @Override
    public void dismissProgressDialog() {
        log(TAG, "dismissProgressDialog:" + (mProgressParent.getVisibility() == VISIBLE));
        if (mProgressParent.getVisibility() == VISIBLE) {
            onStopTrackingTouch(mProgressBar);
        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        mCurrentPosition = seekTimePosition;
        int progress = (int) (seekTimePosition * 1.0f / totalTimeDuration * 100f);
        log(TAG, "showProgressDialog:" + progress);
        setProgressView(progress);
        mProgressBar.setProgress(progress);
        if (mProgressParent.getVisibility() != VISIBLE) {
            onStartTrackingTouch(mProgressBar);
        }
        if (!isScreenVertical) {
            mBottomContainer.setVisibility(VISIBLE);
            cancelDismissControlViewTimer();
        }
    }

    @Override
    public void onVideoPause() {
        log(TAG, "onVideoPause " + getPlayPosition() + "  onVideoPause:inbuffer:" + inBuffer);
        if (inBuffer) {
            // while buffering, pause the manager directly and remember the position
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                mPauseBeforePrepared = true;
            }
            try {
                if (getGSYVideoManager() != null) {
                    log(TAG, "adapterpos" + getPlayPosition() + "getGSYVideoManager().pause();");
                    mCurrentPosition = getGSYVideoManager().getCurrentPosition();
                    if (getGSYVideoManager() != null) {
                        getGSYVideoManager().pause();
                    }
                    mBackUpPlayingBufferState = CURRENT_STATE_PAUSE;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onVideoPause();
        }
    }

    @Override
    public void onVideoResume() {
        onVideoResume(false);
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (isVlogList() && (isShowLockView() || checkShowLockView(false, -1))) {
            return;
        }
        if (inBuffer) {
            // while buffering, restart the manager directly from the remembered position
            mPauseBeforePrepared = false;
            try {
                if (mCurrentPosition >= 0 && getGSYVideoManager() != null) {
                    if (seek) {
                        getGSYVideoManager().seekTo(mCurrentPosition);
                    }
                    log("VlogPlayerActivity", "onVideoResume  " + getPlayPosition() + "  getGSYVideoManager().start();");
                    getGSYVideoManager().start();
                    mBackUpPlayingBufferState = CURRENT_STATE_PLAYING;
                    if (mAudioManager != null && !mReleaseWhenLossAudio) {
                        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    }
                    mCurrentPosition = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onVideoResume(seek);
        }
    }

    @Override
    public void release() {
        if (canRelease || !TAG_VLOG_LIST.equals(getPlayTag())) {
            super.release();
            mHandler.removeCallbacks(mViewHandler);
            if (mThumbRx != null) {
                mThumbRx.dispose();
            }
        }
    }

    @Override
    public void releaseVideos() {
        if (canRelease || !TAG_VLOG_LIST.equals(getPlayTag())) {
            super.releaseVideos();
        }
    }

    /**
     * Reports progress visibility through EventBus as 1 or 0 in portrait only. In landscape
     * nothing is posted.
     */
    private void showVEProgress(boolean show) {
        if (isScreenVertical) {
            VEProgressBean bean = new VEProgressBean();
            bean.showProgress = show ? 1 : 0;
            EventBus.getDefault().post(bean);
        }
    }

    @Override
    public void setCurrentTime(long current) {
        super.setCurrentTime(current);
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            checkShowLockView(false, current);

            if (current > 10) {
                if (TAG_VLOG_LIST.equals(getPlayTag()) || TAG_VLOG_SINGLE.equals(getPlayTag())) {
                    setThumbDisable();
                    setViewShowState(mThumbImageViewLayout, GONE);
                }
            }

        }

    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean seek) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, seek);
        checkPost();
    }

    /**
     * Posts a view only when the record is not yet posted, the ten-second timer has marked it
     * viewed, and playback is past 10000 ms. isPostView is set even when the presenter already has
     * a post in flight, so this record is not retried.
     */
    private void checkPost() {
        if (mBean != null && !mBean.isPostView) {
            if (mBean.isViewSuccess && getCurrentPositionWhenPlaying() > 10000) {
                VlogViewRequest request = new VlogViewRequest();
                request.studentId = VlogMediaPresenter.getStudentId();
                request.vlogId = mBean.sectionDataId;
                VlogMediaPresenter presenter = mPresenter;
                // the view is reported only once per presenter
                if (!presenter.isPostingView) {
                    presenter.isPostingView = true;
                    Subscription subscription = ApiClient.getInstance().retrofit.create(VlogMediaService.class)
                            .postVlogView(new PostBean<>(request)).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new VlogViewResponseSubscriber(presenter));
                    SubscriptionExt.addTo(subscription, presenter.subscriptions);
                }
                mBean.isPostView = true;
            }
        }
    }


    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        log(TAG, "onAutoCompletion mProgressBar");
        ((VlogSeekBar) mProgressBar).setTouch(false);
        setProgressOver();
    }

    /**
     * Posting to mInnerHandler runs the fill after the current completion callback returns.
     */
    private void setProgressOver() {
        mInnerHandler.post(this::finishProgressBar);
    }


    @Override
    public void setSecondaryProgress(long secProgress) {
    }


    /**
     * Selects by identity. Null clears every option and records analytics value 2; option code 2
     * records 1 and code 1 records 0. An option not in the list clears all of them without
     * recording anything.
     */
    public void changeSrtSelect(SubtitleOption subtitleOption) {
        if (subtitleOption == null) {
            AnalyticsTracker.trackSubtitleToggle(String.valueOf(2));
        }
        for (SubtitleOption subtitle : mSubTitle) {
            boolean item = subtitleOption == subtitle;
            if (item) {
                int code = subtitle.code;
                if (2 == code) {
                    AnalyticsTracker.trackSubtitleToggle(String.valueOf(1));
                } else if (1 == code) {
                    AnalyticsTracker.trackSubtitleToggle(String.valueOf(0));
                }
            }
            subtitle.isDefault = item;
        }

    }

    /**
     * Selects by identity. A null or foreign bean leaves nothing selected, which makes changeSpeed
     * return without changing anything.
     */
    public void changeSpeedSelect(VlogSpeedBean vlogSpeedBean) {
        for (VlogSpeedBean speedBean : mSpeedList) {
            speedBean.isSelect = vlogSpeedBean == speedBean;
        }
    }

    /**
     * Applies the selected speed, updates the label and tracks the choice. 1.0 maps to "0", 1.5 to
     * "1", 0.75 to "2" and any other speed to "none". The exact float comparisons match because
     * the speeds come from the same literals. Every bind reaches this through setSpeedList, so
     * each bind sends one event.
     */
    private void changeSpeed() {
        VlogSpeedBean selectBean = null;
        for (VlogSpeedBean vlogSpeedBean : mSpeedList) {
            if (vlogSpeedBean.isSelect) {
                selectBean = vlogSpeedBean;
            }
        }
        if (selectBean == null) {
            return;
        }

        String speedStr = "none";
        float speed = selectBean.speed;
        if (speed == 1f) {
            speedStr = "0";
        } else if (speed == 1.5f) {
            speedStr = "1";
        } else if (speed == 0.75f) {
            speedStr = "2";
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("event_id_", "adult_master_app_vlog_speed_toggle_click");
            properties.put("type", speedStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("page_click_viptrack", properties);
        setSpeed(selectBean.speed, true);
        mSpeedTv.setText(String.valueOf(selectBean.name));

    }


    /**
     * Takes the first option with isDefault set; none means subtitles are off.
     */
    private void setLanguageVertical() {
        SubtitleOption define = null;
        if (mSubTitle != null) {
            for (SubtitleOption subtitleOption : mSubTitle) {
                if (subtitleOption.isDefault) {
                    define = subtitleOption;
                    break;
                }
            }
        }
        changeSrt(define, true);
    }

    /**
     * A null option switches subtitles to code 0. The label then reads "off" when options exist,
     * or "none" with the control dimmed to 0.4 when the list is empty. A non-null option applies
     * its code only if setDefault is true, but always updates the label.
     */
    public void changeSrt(SubtitleOption subtitleOption, boolean setDefault) {
        if (subtitleOption == null) {
            changeSrt(0);
            if (mSubTitle.size() > 0) {
                mChangeSrt.setText("关闭字幕");
                if (mChangeSrtParent != null) {
                    mChangeSrtParent.setAlpha(1);
                }
            } else {
                if (mChangeSrtParent != null) {
                    mChangeSrtParent.setAlpha(0.4f);
                }
                mChangeSrt.setText("无字幕");
            }
            return;
        }
        if (setDefault) {
            changeSrt(subtitleOption.code);
        }
        mChangeSrt.setText(subtitleOption.label);
    }

    /**
     * A parse failure leaves the current options untouched. Otherwise English, code 1, is offered
     * only when the en track is set, and bilingual, code 2, only when zh_en is set. isenglize
     * picks which one starts selected.
     */
    public void setSubTitleWithJson(String srtJson, boolean isenglize) {
        List<SubtitleOption> optionList = new ArrayList<>();
        VlogSrtBean vlogSrtBean = null;
        try {
            vlogSrtBean = new Gson().fromJson(srtJson, VlogSrtBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (vlogSrtBean != null) {
            setSrtUrl(vlogSrtBean.zh_en);
            if (!TextUtils.isEmpty(vlogSrtBean.en)) {
                SubtitleOption subtitleOptionEn = new SubtitleOption(1, "英文字幕", isenglize);
                optionList.add(subtitleOptionEn);
            }
            if (!TextUtils.isEmpty(vlogSrtBean.zh_en)) {
                SubtitleOption subtitleOptionCn = new SubtitleOption(2, "双语字幕", !isenglize);
                optionList.add(subtitleOptionCn);
            }
            setSubTitle(optionList);
        }
    }

    /**
     * Always offers both options, bilingual first. updateAdapterData passes false, so bilingual
     * starts selected.
     */
    public void setSubTitleWithSrt(String srtUrl, boolean isenglize) {
        setSrtUrl(srtUrl);
        List<SubtitleOption> optionList = new ArrayList<>();
        SubtitleOption subtitleOptionCn = new SubtitleOption(2, "双语字幕", !isenglize);
        optionList.add(subtitleOptionCn);
        SubtitleOption subtitleOptionEn = new SubtitleOption(1, "英文字幕", isenglize);
        optionList.add(subtitleOptionEn);
        setSubTitle(optionList);

    }

    /**
     * Stores the caller's list itself rather than a copy, then applies its selected option.
     */
    public void setSubTitle(List<SubtitleOption> subTitle) {
        this.mSubTitle = subTitle;
        setLanguage();
    }

    /**
     * The body is empty, so every log call in this class produces no output.
     */
    public void log(String tag, String log) {
    }


    @Override
    public TextView getCNSubtitleView() {
        return mSubtitleView.getSecondTitle();
    }

    @Override
    public TextView getENSubtitleView() {
        return mSubtitleView.getFirstTitle();
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.vlog_change_orientation;
    }

    @Override
    public boolean isShowNetConfirm() {
        return false;
    }

    private final boolean isVideoVertical = true;

    /**
     * Locked records show the unlock panel with its cost and a marker on the seek bar; unlocked
     * ones show the course link and clear the bar's duration with -1. The locked branch reads
     * mBean, so a record must be bound.
     */
    public void setLockData(boolean isLock) {
        mIsLock = isLock;
        mVlogProgressBar.setShowPoint(mIsLock);
        if (isLock) {
            mLockParent.setVisibility(VISIBLE);
            mGoTestParent.setVisibility(GONE);
            mLockBeanTv.setText(mBean.unlockQuantity + "解锁学习");
        } else {
            mLockParent.setVisibility(GONE);
            mGoTestParent.setVisibility(VISIBLE);
            mVlogProgressBar.setDuration(-1);

        }
    }

    /**
     * The level badge appears only when both the level code and its Chinese name exist. The colour
     * is chosen by letter with C checked first, so "B2" gets orange and any code containing C gets
     * purple.
     */
    public void setVideoTitleData() {
        if (mBean == null) {
            return;
        }
        if (TextUtils.isEmpty(mBean.chineseName)) {
            mInfoTitle.setText("");
        } else {
            mInfoTitle.setText(mBean.chineseName);
        }
        if (TextUtils.isEmpty(mBean.englishName)) {
            mInfoSubtitle.setText("");
        } else {
            mInfoSubtitle.setText(mBean.englishName);
        }
        String levelCode = mBean.difficultyLevelName;
        String levelTitle = mBean.difficultyLevelChineseName;
        if (TextUtils.isEmpty(levelCode) || TextUtils.isEmpty(levelTitle)) {
            mInfoLevel.setVisibility(GONE);
        } else {
            mInfoLevel.setVisibility(VISIBLE);
            mInfoLevel.setText(levelTitle + "(" + levelCode + ")");
            if (levelCode.contains("C")) {
                mInfoLevel.setBackgroundResource(com.cyvonex.app.commonbus.R.drawable.common_video_level_purple_bg);
                mInfoLevel.setTextColor(mContext.getColor(com.cyvonex.app.commonbus.R.color.color_video_level_purple_color));
            } else if (levelCode.contains("B")) {
                mInfoLevel.setBackgroundResource(com.cyvonex.app.commonbus.R.drawable.common_video_level_orange_bg);
                mInfoLevel.setTextColor(mContext.getColor(com.cyvonex.app.commonbus.R.color.color_video_level_orange_color));
            } else {
                mInfoLevel.setBackgroundResource(com.cyvonex.app.commonbus.R.drawable.common_video_level_blue_bg);
                mInfoLevel.setTextColor(mContext.getColor(com.cyvonex.app.commonbus.R.color.color_video_level_blue_color));
            }
        }
    }

    private void setLanguage() {
        setLanguageVertical();
    }

    public void setVlogId(long vlogId) {
        mVlogId = vlogId;
    }

    public long getVlogId() {
        return mVlogId;
    }

    public void setTopProgress(View topProgress) {
        mTopProgress = topProgress;
    }

    public boolean isVlogList() {
        return TAG_VLOG_LIST.equals(getPlayTag());
    }

    public boolean isVlogSingle() {
        return TAG_VLOG_SINGLE.equals(getPlayTag());
    }

    /**
     * Resets the underlying IMediaPlayer and stops quietly when either link of the chain is
     * missing.
     */
    public void reset() {
        IPlayerManager player = getGSYVideoManager().getPlayer();
        if (player == null) {
            return;
        }
        IMediaPlayer mediaPlayer = player.getMediaPlayer();
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.reset();
    }

    /**
     * mBean is set first because every later step reads it. The lock overlay is dismissed and the
     * bad-network state reset for the new record. The ten-second view timer runs only for records
     * that should play and have not been reported; otherwise any pending timer is cancelled.
     */
    public void updateAdapterData(VLogItemBean.RecordsBean item) {
        this.mBean = item;
        setVideoTitleData();
        setThumbImage(mBean.picUrl, mBean.videoUrl, true);
        setSpeedData();
        setSubTitleWithSrt(mBean.bilingualSubtitle, false);
        resetScale();
        setLockData(!mBean.isUnlock);
        dismissLockView();
        mHandler.removeCallbacks(mBadNetRunnable);
        mBean.hasShowBadToast = false;
        if (mBean.needPlay && !mBean.isPostView) {
            mHandler.removeCallbacks(mViewHandler);
            mBean.isViewSuccess = false;
            // The runnable captures this record, so it marks the record that was bound when it was
            // scheduled; a rebind removes it first.
            mViewHandler = () -> markViewSuccess(item);
            mHandler.postDelayed(mViewHandler, 10000);
        } else {
            mHandler.removeCallbacks(mViewHandler);
        }
        setStartSubtitle(mBean.needPlay);
    }

  
    /**
     * Fixed options in list order with 1.0X selected, so taps go 1.0X → 1.5X → 0.75X → 1.0X.
     */
    public void setSpeedData() {
        ArrayList<VlogSpeedBean> list = new ArrayList<>();
        list.add(new VlogSpeedBean("1.5X", 1.5f, false));
        list.add(new VlogSpeedBean("0.75X", 0.75f, false));
        list.add(new VlogSpeedBean("1.0X", 1f, true));
        setSpeedList(list);
    }

    public void setSpeedList(ArrayList<VlogSpeedBean> speedBeans) {
        mSpeedList = speedBeans;
        changeSpeed();
    }

    @Override
    public void resolveUIState(int state) {
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            default:
                break;
        }
    }

    @Override
    public void setStateAndUi(int state) {
        log(TAG, "setStateAndUi pre  " + getPlayPosition() + "  state:" + state);

        super.setStateAndUi(state);
        log(TAG, "setStateAndUi after  " + getPlayPosition() + "  state:" + state);
        if (state == CURRENT_STATE_ERROR) {
            if (mBean != null) {
                if (mBean.needPlay) {
                    ToastUtils.showToast(mContext, "视频加载失败，请重试～");
                }
            } else {
                SimpleDialogOptions model = new SimpleDialogOptions();
                model.title = "提示";
                model.description = "视频加载失败，请重试～";
                model.leftText = "取消";
                model.rightText = "确认";
                model.checkChangeListener = this::onStartIconClick;
                DialogUtils3.showSimpleDialog(getActivityContext(), model);
            }

        } else if (state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mBean != null && !mBean.hasShowBadToast && mBean.needPlay) {
                mHandler.postDelayed(mBadNetRunnable, 10000);
            }
        }
        if (state != CURRENT_STATE_PLAYING_BUFFERING_START) {
            mHandler.removeCallbacks(mBadNetRunnable);
        }
    }

    /**
     * A single instance, so removeCallbacks matches exactly the runnable posted in setStateAndUi.
     */
    private final Runnable mBadNetRunnable = this::showBadNetToast;

    /**
     * Runs on the computation scheduler. API 30 and above ask for an RGB_565 frame through
     * BitmapParams; older versions use the frame extractor. The retriever is released before
     * emitting, a null bitmap becomes an error, and errors are sent only while subscribed. Because
     * onError disposes the emitter, the finally block does not complete it again.
     */
    public void loadThumbFrame(String videoUrl, ObservableEmitter<Bitmap> e) throws Exception {
        long position = getPlayPosition();
        String name = Thread.currentThread().getName();
        MediaMetadataRetriever mmr = null;
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoUrl);
            Bitmap bitmap;
            // Api level 30
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                RetrieverHelper.prepare();
                MediaMetadataRetriever.BitmapParams params = RetrieverHelper.createBitmapParams();
                params.setPreferredConfig(Bitmap.Config.RGB_565);
                bitmap = AndroidApiCompat2.getScaledFrame(mmr, params);
            } else {
                bitmap = VideoFrameExtractor.extractFrame(mmr);
            }
            mmr.release();
            mmr = null;

            if (e.isDisposed()) {
                return;
            }

            if (bitmap != null) {
                e.onNext(bitmap);
            } else {
                e.onError(new RuntimeException("null error"));
            }
        } catch (Exception ex) {
            if (mmr != null) {
                mmr.release();
            }
            if (e.isDisposed()) {
                ex.getLocalizedMessage();
            } else {
                e.onError(ex);
            }

        } finally {
            if (!e.isDisposed()) {
                e.onComplete();
            }
        }
    }


    /**
     * Runs ten seconds after bind and immediately gives checkPost a chance to report the view.
     */
    private void markViewSuccess(VLogItemBean.RecordsBean item) {
        item.isViewSuccess = true;
        checkPost();
    }

    /**
     * The extracted frame replaces the cover only when this player's position differs from the
     * pager's current item, so the page on screen keeps its Glide cover.
     */
    private void showThumbBitmap(ImageView imageView, Bitmap bitmap) throws Exception {
        ViewPager2 pager = mPresenter.getView().getPager();
        int abs = Math.abs(pager.getCurrentItem() - getPlayPosition());
        if (abs >= 1) {
            int playPosition = getPlayPosition();
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Takes extraction failures and timeouts without changing the UI. Because an error consumer is
     * supplied, RxJava does not raise them as unhandled.
     */
    private void handleThumbError(Throwable throwable) throws Exception {
        if (throwable != null) {
            String message = throwable.getMessage();
            long position = getPlayPosition();
        }
    }

    /**
     * Method-reference target for the error dialog's listener.
     */
    public void onStartIconClick(View v) {
        clickStartIcon();
    }

    /**
     * Method-reference target for the unlock button inside the lock overlay.
     */
    public void onUnlockButtonClick(View v) {
        requestUnlock();
    }

    /**
     * Sends an analytics event, then posts the unlock request for the bound record with unlock
     * type 4. The play position goes to the subscriber, and the subscription is added to the
     * presenter's list. Needs both mBean and mPresenter.
     */
    private void requestUnlock() {
        float content = mBean.courseId;
        JSONObject properties = new JSONObject();
        try {
            properties.put("event_id_", "adult_master_app_vlog_unclock_click");
            properties.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("page_click_viptrack", properties);
        UnlockCourseRequest unlockCourseRequest = new UnlockCourseRequest();
        unlockCourseRequest.courseId = mBean.courseId;
        unlockCourseRequest.unlockType = 4;
        unlockCourseRequest.classId = mBean.classId;
        unlockCourseRequest.outlineId = mBean.outlineId;
        unlockCourseRequest.studentId = VlogMediaPresenter.getStudentId();
        VlogMediaPresenter presenter = mPresenter;
        int playPosition = getPlayPosition();
        Subscription subscription = ApiClient.getInstance().retrofit.create(VlogMediaService.class)
                .unlockCourse(new PostBean<>(unlockCourseRequest))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnlockResponseSubscriber(presenter, playPosition));
        SubscriptionExt.addTo(subscription, presenter.subscriptions);
    }
}
