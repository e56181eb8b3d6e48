/*
 * Hosts several native video players inside one inflated RelativeLayout and drives them from
 * batched Media commands that arrive through the rp* methods, reporting back through
 * IClassCallback. Each player view is tagged with its Media's mid, and mediaMap maps that mid back
 * to the Media, which owns the player and its BaseConfig; sortViews, logZIndexOrder and the
 * destroy paths all rely on that pairing. Creating or reconfiguring media fills unset config
 * fields from the stored config, applies geometry and flags through applyConfig, then restores
 * z-order with sortViews. An optional external view sits among the players under a reserved mid
 * and is skipped by rpDestroyAllMedias.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.cyvonex.app.media.R;
import com.cyvonex.app.media.h5media.bean.BaseConfig;
import com.cyvonex.app.media.h5media.bean.Media;
import com.cyvonex.app.media.h5media.player.EmptyPlayer;
import com.cyvonex.app.media.h5media.protocol.IClassCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class ReplayVideoControl extends AudioController {
    public static final String TAG = "ReplayVideoControl";
    public final RelativeLayout container;
    public final Context context;

    public final IClassCallback callback;
    /**
     * Cancelled and set back to null in onDestroy.
     */
    public Timer replayTimer;
    /**
     * Threshold set by rpSetCanPlayBufferLength; preparePlayback turns it into a buffer
     * percentage.
     */
    public long bufferLength;
    public final Handler handler = new Handler();
    /**
     * The caller-supplied view, if any. sortViews uses it as the pivot between negative and
     * positive z-indexes, and rpDestroyAllMedias leaves it in place.
     */
    public View extraView = null;

    /**
     * Keyed by Media.mid. Each child of container carries the same mid as its tag, which is how a
     * view is mapped back to its Media and config.
     */
    public final SparseArray<Media> mediaMap = new SparseArray<>();

    /**
     * Per-mid timer tasks; cancelTimer and onDestroy cancel them.
     */
    public final SparseArray<TimerTask> timerTasks = new SparseArray<>();

    public ReplayVideoControl(Context context, ViewGroup parent, IClassCallback callback, View customView) {
        // Assigned through the class name, so this tag is shared by every instance.
        PlayerSensorTracker.currentTag = TAG;
        this.context = context;
        this.callback = callback;

        // Existing children of parent are dropped, so the inflated container becomes its only
        // child.
        parent.removeAllViews();
        // attachToRoot is false, so inflate returns the layout itself, which the cast needs; it is
        // then added to parent by hand.
        container = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dk_media_fragment_replay_player, parent, false);
        parent.addView(container);
        callback.canControl(this);

        if (customView != null) {

            extraView = customView;
            // A view can have only one parent, so customView is detached before it goes into the
            // container. It is registered whether or not it already had a parent.
            ViewGroup oldParent = (ViewGroup) customView.getParent();
            if (oldParent != null) {
                oldParent.removeView(customView);
            }

            // The external view is tracked under a reserved media id
            Media customMedia = new Media();
            customMedia.mid = -10000;
            BaseConfig baseConfig = new BaseConfig();
            // zIndex 0 makes this view the dividing line in sortViews, which moves other media
            // with a z-index above 0 after it and the rest before it.
            baseConfig.zIndex = 0;
            customMedia.config = baseConfig;
            // The custom media gets a placeholder EmptyPlayer that is not added to the container
            // here; the custom view itself occupies the layout.
            EmptyPlayer empty = new EmptyPlayer(context);
            customMedia.player = empty;
            // The mid tag lets sortViews and logZIndexOrder find this Media from the view.
            customView.setTag(Integer.valueOf(customMedia.mid));
            container.addView(customView);
            mediaMap.put(customMedia.mid, customMedia);
        }
    }



    /**
     * Reports rpCanPlay once the player has buffered enough. If the duration is not known yet, a
     * RetryPrepareListener is registered; if the buffer is still short, a BufferingReadyListener
     * receives the target percentage.
     */
    public static void preparePlayback(final ReplayVideoControl control, final Media media) {
        final EmptyPlayer player = media.player;
        // A media without a player has nothing to prepare and is dropped without a report.
        if (player == null) {
            media.toString();
            return;
        }
        if (player.getDuration() <= 0L) {
            media.toString();
            player.addPreparedListener(new RetryPrepareListener(control, media, player));
            return;
        }
        // The target is bufferLength*1000 as a percent of the duration: bufferLength 3 and
        // duration 60000 give 3*1000*100/60000 = 5.0.
        final float readyPercent = control.bufferLength * 1000.0f * 100.0f / player.getDuration();
        final int currentBufferPercent = player.getBuffterPoint();
        // Either the target is passed or the buffer has reached 5 percent, so 5 caps the wait:
        // with a target of 10.0, a buffer of 6 already counts as ready.
        if (currentBufferPercent > readyPercent || currentBufferPercent >= 5) {
            media.toString();
            media.toString();
            control.callback.rpCanPlay(media);
            return;
        }
        media.toString();
        player.setBufferingUpdateListener(new BufferingReadyListener(control, readyPercent, media, player));
    }

    /**
     * Fills the fields of newConfig that were left unset with values from oldConfig, changing
     * newConfig in place. Unset means a negative number, a null reference or the stream-id marker
     * string. rect and animation are not merged, so a new config without a rect keeps none.
     */
    public static void mergeConfig(BaseConfig oldConfig, BaseConfig newConfig) {
        // -20000 marks a z-index that was not set
        if (newConfig.zIndex == -20000) {
            newConfig.zIndex = oldConfig.zIndex;
        }
        // A negative value stays when the old one is also negative, so a field unset in both
        // configs stays unset.
        if (newConfig.corner < 0.0 && oldConfig.corner >= 0.0) {
            newConfig.corner = oldConfig.corner;
        }
        if (newConfig.hidden < 0 && oldConfig.hidden >= 0) {
            newConfig.hidden = oldConfig.hidden;
        }
        if (newConfig.mute < 0 && oldConfig.mute >= 0) {
            newConfig.mute = oldConfig.mute;
        }
        if (newConfig.playMode < 0 && oldConfig.playMode >= 0) {
            newConfig.playMode = oldConfig.playMode;
        }
        if (newConfig.bgColor == null && oldConfig.bgColor != null) {
            newConfig.bgColor = oldConfig.bgColor;
        }
        if (newConfig.bgImage == null && oldConfig.bgImage != null) {
            newConfig.bgImage = oldConfig.bgImage;
        }
        if (newConfig.imageVisible < 0 && oldConfig.imageVisible >= 0) {
            newConfig.imageVisible = oldConfig.imageVisible;
        }
        // The marker is replaced by the old stream id even when that is the marker too, or null.
        if ("DEFAULT_STREAM_ID".equals(newConfig.streamId)) {
            newConfig.streamId = oldConfig.streamId;
        }
    }

    /**
     * Logs one line per media, made of the tag followed by the media's toString; a null list logs
     * nothing.
     */
    public static void logMedias(final String tag, final List<Media> mediaList) {
        if (mediaList == null) {
            return;
        }
        for (int i = 0; i < mediaList.size(); ++i) {
            final Media media = mediaList.get(i);
            final StringBuilder line = StringUtils.withSuffix(tag, "   ");
            line.append(media);
            PlayerSensorTracker.trackPlayerState(TAG, line.toString(), true);
        }
    }

    /**
     * Cancels the task stored under the media's mid, if there is one; the entry itself stays in
     * timerTasks.
     */
    public void cancelTimer(final Media media) {
        final TimerTask oldTask = this.timerTasks.get(media.mid);
        if (oldTask != null) {
            oldTask.cancel();
        }
    }

    /**
     * Logs the container's children in drawing order as their z-indexes joined by colons, so
     * children at -1, 0 and 3 give "-1:0:3:". Every child must carry a mid tag that is present in
     * mediaMap, or the lookup fails.
     */
    public void logZIndexOrder(final String excuteStep, final boolean isImportant) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.container.getChildCount(); ++i) {
            final View child = this.container.getChildAt(i);
            final Media media = this.mediaMap.get((int)child.getTag());
            final BaseConfig config = media.config;
            sb.append(config.zIndex);
            sb.append(":");
        }
        final StringBuilder line = StringUtils.withSuffix(excuteStep, "\t");
        line.append(sb.toString());
        PlayerSensorTracker.trackPlayerState(TAG, line.toString(), isImportant);
    }

    /**
     * Swaps a failed player for a fresh EmptyPlayer in the same parent slot. It first copies the
     * old player's on-screen state into the Media, so applyConfig and the start seek rebuild the
     * player as it was.
     */
    public void replacePlayer(final EmptyPlayer oldPlayer) {
        final ViewGroup parent = (ViewGroup)oldPlayer.getParent();
        if (parent == null) {
            PlayerSensorTracker.trackPlayerState(TAG, "数据异常: 替换player过程中发现parent为null的情况", true);
            return;
        }
        // A player's tag is its mid, which is the key into mediaMap.
        final Media media = this.mediaMap.get((Integer)oldPlayer.getTag());
        if (media == null ||media.config == null ) {
            PlayerSensorTracker.trackPlayerState(TAG, "数据异常: 替换player过程中发现config为null的情况", true);
            return;
        }
        PlayerSensorTracker.trackPlayerState(TAG, "开始替换出错的player", true);
        final BaseConfig config = media.config;
        final BaseConfig.Rect rect = new BaseConfig.Rect();
        final float density = DisplayUtil2.getDensity(this.context);
        // Pixel geometry is converted back to dp: a left edge of 300 px at density 2.0 becomes x =
        // 150, with the int cast truncating.
        rect.x = (int)(oldPlayer.getLeft() / density);
        rect.y = (int)(oldPlayer.getTop() / density);
        rect.w = (int)(oldPlayer.getWidth() / density);
        rect.h = (int)(oldPlayer.getHeight() / density);
        config.rect = rect;
        // Flags are stored as 1 or 0 because applyConfig tests for 1 when reapplying them.
        config.mute = oldPlayer.isMute() ? 1 : 0;
        config.playMode = oldPlayer.isLooping() ? 1 : 0;
        config.hidden = oldPlayer.getVisibility() != View.VISIBLE ? 1 : 0;
        config.corner = oldPlayer.getRadius() * 1.0f / DisplayUtil2.getDensity(this.context);
        media.url = oldPlayer.getUrl();
        // Long division drops the sub-second part: a position of 12345 becomes 12 here, and the
        // new player starts at 12000.
        media.nativeCurrent = oldPlayer.getGSYVideoManager().getCurrentPosition() / 1000L;
        // Read before the removal, so the replacement goes into the same index and keeps its place
        // in the z-order.
        final int index = parent.indexOfChild(oldPlayer);
        // The status listener is detached before release, so the teardown does not report through
        // the listener bound to this media.
        oldPlayer.setStatusListener(null);
        oldPlayer.releaseVideos();

        oldPlayer.clearCurrentCache();
        parent.removeView(oldPlayer);

        final EmptyPlayer newPlayer = new EmptyPlayer(this.context);
        parent.addView(newPlayer, index);
        media.player = newPlayer;
        newPlayer.setTag(Integer.valueOf(media.mid));
        newPlayer.setPlayTag(String.valueOf(newPlayer.hashCode() + media.mid));

        newPlayer.enableAccurateSeek(false);
        newPlayer.setPlayPosition(media.mid);
        newPlayer.isClearScreenOn(false);
        // The new player has no status listener yet, so attachListeners installs one along with a
        // prepared listener.
        this.attachListeners(media);
        newPlayer.setPlayingStatusCheck(true);
        newPlayer.setPlayingErrorListener(new PlayingErrorListener(this, newPlayer, 1));
        this.applyConfig(media, newPlayer);
        final String url = media.url;
        // The seek target is set before startPlay, so playback resumes from the saved position
        // instead of the start.
        newPlayer.setSeekOnStart((long)(media.nativeCurrent * 1000.0));
        newPlayer.startPlay(url);


    }

    /**
     * Applies a media's config to its player: geometry when the rect is complete, animated when
     * the config asks for it and the player already has a laid-out size, then corner radius, mute,
     * looping and visibility. A null config leaves the player untouched.
     */
    public void applyConfig(final Media media, final EmptyPlayer player) {
        final BaseConfig config = media.config;
        if (config == null) {
            return;
        }
        final BaseConfig.Rect rect = config.rect;
        // A negative coordinate or size counts as unset, so the layout is left alone while the
        // corner and flags below still apply.
        if (rect != null && rect.x >= 0 && rect.y >= 0 && rect.h >= 0 && rect.w >= 0) {
            final BaseConfig.Animation animation = config.animation;
            if (animation == null || animation.enable != 1 || animation.duration <= 0.0) {
                media.toString();
                this.layoutPlayer(player, rect);
            }
            else {
                PlayerSensorTracker.trackPlayerState(TAG, "需要执行动画:" + media.toString(), true);
                final int oldLeft = player.getLeft();
                final int oldTop = player.getTop();
                final int oldHeight = player.getHeight();
                final int oldWidth = player.getWidth();
                // A player that is not laid out yet has zero size and no start geometry to animate
                // from, so it is placed directly instead.
                if (oldLeft >= 0 && oldTop >= 0 && oldHeight > 0 && oldWidth > 0) {
                    final ValueAnimator va = ValueAnimator.ofFloat(0.0f, 1.0f);
                    va.setRepeatMode(ValueAnimator.REVERSE);
                    va.setInterpolator(new AccelerateDecelerateInterpolator());
                    // The duration is in seconds: 0.4 gives a 400 ms animation.
                    va.setDuration((long)(animation.duration * 1000.0));
                    final float density = DisplayUtil2.getDensity(this.context);
                    // Each delta is the current pixels minus the target pixels: oldLeft 200 and
                    // rect.x 50 at density 2.0 give deltaX = 200 - 100 = 100.
                    final int deltaX = (int)(oldLeft - rect.x * density);
                    final int deltaY = (int)(oldTop - rect.y * density);
                    final int deltaHeight = (int)(oldHeight - rect.h * density);
                    final int deltaWidth = (int)(oldWidth - rect.w * density);
                    final ValueAnimator.AnimatorUpdateListener l = new LayoutAnimationListener(player, oldLeft, deltaX, oldTop, deltaY, oldWidth, deltaWidth, oldHeight, deltaHeight, 1);
                    va.addUpdateListener(l);

                    va.start();
                }
                else {
                    media.toString();
                    this.layoutPlayer(player, rect);
                }
            }
        }
        // corner is in dp; a negative value leaves the current radius unchanged.
        if (config.corner >= 0.0) {
            player.setRadius((int)(config.corner * DisplayUtil2.getDensity(this.context)));
        }
        // Only the value 1 turns mute, looping or hidden on; 0 or a negative unset value leaves
        // them off.
        player.setMute(config.mute == 1);
        player.setLooping(config.playMode == 1);
        // Hidden uses INVISIBLE rather than GONE, so a hidden player keeps its space in the
        // layout.
        player.setVisibility(config.hidden == 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Places the player at rect, converting dp to pixels with the display density: a 160 x 90 rect
     * at x 20 on density 2.0 becomes a 320 x 180 view with a left margin of 40. The casts truncate
     * fractions.
     */
    public void layoutPlayer(final EmptyPlayer player, final BaseConfig.Rect rect) {
        final float density = DisplayUtil2.getDensity(this.context);
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)(rect.w * density), (int)(rect.h * density));
        params.leftMargin = (int)(rect.x * density);
        params.topMargin = (int)(rect.y * density);
        player.setLayoutParams(params);
        player.requestLayout();
    }

    /**
     * Installs the status listener only when the player has none, so repeated calls keep a single
     * one; a new prepared listener is passed to addPreparedListener on every call.
     */
    public void attachListeners(final Media media) {
        if (media.player.getStatusListenr() == null) {
            media.player.setStatusListener(new PlayerStatusListener(this, media));
        }
        media.player.addPreparedListener(new MediaPreparedListener(this, media));
    }

    /**
     * Brings the container's child order in line with z-index, relying on Android drawing later
     * children on top. When the child count and mediaMap size differ, it rebuilds the container
     * from every media's player sorted by IntComparator(14); otherwise it reorders the existing
     * children in two passes.
     */
    public void sortViews() {
        if (this.container.getChildCount() != this.mediaMap.size()) {
            final List<Media> medias = new ArrayList<Media>();
            for (int i = 0; i < this.mediaMap.size(); ++i) {
                medias.add(this.mediaMap.valueAt(i));
            }
            Collections.sort(medias, new IntComparator(14));
            this.container.removeAllViews();
            for (int i = 0; i < medias.size(); ++i) {
                container.addView(medias.get(i).player);
            }
        }
        else {
            this.logZIndexOrder("快排前:", false);
            // The external view is the pivot. With none, indexOfChild(null) gives -1, so every
            // child counts as after it and each child with a negative z-index is moved to the
            // front.
            final View customView = this.extraView;
            final int customIndex = this.container.indexOfChild(customView);
            for (int j = 0; j < this.container.getChildCount(); ++j) {
                final View itemView = this.container.getChildAt(j);
                if (itemView != customView) {
                    final Media media = this.mediaMap.get((int)itemView.getTag());
                    final BaseConfig config = media.config;
                    // Unset (-20000) and 0 both become -1, which places them below the external
                    // view, whose own z-index is 0.
                    if (config.zIndex == -20000) {
                        config.zIndex = -1;
                    }
                    if (config.zIndex == 0) {
                        config.zIndex = -1;
                    }
                    // First pass: positive z-indexes before the pivot go to the end and negative
                    // ones after it go to the front, so the pivot splits the two groups.
                    // customIndex is read once, before any move.
                    if (j < customIndex && config.zIndex > 0) {
                        container.removeView(itemView);
                        container.addView(itemView, container.getChildCount());
                        this.logZIndexOrder("移动" + "index" + j + "  media:" + media.toString(), true);
                    }
                    else if (j > customIndex && config.zIndex < 0) {
                        container.removeView(itemView);
                        container.addView(itemView, 0);
                        this.logZIndexOrder("移动" + "index" + j + " media:" + media.toString(), true);
                    }
                }
            }
            this.logZIndexOrder("冒泡前:", false);
            // The second pass moves any later, lower child to slot j, leaving children in
            // ascending z-index: [3, -1, 2] becomes [-1, 3, 2] and then [-1, 2, 3]. The external
            // view is never the one moved, though it shifts as other children are inserted before
            // it.
            for (int j = 0; j < this.container.getChildCount() - 1; ++j) {
                for (int k = j + 1; k < this.container.getChildCount(); ++k) {
                    final Media media2 = this.mediaMap.get((int)this.container.getChildAt(j).getTag());
                    if (media2 != null) {
                        final View itemView2 = this.container.getChildAt(k);
                        if (itemView2 != customView) {
                            final Media media3 = this.mediaMap.get((int)itemView2.getTag());
                            if (media3 != null && media2.config.zIndex > media3.config.zIndex) {
                                this.container.removeView(itemView2);
                                this.container.addView(itemView2, j);
                                this.logZIndexOrder("移动:i：" + j + " j:" + k + ":   media: " + itemView2.toString(), true);
                            }
                        }
                    }
                }
            }
            this.container.requestLayout();
            this.logZIndexOrder("排序后:", false);
        }
    }

    /**
     * Releases every player except the external view, then cancels the replay timer and each
     * stored timer task.
     */
    @Override
    public void onDestroy() {
        this.rpDestroyAllMedias();
        if (this.replayTimer != null) {
            this.replayTimer.cancel();
            this.replayTimer = null;
        }
        for (int i = 0; i < this.timerTasks.size(); ++i) {
            this.timerTasks.valueAt(i).cancel();
        }
    }

    /**
     * Updates only media already in mediaMap. Unset fields of each incoming config are filled from
     * the stored one, and the incoming config then replaces it and is applied to the existing
     * player. Unknown mids are ignored, each incoming config must be non-null, and the views are
     * re-sorted even for an empty list.
     */
    @Override
    public void rpConfig(final List<Media> mediaList) {
        logMedias("rpConfig", mediaList);
        if (mediaList == null) {
            return;
        }

        if (mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); ++i) {
                final Media media = mediaList.get(i);
                final Media saveMedia = this.mediaMap.get(media.mid);
                if (saveMedia != null && saveMedia.config != null) {
                    final BaseConfig lastConfig = saveMedia.config;
                    mergeConfig(lastConfig, media.config);
                    saveMedia.config = media.config;
                    this.applyConfig(saveMedia, saveMedia.player);
                }
            }
        }
        this.sortViews();
    }

    /**
     * Creates a player for each media whose config has a rect, or reuses the one already tagged
     * with its mid. It stores the incoming Media in mediaMap in place of any earlier one, applies
     * its config and finally re-sorts the views. Entries without a config or rect are skipped.
     */
    @Override
    public void rpCreateMedia(final List<Media> mediaList) {
        logMedias("rpCreateMedia", mediaList);
        if (mediaList == null) {
            return;
        }
        for (int i = 0; i < mediaList.size(); ++i) {
            final Media media = mediaList.get(i);
            final BaseConfig config = media.config;
            if (config != null) {
                if (config.rect != null) {
                    EmptyPlayer player = null;
                    // findViewWithTag compares with equals, so the boxed mid matches the Integer
                    // tag set below.
                    if (this.container.findViewWithTag(media.mid) != null) {
                        player = (EmptyPlayer)this.container.findViewWithTag(media.mid);
                        final Media oldMedia = this.mediaMap.get(media.mid);
                        media.toString();
                        // For a reused player, the old config fills the unset fields of the new
                        // config before the new one takes over.
                        mergeConfig(oldMedia.config, media.config);
                    }
                    else {
                        player = new EmptyPlayer(this.context);
                        player.isClearScreenOn(false);
                        player.setPlayTag(String.valueOf(media.mid) + player.hashCode());
                        player.setPlayPosition(media.mid);
                        player.setPlayingStatusCheck(true);
                        player.setPlayingErrorListener(new PlayingErrorListener(this, player, 0));

                        // A new player starts at the top for a positive z-index and at the bottom
                        // otherwise; sortViews refines the order afterwards.
                        if (media.config.zIndex > 0) {
                            this.container.addView(player, this.container.getChildCount());
                        }
                        else {
                            this.container.addView(player, 0);
                        }


                    }
                    media.player = player;
                    player.setTag(Integer.valueOf(media.mid));
                    // The incoming Media object replaces the stored one, so per-media state such
                    // as nativeIsNeedPlaying now comes from it.
                    mediaMap.put(media.mid, media);
                    this.applyConfig(media, player);
                }
            }
        }
        this.sortViews();
    }

    /**
     * Views are collected first and removed afterwards, because removing while walking by index
     * would shift the remaining children. Every child other than the external view is cast to
     * EmptyPlayer, dropped from mediaMap, released and removed, while the external view and its
     * media stay.
     */
    @Override
    public void rpDestroyAllMedias() {
        final View excludeView = this.extraView;
        final int excludeIndex = container.indexOfChild(excludeView);
        List<View> players = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (excludeIndex != i) {
                players.add(container.getChildAt(i));
            }
        }
        for (int i = 0; i < players.size(); i++) {
            final EmptyPlayer player = (EmptyPlayer) players.get(i);
            this.mediaMap.remove((int) player.getTag());
            player.releaseVideos();
            container.removeView(player);
        }
    }

    /**
     * Releases and removes the player of each listed mid found in mediaMap and drops its entry;
     * unknown mids are ignored.
     */
    @Override
    public void rpDestroyMedia(final List<Media> mediaList) {
        if (mediaList == null) {
            return;
        }
        for (int i = 0; i < mediaList.size(); ++i) {
            final Media destroyMedia = mediaList.get(i);
            final Media currentMedia = this.mediaMap.get(destroyMedia.mid);
            if (currentMedia != null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("rpDestroyMedia   ");
                sb.append(currentMedia.toString());
                PlayerSensorTracker.trackPlayerState(TAG, sb.toString(), true);
                currentMedia.player.releaseVideos();
                this.container.removeView(currentMedia.player);
                this.mediaMap.remove(currentMedia.mid);
            }
        }
    }

    /**
     * Copies the stored player's buffer point into both the stored Media and the passed one, then
     * returns the passed one through rpReturnCurrentBuffer. If the mid is unknown, no callback is
     * made.
     */
    @Override
    public void rpGetCurrentBuffer(final Media destroyMedia) {
        final List<Media> list = new ArrayList<Media>();
        list.add(destroyMedia);
        // Logged before the null check, so a null argument still produces a log line.
        logMedias("rpGetCurrentBuffers", list);
        if (destroyMedia == null) {
            return;
        }
        final Media media = this.mediaMap.get(destroyMedia.mid);
        if (media != null) {
            media.nativeBuffer = media.player.getBuffterPoint();
            destroyMedia.nativeBuffer = media.nativeBuffer;
            this.callback.rpReturnCurrentBuffer(destroyMedia);
        }
    }

    /**
     * Fills nativeBuffer for each listed media found in mediaMap, leaving unknown ones unchanged,
     * and returns the whole list through rpReturnCurrentBuffers even when none matched.
     */
    @Override
    public void rpGetCurrentBuffers(final List<Media> mediaList) {
        logMedias("rpGetCurrentBuffers", mediaList);
        if (mediaList == null) {
            return;
        }
        for (int i = 0; i < mediaList.size(); ++i) {
            final Media media = mediaList.get(i);
            final Media currentMedia = this.mediaMap.get(media.mid);
            if (currentMedia != null) {
                currentMedia.nativeBuffer = currentMedia.player.getBuffterPoint();
                media.nativeBuffer = currentMedia.nativeBuffer;
            }
        }
        for (Media mediaItem : mediaList) {
            mediaItem.toString();
        }
        this.callback.rpReturnCurrentBuffers(mediaList);
    }

    /**
     * Pauses each known player and clears nativeIsNeedPlaying, which lets a later rpPlayMedias
     * start it again.
     */
    @Override
    public void rpPause(final List<Media> mediaList) {
        logMedias("rpPause", mediaList);
        if (mediaList == null) {
            return;
        }
        for (int i = 0; i < mediaList.size(); ++i) {
            final Media pauseMedia = mediaList.get(i);
            final Media currentMedia = this.mediaMap.get(pauseMedia.mid);
            if (currentMedia != null) {
                currentMedia.player.onVideoPause();
                currentMedia.player.setNextStatusResume(false);
                currentMedia.nativeIsNeedPlaying = false;
            }
        }
    }

    /**
     * Starts each known media unless nativeIsNeedPlaying already marks it as playing, so a
     * repeated play request does nothing.
     */
    @Override
    public void rpPlayMedias(final List<Media> mediaList) {
        logMedias("rpPlayMedias", mediaList);
        if (mediaList == null) {
            return;
        }
        for (int i = 0; i < mediaList.size(); ++i) {
            final Media media = mediaList.get(i);
            final Media currentMedia = this.mediaMap.get(media.mid);
            if (currentMedia != null) {
                if (currentMedia.nativeIsNeedPlaying) {
                    currentMedia.toString();
                }
                else {
                    currentMedia.nativeIsNeedPlaying = true;
                    currentMedia.url = media.url;
                    final EmptyPlayer player = currentMedia.player;
                    this.attachListeners(currentMedia);
                    player.setVisibility(View.VISIBLE);
                    // State 5 continues through clickStartIcon; any other state restarts with
                    // startPlayLogic from the current position.
                    if (player.getCurrentState() == 5) {
                        player.clickStartIcon();
                        currentMedia.toString();
                    }
                    else {
                        final long currentPlayTime = player.getGSYVideoManager().getCurrentPosition();
                        currentMedia.toString();
                        player.setSeekOnStart(currentPlayTime);
                        player.startPlayLogic();
                    }
                }
            }
        }
    }

    /**
     * Opens the source of each known player whose state is 0 or -1 and pauses it at once, so it
     * loads without playing. Players in any other state are left alone.
     */
    @Override
    public void rpPrepareMedias(final List<Media> mediaList) {
        logMedias("rpPrepareMedias", mediaList);
        if (mediaList == null) {
            return;
        }
        for (int i = 0; i < mediaList.size(); ++i) {
            final Media media = mediaList.get(i);
            final Media currentMedia = this.mediaMap.get(media.mid);
            if (currentMedia != null) {
                final EmptyPlayer player = currentMedia.player;
                if (player.getCurrentState() == 0 || player.getCurrentState() == -1) {
                    currentMedia.url = media.url;
                    player.setKeepLastFrame(false);
                    player.setShowErrorDialog(false);
                    player.setIgnoreWifiDialog(true);
                    player.setWifiDialogAllowPlay(false);

                    player.setUp(currentMedia.url, true, "");
                    this.attachListeners(currentMedia);
                    player.startPlayLogic();

                    // Pausing right after startPlayLogic keeps the media loaded but not playing
                    // until rpPlayMedias or rpResume.
                    player.onVideoPause();
                }
            }
        }
    }

    /**
     * Resumes each known player and marks it as needing playback.
     */
    @Override
    public void rpResume(final List<Media> mediaList) {
        logMedias("rpResume", mediaList);
        if (mediaList == null) {
            return;
        }
        for (int i = 0; i < mediaList.size(); ++i) {
            final Media resumeMedia = mediaList.get(i);
            final Media currentMedia = this.mediaMap.get(resumeMedia.mid);
            if (currentMedia != null) {
                currentMedia.player.onVideoResume();
                currentMedia.nativeIsNeedPlaying = true;
            }
        }
    }

    /**
     * Seeks each known player to its media's time in seconds times 1000, so 2.5 gives 2500. A
     * negative time is clamped to 0 in the passed Media, and a target of 0 is sent as 1. A new
     * seek-over listener is set on each seek.
     */
    @Override
    public void rpSeek(final List<Media> mediaList) {
        logMedias("rpSeek", mediaList);
        if (mediaList == null) {
            return;
        }
        final SparseBooleanArray seeking = new SparseBooleanArray();
        for (int i = 0; i < mediaList.size(); ++i) {
            final Media seekMedia = mediaList.get(i);
            final Media currentMedia = this.mediaMap.get(seekMedia.mid);
            if (currentMedia != null) {
                seeking.put(currentMedia.mid, false);
                long currentPlayTime = 0L;
                if (seekMedia.time < 0.0f) {
                    seekMedia.time = 0.0f;
                }
                final float seekTime = seekMedia.time * 1000.0f;
                if (seekTime <= 0.0f) {
                    currentPlayTime = 1L;
                }
                else {
                    currentPlayTime = (long)seekTime;
                }
                currentMedia.player.seekTo(currentPlayTime);
                currentMedia.toString();
                currentMedia.player.setSeekOverListener(new DispatchingCallback(16, this , currentMedia));

            }
        }
    }

    /**
     * Stores the threshold that preparePlayback turns into a ready percentage; only later calls
     * see the new value.
     */
    @Override
    public void rpSetCanPlayBufferLength(final long time) {
        this.bufferLength = time;
        PlayerSensorTracker.trackPlayerState(TAG, "rpSetCanPlayBufferLength  start   time:" + time, true);
    }
}
