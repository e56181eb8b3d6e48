package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvonex.app.media.R;
import com.cyvonex.app.media.h5media.bean.VLogBean;
import com.cyvonex.app.media.h5media.protocol.IClassCallback;
import com.cyvonex.app.media.media.constant.ScaleType;
import com.cyvonex.app.media.media.player.IjkVlogPlayer;

/**
 * Shows a single vlog player inside rootView and tears it down on back press, removal or destroy.
 */
public final class VlogController extends AudioController {
    public final Context context;
    public final ViewGroup rootView; // Vlog view容器
    public final IClassCallback callback;
    public View vlogView; // Vlog 视图 R.layout.dk_media_h5view_vlog
    public IjkVlogPlayer player;
    public boolean wasPlaying; // 暂停前是否在播放


    public VlogController(Context context, ViewGroup rootView, IClassCallback callback) {
        this.wasPlaying = false;
        this.context = context;
        this.rootView = rootView;
        this.callback = callback;
        // Registers with the callback last, so all fields are assigned when the callback receives
        // this controller.
        callback.canControl(this);
    }

    @Override
    public final boolean onVlogBackPress() {
        if (vlogView != null && vlogView.getParent() != null) {
            onDestroy();
            return true;
        }
        return false;
    }

    @Override
    public final boolean isVlogAgain() {
        return vlogView != null && vlogView.getParent() != null && player != null;
    }

    // onDestroy将会被多次调用
    @Override
    public final void onDestroy() {
        // Must stay idempotent. The player reference is kept after release, so isVlogAgain depends
        // on the view's parent, which is cleared below.
        if (player != null) {
            player.releaseVideos();
        }
        // Removes every child of rootView, not only vlogView, and detaches vlogView so its parent
        // becomes null.
        rootView.removeAllViews();
        if (context instanceof Activity) {
            ImmersiveModeHelper.setImmersive((Activity) context, true);
        }
    }

    // 保存暂停状态
    @Override
    public final void vlogPause() {
        if (player != null) {
            // wasPlaying is updated only while a player exists; resume restarts only what was
            // playing at pause.
            wasPlaying = player.getGSYVideoManager().isPlaying();
            if (wasPlaying) {
                player.onVideoPause();
            }
        }
    }

    // 恢复暂停状态
    @Override
    public final void vlogResume() {
        if (player != null) {
            if (wasPlaying) {
                player.onVideoResume();
            }
        }
    }

    @Override
    public final void vlogRemove() {
        onDestroy();
    }

    @Override
    public final void setTopProgress(View view) {
        if (player != null)
            player.setTopProgress(view);
    }

    @Override
    public final void vlogConfig(VLogBean vLogBean) {
        AnalyticsTracker.log("打开vlog视频");
        // A zero height means layout has not happened yet. Returning here leaves any current vlog
        // in place.
        if (rootView.getHeight() <= 0) {// 防止测量为0
            AnalyticsTracker.log("打开vlog视频错误 mRootView.getHeight()=0");
            return;
        }

        // Tearing down first detaches vlogView, so the branch below inflates a fresh view and
        // player.
        onDestroy();

        if (context instanceof Activity) {
            ImmersiveModeHelper.setImmersive((Activity) context, false);
        }

        if (vlogView == null || vlogView.getParent() == null) {
            // These statics are shared by all IjkVlogPlayer instances and are reset before each
            // new player.
            IjkVlogPlayer.sVerticalType = 0;
            IjkVlogPlayer.isScreenVertical = true;
            // Inflating with rootView as parent but not attached gives the view rootView's layout
            // params before addView.
            rootView.addView(vlogView = LayoutInflater.from(context).inflate(R.layout.dk_media_h5view_vlog, rootView, false));
            player = (IjkVlogPlayer) rootView.findViewById(R.id.vlog_player);
            player.needShowThumb = true;
            player.setPlayTag("TAG_VLOG_SINGLE");
            // The hash code tags this player instance apart from other players.
            player.setVlogTag(String.valueOf(player.hashCode()));

            player.setPlayPosition(0);
            player.setType(ScaleType.TYPE_FULL);
            if (player.getBackButton() != null) {
                player.getBackButton().setVisibility(View.INVISIBLE);
            }
        }

        if (player == null) return;
        rootView.setVisibility(View.VISIBLE);

        player.setVideoTitleData();
        player.setThumbImage(vLogBean.coverImgUrl,vLogBean.videoOrientation == 0);
        player.setSubTitleWithJson(vLogBean.srtUrls, true);// 字幕传入
        player.setSpeedData();// 速度传入
        player.setUpWithFull(vLogBean.videoUrl);
        player.setShowFullAnimation(false);// 关闭全屏动画
        // The fullscreen button is shown only for landscape videos.
        if (!player.isVerticalVideo()) { // 横屏视频
            player.getFullscreenButton().setVisibility(View.VISIBLE);
        } else { // 竖屏视频
            player.getFullscreenButton().setVisibility(View.INVISIBLE);
        }
        player.resetScale();
        player.addVideoAllCallBack(new FullscreenVlogListener(this));
        // Starting then pausing leaves the video prepared but paused until it is resumed
        // explicitly.
        player.startPlayLogic();
        player.onVideoPause();
    }
}
