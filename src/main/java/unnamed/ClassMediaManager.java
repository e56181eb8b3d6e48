/*
 * Manages a set of media windows inside one RelativeLayout container and drives them from
 * list-based commands (create, configure, destroy, play, pause, resume, seek, prepare) and from
 * raw YUV frames pushed per stream. Each window is a Media record kept in medias under its mid,
 * and its wrapper view is tagged with the same mid so views and records can be matched both ways.
 * Native players (type 0) play URLs, while type 3 windows draw pushed frames into a GlVideoView
 * chosen by streamId. Incoming configs for existing windows are merged with the previous config,
 * applied to the view, and followed by sortLayers, which reorders children by zIndex around the
 * pinned preview. The constructor must run first: it replaces the root's children with the
 * container, registers the preview and keeps the screen on until onDestroy.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.media.R;
import com.cyvonex.app.media.h5media.bean.BaseConfig;
import com.cyvonex.app.media.h5media.bean.Media;
import com.cyvonex.app.media.h5media.player.EmptyPlayer;
import com.cyvonex.app.media.h5media.protocol.IClassCallback;
import com.cyvonex.sdk.yuvplayer.views.GlVideoView;
import com.cyvonex.vipenglish.commonui.view.CornerRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 流播放控制类
 * 主要负责 状态变更和校验
 */
public final class ClassMediaManager extends AudioController {
    public final IClassCallback callback;

    /**
     * Must be an Activity: the constructor and onDestroy cast it to set and clear the
     * keep-screen-on flag; it is also used for density and inflation.
     */
    public final Context context;
    /**
     * Holds one wrapper per media plus the pinned preview; child order is stacking order, with
     * index 0 at the bottom.
     */
    public final RelativeLayout container;
    /**
     * The preview view, registered under mid -10000; sortLayers uses it as the boundary between
     * negative and positive zIndex windows, and skDestroyAllMedias leaves it in place.
     */
    public View pinnedView;

    /**
     * Maps mid to Media; every container child must carry its mid as an Integer tag with an entry
     * here, and sortLayers requires child count and map size to be equal.
     */
    public final SparseArray medias = new SparseArray();

    public final Handler handler = new Handler();
    public final Timer timer = new Timer();
    /**
     * Keyed by mid; cancelTask and onDestroy cancel entries but never remove them.
     */
    public final SparseArray timerTasks = new SparseArray();

    /**
     * Together with streamCounts, counts frames accepted by skPushVideoData; both exist only for
     * the periodic summary log.
     */
    public int pushCount = 0;
    public final HashMap streamCounts = new HashMap();

    /**
     * Set by skHostJson; skPushVideoData substitutes it for the uid "preview".
     */
    public String userId;

    public void sortLayers() {
        // A mismatch means some view or record has no partner, so the lookups below could fail;
        // the pass is abandoned after logging.
        if (container.getChildCount() != medias.size()) {
            PlayerSensorTracker.trackPlayerState("EmptyPlayer", "数据异常，view个数和映射关系不匹配", true);
            return;
        }

        logLayerOrder("快排前:");

        // 叠加顺序 ,非常重要。这是为了解决 背景图片 叠加到 播放器上的。
        int preview = container.indexOfChild(pinnedView);
        // preview is read once and is adjusted when a view in front of it moves to the end. Phase 1
        // puts positive zIndex above the pinned view and negative below it; phase 2 then sorts by zIndex.
        for (int i = 0; i < container.getChildCount(); ++i) {
            View v = container.getChildAt(i);
            if (v == pinnedView) {
                continue;
            }
            int mid = (int) v.getTag();
            Media mediaInfo = (Media) medias.get(mid);

            // 1. 正数 放底部
            if (mediaInfo.config.zIndex == -20000) {
                mediaInfo.config.zIndex = -1;
            }
            if (mediaInfo.config.zIndex == 0) {
                mediaInfo.config.zIndex = -1;
            }

            // Example: children [3, P, -2] with the preview at 1. At i=0, 3 > 0 moves to the end
            // giving [P, -2, 3], and both i and preview drop so index 0 is checked again; it is P.
            // At i=1, -2 lies after the preview and moves to the front, giving [-2, P, 3].
            if (i < preview && mediaInfo.config.zIndex > 0) {
                container.removeView(v);
                container.addView(v, container.getChildCount());
                // Every moved wrapper gets a fresh GL view, following the Javadoc of
                // rebuildGlPlayer about updating the layer.
                rebuildGlPlayer(mediaInfo);
                logLayerOrder("移动index" + i + "  media:" + mediaInfo.toString());
                // Re-examines index i, which now holds the view that followed the moved one.
                --i;
                --preview;
            } else if (i > preview && mediaInfo.config.zIndex < 0) {// 2. 负数 放顶部。
                container.removeView(v);
                container.addView(v, 0);
                rebuildGlPlayer(mediaInfo);
                logLayerOrder("移动index" + i + "media:" + mediaInfo.toString());
            }
        }

        logLayerOrder("冒泡前:");

        // 3. 叠加顺序。zIndex 大的放上面 冒泡法，设置叠加顺序
        for (int i = 0; i < container.getChildCount() - 1; ++i) {
            for (int j = i + 1; j < container.getChildCount(); ++j) {
                View vi = container.getChildAt(i);
                int midi = (int) vi.getTag();
                Media mediaInfoi = (Media) medias.get(midi);
                if (mediaInfoi == null) {
                    continue;
                }

                View vj = container.getChildAt(j);
                // The pinned view is never moved as vj; when it sits at slot i its registered
                // zIndex 0 is compared, so negative windows after it are moved below it.
                if (vj == pinnedView) {
                    continue;
                }

                int midj = (int) vj.getTag();
                Media mediaInfoj = (Media) medias.get(midj);
                if (mediaInfoj == null) {
                    continue;
                }

                // Equal zIndex values leave both views where they are.
                if (mediaInfoi.config.zIndex > mediaInfoj.config.zIndex) {
                    container.removeView(vj);
                    container.addView(vj, i);
                    rebuildGlPlayer(mediaInfoj);
                    logLayerOrder("移动:i：" + i + " j:" + j + " j media:" + mediaInfoj.toString());
                }
            }
        }

        // Requests a new layout pass after all the moves.
        container.requestLayout();
        logLayerOrder("排序后:");
    }

    /**
      * 日志记录
      */
    public void logLayerOrder(String msg) {
        // Produces the zIndex values from bottom to top, e.g. "-1:0:3:"; every child must carry an
        // Integer tag with an entry in medias.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < container.getChildCount(); ++i) {
            View v = container.getChildAt(i);
            int mid = (int) v.getTag();
            Media m = (Media) medias.get(mid);
            stringBuilder.append(m.config.zIndex).append(":");
        }
        PlayerSensorTracker.trackPlayerState("EmptyPlayer", msg + "\t" + stringBuilder.toString(), true);
    }

    /***
     * 重新构建播放，更新层级
     * @param media 数据
     */
    public void rebuildGlPlayer(Media media) {
        // The wrapper must be a ViewGroup that currently contains media.glPlayer.
        ViewGroup oldView = (ViewGroup) media.glPlayerWrapper;
        oldView.removeView(media.glPlayer);

        GlVideoView player = new GlVideoView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Keeps the same id so later findViewById(R.id.sk_media) lookups on the wrapper still find
        // the player.
        player.setId(R.id.sk_media);
        player.setLayoutParams(layoutParams);
        player.setVisibility(media.glPlayer.getVisibility());

        // Index 0 puts the GL view behind the wrapper's other children such as the native player
        // and avatar image.
        oldView.addView(player, 0);
        // skPushVideoData draws into media.glPlayer, so frames go to the new view from here on.
        media.glPlayer = player;// 更新视图
    }

    /**
      * 布局
      */
    public void layoutMedia(Media media, BaseConfig.Rect rect) {
        // rect is in density-independent units; example rect {x:10, y:20, w:100, h:80} with
        // density 2 gives a 200x160 px window at margins 20 and 40.
        float density = DisplayUtil2.getDensity(context);

        LayoutParams layoutParams = new LayoutParams((int) (rect.w * density), (int) (rect.h * density));
        layoutParams.leftMargin = (int) (rect.x * density);
        layoutParams.topMargin = (int) (rect.y * density);
        media.glPlayerWrapper.setLayoutParams(layoutParams);

        // The avatar is 60% of the window and centred. A 200 px
        // window gives a 120 px image.
        LayoutParams layoutParams2;
        (layoutParams2 = new LayoutParams((int) ((rect.w * density) * 0.6f), (int) ((rect.h * density)
            * 0.6f))).addRule(RelativeLayout.CENTER_IN_PARENT);
        media.skImg.setLayoutParams(layoutParams2);
        media.glPlayerWrapper.requestLayout();
    }

    /**
     * Applies m.config to the wrapper v: position and size (animated or immediate), visibility,
     * avatar, background and corner, and looping; the config should already be merged, since unset
     * values are taken literally here.
     */
    public void applyConfig(Media m, View v) {
        if (m.config == null) {
            return;
        }
        BaseConfig config = m.config;
        BaseConfig.Rect rect = config.rect;
        BaseConfig.Animation animation = config.animation;
        float density = DisplayUtil2.getDensity(context);

        // 配置播放器的位置
        if (rect != null && rect.x >= 0 && rect.y >= 0 && rect.h >= 0 && rect.w >= 0) {
            if (animation != null && animation.enable == 1 && animation.duration > 0) {
                // 动画表示 存在动画
                PlayerSensorTracker.trackPlayerState("EmptyPlayer", "需要执行动画:" + m.toString(), true);
                // The current geometry is the animation's starting point, so a view that has not
                // been laid out yet cannot be animated.
                int left = v.getLeft();
                int top = v.getTop();
                int height = v.getHeight();
                int width = v.getWidth();

                if (left < 0 || top < 0 || height <= 0 || width <= 0) {
                    // 在这里做执行失败的校验。
                    PlayerSensorTracker.trackPlayerState("EmptyPlayer", "当前view没有初始化，宽高获取失败，动画无法执行:" + m.toString(), true);
                    // 这里兼容执行。 只有大小，没有位置如何处理？
                    layoutMedia(m, rect);
                } else {
                    final ValueAnimator anim = ValueAnimator.ofFloat(0, 1.0f);
                    anim.setRepeatMode(ValueAnimator.REVERSE);
                    anim.setInterpolator(new AccelerateDecelerateInterpolator());
                    // duration is in seconds; 0.5 gives 500 ms.
                    final long animationDuration = (long) (animation.duration * 1000);
                    anim.setDuration(animationDuration);
                    // Deltas are current minus target in pixels; e.g. left 100, rect.x 20, density
                    // 2 gives dxLeft 60. The listener is given the start values and these deltas.
                    int dxLeft = (int) ((left - rect.x * density));
                    int dxTop = (int) ((top - rect.y * density));
                    int dxWidth = (int) ((width - rect.w * density));
                    int dxHeight = (int) ((height - rect.h * density));
                    PlayerSensorTracker.trackPlayerState("EmptyPlayer", "执行动画中: dxLeft" + dxLeft + "  dxTop:" + dxTop + "  dxWidth:"
                        + dxWidth + "  dxHeight:" + dxHeight, true);
                    anim.addUpdateListener(new LayoutAnimationListener(v, left, dxLeft, top, dxTop, width, dxWidth, height, dxHeight, 0));
                    anim.start();
                }
            } else {
                // 表示 不存在动画 直接设置 config
                PlayerSensorTracker.trackPlayerState("EmptyPlayer", "直接设置config，不需要执行动画:" + m.toString(), true);
                layoutMedia(m, rect);
            }
        }

        // hidden 1 gives INVISIBLE, keeping the window's space; any other value, including an
        // unset negative one, shows it.
        if (config.hidden == 1) {
            v.setVisibility(View.INVISIBLE);
        } else {
            v.setVisibility(View.VISIBLE);
        }

        // The avatar is shown only when the flag is 1 and an image is set, and hidden when the
        // flag is 0; any other case leaves its visibility as it was.
        boolean showImg = config.imageVisible == 1 && !TextUtils.isEmpty(config.bgImage);// image 隐藏
        if (showImg) {
            m.skImg.setVisibility(View.VISIBLE);
            PlayerSensorTracker.trackPlayerState("EmptyPlayer", "显示头像" + m.toString(), true);
        } else if (config.imageVisible == 0) {
            m.skImg.setVisibility(View.INVISIBLE);
            PlayerSensorTracker.trackPlayerState("EmptyPlayer", "隐藏头像" + m.toString(), true);
        }

        // The override is written into the config, so a later merge inherits the transparent color
        // rather than the earlier one.
        if (TextUtils.isEmpty(config.bgColor) || !showImg) {
            // 没有颜色或不显示头像时，背景设置为透明
            config.bgColor = "#00000000";
        }

        // 背景图片配置，这里需要处理，有的时候可能只是圆角变化了，
        // 会导致不收敛的情况
        if (!TextUtils.isEmpty(config.bgColor) || (config.corner >= 0)) {
            double l = config.corner;
            String color = config.bgColor;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setGradientType(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius((int) (l * density));
            try {
                drawable.setColor(Color.parseColor(color));
            } catch (Exception e) {
                drawable.setColor(Color.parseColor("#00000000"));
                // 容错能力
                PlayerSensorTracker.trackPlayerState("EmptyPlayer", "数据异常 图片颜色解析异常", true);
            }
            m.glPlayerWrapper.setBackground(drawable);
            // CornerRelativeLayout receives the same radius as the background drawable.
            if (m.glPlayerWrapper instanceof CornerRelativeLayout) {
                (((CornerRelativeLayout) m.glPlayerWrapper)).setRadius((int) (l * density));
            }
        }

        // 循环播放
        if (m.type == 0) {
            PlayerSensorTracker.trackPlayerState("EmptyPlayer", "设置循环:" + m.toString(), true);
            // 支持循环
            m.player.setLooping(config.playMode == 1);
        }

    }

    public void cancelTask(Media mediaInfo) {
        // The task is looked up by mid and cancelled, but its entry stays in timerTasks.
        TimerTask task = (TimerTask) timerTasks.get(mediaInfo.mid);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Fills unset fields of the incoming config n from old, mutating n in place and leaving old
     * unchanged. Unset means zIndex -20000, a negative number, a null string or streamId
     * "DEFAULT_STREAM_ID". Example: old corner 8, new -1 gives 8; if old is also negative, n keeps
     * its negative value.
     */
    public static void mergeConfig(BaseConfig old, BaseConfig n) {
        if (n.zIndex == -20000) {
            n.zIndex = old.zIndex;
        }

        if (n.corner < 0) {
            //兼容corner没有传递的情况，需要手动merge
            if (old.corner >= 0) {
                n.corner = old.corner;
            }
        }

        if (n.hidden < 0) {
            if (old.hidden >= 0) {
                n.hidden = old.hidden;
            }
        }

        if (n.mute < 0 && old.mute >= 0) {
            n.mute = old.mute;
        }

        if (n.playMode < 0 && old.playMode >= 0) {
            n.playMode = old.playMode;
        }

        if (n.bgColor == null && old.bgColor != null) {
            n.bgColor = old.bgColor;
        }

        // The old image is carried over only when the new config does not ask to show the avatar,
        // so showing it needs the image in the same update, otherwise applyConfig leaves the
        // avatar's visibility unchanged.
        if (n.bgImage == null && old.bgImage != null && n.imageVisible != 1) {
            n.bgImage = old.bgImage;
        }

        if (n.imageVisible < 0 && old.imageVisible >= 0) {
            n.imageVisible = old.imageVisible;
        }

        if ("DEFAULT_STREAM_ID".equals(n.streamId)) {
            n.streamId = old.streamId;
        }
    }

    /**
      * 释放播放器
      */
    @Override
    public void skDestroyAllMedias() {
        PlayerSensorTracker.trackPlayerState("EmptyPlayer", "skDestroyAllMedias:  start ", true);
        // Views are gathered first because removing children while walking them by index would
        // shift the indexes and skip views.
        int preview = container.indexOfChild(pinnedView);

        List<View> datas = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); ++i) {
            if (preview == i) {
                continue;
            }
            View v = container.getChildAt(i);
            datas.add(v);
        }

        for (int i = 0; i < datas.size(); ++i) {
            View v = datas.get(i);
            Integer mid = (Integer) v.getTag();
            Media mediaInfo = (Media) medias.get(mid);

            // The preview and its -10000 entry are not in the list, so they remain after this
            // call.
            medias.remove(mid);

            container.removeView(v);

            // Only type 0 records own a native player to release.
            if (mediaInfo.type == 0) {
                mediaInfo.player.releaseVideos();
            }
        }
        PlayerSensorTracker.trackPlayerState("EmptyPlayer", "skDestroyAllMedias剩余窗口:" + container.getChildCount() + "  map:" + medias.size(), true);
    }

    /**
      * 调用 老师端的配置
      */
    @Override
    public void skConfig(List<Media> newMedias) {
        // Only known mids are updated: each incoming config is merged and assigned to the existing
        // record, while the incoming Media object itself is not stored. Entries with an unknown
        // mid or a null config are skipped without a log.
        logMedias("skConfig", newMedias);
        if (newMedias == null) {
            return;
        }

        // 全量更新
        if (newMedias.size() > 0) {
            for (int i = 0; i < newMedias.size(); ++i) {
                Media c = newMedias.get(i);
                // 查找对应的mid 是否存在。
                Media old = (Media) medias.get(c.mid);
                if (old == null) {
                    continue;
                }

                if (c.config == null) {
                    // 这种情况下 不发送报警了。
                    continue;
                }

                mergeConfig(old.config, c.config);

                old.config = c.config;

                // 应用相关的配置
                applyConfig(old, old.glPlayerWrapper);
            }

        }

        // 配置完成之后触发排序
        sortLayers();
    }

    /**
      * 调用 老师端的创建
      */
    @Override
    public void skCreateMedia(List<Media> newMedias, JSCallback cb) {
        // Each media with a config and a rect gets a wrapper, new or reused, and the incoming
        // Media becomes the stored record for its mid.
        logMedias("skCreateMedia", newMedias);
        if (newMedias == null) {
            return;
        }

        for (int i = 0; i < newMedias.size(); ++i) {
            Media c = newMedias.get(i);
            BaseConfig config = c.config;
            Media.VideoInfo videoInfo = c.videoInfo;
            if (config == null) {
                continue;
            }
            if (config.rect == null) {
                continue;
            }

            // 这里有一个 配置的优先级为 videoInfo 的优先级要大于流

            // 里面有streamId 表示这里是教室场景

            if (videoInfo != null) {
                // A real stream id from videoInfo takes precedence over the one in config; the
                // default placeholder id is ignored.
                if (!"DEFAULT_STREAM_ID".equals(videoInfo.streamId)) {
                    c.toString();
                    config.streamId = videoInfo.streamId;
                }
            }

            // 创建窗口还要处理 相同mediaId 的问题。
            View w = null;
            // A view with the same mid is reused along with its child views and players, and its
            // old config fills the unset fields of the new one.
            if (container.findViewWithTag(c.mid) != null) {
                // 已经存在的视图
                w = container.findViewWithTag(c.mid);

                Media old = (Media) medias.get(c.mid);

                c.toString();

                // 配置merge处理
                mergeConfig(old.config, c.config);
            } else {
                LayoutInflater inflater = LayoutInflater.from(context);
                w = inflater.inflate(R.layout.dk_media_h5_media_sk_item, container, false);

                // 按 zIndex 决定插入位置
                if (c.config.zIndex > 0) {
                    container.addView(w, container.getChildCount());
                } else {
                    container.addView(w, 0);
                }
            }

            // 存放 map
            c.glPlayerWrapper = w;
            c.glPlayer = w.findViewById(R.id.sk_media);
            c.player = w.findViewById(R.id.sk_native_media);

            c.skImg = w.findViewById(R.id.sk_user_img);

            // The tag links the view back to medias for sortLayers, logLayerOrder and the destroy
            // methods.
            w.setTag(c.mid);

            // 更新 视图数据
            medias.put(c.mid, c);

            // 创建并应用相关的配置
            applyConfig(c, w);

            // 执行 tclass 媒体
            if (c.type == 0) {
                // 第一次播放
                EmptyPlayer player = c.player;
                // 视频结束之后不保持最后一帧
                player.setKeepLastFrame(false);
                // 错误自定义处理，不使用原有的
                player.setShowErrorDialog(false);
                player.setIgnoreWifiDialog(true);
                player.setWifiDialogAllowPlay(false);
                // Play tag and position are taken from this media's string form and mid.
                player.setPlayTag(c.toString());
                player.setPlayPosition(c.mid);
                player.isClearScreenOn(false);
            }
        }
        // 创建完成后统一排序
        sortLayers();

        // A 200 result with an empty JSON object is sent after sorting; a null list returns
        // earlier and never reaches the callback.
        if (cb != null) {
            PlayerSensorTracker.trackPlayerState("EmptyPlayer", "createMedia 开始执行回调", true);
            cb.invoke(new ResultPayload(200, new JSONObject()));
        }
    }

    @Override
    public void skDestroyMedia(List<Media> datas) {
        logMedias("skDestroyMedia", datas);
        if (datas == null) {
            return;
        }

        // Only the mid of each entry is used; unknown ids are ignored.
        for (int i = 0; i < datas.size(); ++i) {
            Media c = datas.get(i);
            int mediaId = c.mid;
            Media media = (Media) medias.get(mediaId);
            if (media == null) {
                continue;
            }

            container.removeView(media.glPlayerWrapper);

            medias.remove(mediaId);

            if (media.type == 0) {
                media.player.releaseVideos();
            }
        }

        PlayerSensorTracker.trackPlayerState("EmptyPlayer", "skDestroyMedia剩余窗口:" + container.getChildCount() + "  map:" + medias.size(), true);

    }

    @Override
    public void skPause(List<Media> datas) {
        logMedias("skPause", datas);
        if (datas == null) {
            return;
        }

        for (int i = 0; i < datas.size(); ++i) {
            Media c = datas.get(i);
            int mediaId = c.mid;
            Media media = (Media) medias.get(mediaId);
            if (media == null) {
                continue;
            }

            // GL-rendered windows have no player to pause, so only type 0 is affected.
            if (media.type == 0) {
                media.player.onVideoPause();
            }
        }
    }

    @Override
    public void skResume(List<Media> datas) {
        logMedias("skResume", datas);
        if (datas == null) {
            return;
        }

        for (int i = 0; i < datas.size(); ++i) {
            Media c = datas.get(i);
            Media media = (Media) medias.get(c.mid);
            if (media != null && media.type == 0) {
                media.player.onVideoResume();
            }
        }
    }

    @Override
    public void skSeek(List<Media> datas, int index) {
        logMedias("skSeek", datas);
        if (datas == null) {
            return;
        }

        // 记录每个媒体是否已完成 seek
        SparseBooleanArray ids = new SparseBooleanArray();
        for (int i = 0; i < datas.size(); ++i) {
            Media param = datas.get(i);
            Media c = (Media) medias.get(param.mid);
            if (c == null || c.type != 0) {
                continue;
            }

            ids.put(c.mid, false);
            if (param.time < 0) {
                param.time = 0;
            }
            // time is in seconds: 2.5 gives 2500 ms, and zero or negative times end up as 1 ms.
            float position = param.time * 1000.0f;
            if (position <= 0) {
                position = 1.0f;
            }
            c.player.seekTo((long) position);
            c.toString();
            c.player.setSeekOverListener(new SeekOverEvent(this, c, ids, index));
        }
    }

    @Override
    public void skHostJson(String w) {
        try {
            // Malformed JSON or a missing userId key throws, leaving the previous userId in place;
            // a non-string value is converted, e.g. 123 becomes "123".
            JSONObject jsonObject = new JSONObject(w);
            Object id = jsonObject.get("userId");
            userId = id.toString();
            PlayerSensorTracker.trackPlayerState("EmptyPlayer", "设置host中的userid:" + userId, true);
        } catch (Exception e) {
            PlayerSensorTracker.trackPlayerState("EmptyPlayer", "hostJson解析异常" + e.toString(), true);
        }
    }

    @Override
    public void skOnlyConfig(List<BaseConfig> datas) {
        if (datas == null) {
            PlayerSensorTracker.trackPlayerState("EmptyPlayer", "skOnlyConfig medias null", true);
            return;
        }

        // The local list shadows the field, hence this.medias below.
        List<Media> medias = new ArrayList<>();
        for (int i = 0; i < datas.size(); ++i) {
            BaseConfig config = datas.get(i);
            Media old = (Media) this.medias.get(config.mid);

            if (old == null) {
                continue;
            }

            // A minimal record carrying mid, config and type, so skConfig's merge and its type 0
            // looping step see the right values; configs for unknown mids are dropped.
            Media media = new Media();
            media.mid = old.mid;
            media.config = config;
            media.type = old.type;
            medias.add(media);
        }

        skConfig(medias);
    }

    @Override
    public void skPlayMedias(List<Media> datas) {
        logMedias("skPlayMedias", datas);
        if (datas == null) {
            return;
        }

        for (int i = 0; i < datas.size(); ++i) {
            Media param = datas.get(i);
            Media c = (Media) medias.get(param.mid);
            if (c == null) {
                continue;
            }

            if (c.type != 0) {
                continue;
            }

            // url and time are stored even on branches that do not use them.
            String url = param.url;
            c.url = url;
            c.time = param.time;

            EmptyPlayer player = c.player;

            // 仅在未设置时添加状态监听
            if (player.getStatusListenr() == null) {
                MediaStateListener listener = new MediaStateListener(this, c);
                player.setStatusListener(listener);
            }

            // Native playback is made visible while the GL view and avatar are hidden.
            c.player.setVisibility(View.VISIBLE);
            c.glPlayer.setVisibility(View.INVISIBLE);
            c.skImg.setVisibility(View.INVISIBLE);

            int currentState = player.getCurrentState();
            // Branches on the player's state code: 5 seeks then starts via the start icon, 1 or 3
            // seek then resume, 2 only logs, and any other state queues a start position and plays
            // the stored url. A negative time skips seeking in each branch; 1.5 gives 1500 ms.
            if (currentState == 5) {
                // 从头开始播放
                float time = c.time;
                if (time >= 0) {
                    long position = (long) (time * 1000);
                    player.seekTo(position);
                }

                player.clickStartIcon();
                PlayerSensorTracker.trackPlayerState("EmptyPlayer", "playMedia:clickStartIcon  " + c.toString(), true);
            } else if (currentState == 1 || currentState == 3) {

                // 恢复播放
                float time = c.time;
                if (time >= 0) {
                    long position = (long) (time * 1000);
                    player.seekTo(position);
                }

                player.onVideoResume();
                PlayerSensorTracker.trackPlayerState("EmptyPlayer", "playMedia:onVideoResume   " + c.toString(), true);
            } else if (currentState == 2) {
                PlayerSensorTracker.trackPlayerState("EmptyPlayer", "playMedia:什么都没有执行到  player currentState：" + currentState + "  " + c.toString(), true);
            } else {
                // 重新开始播放
                float time = c.time;
                if (time >= 0) {
                    long position = (long) (time * 1000);
                    player.setSeekOnStart(position);
                }

                player.startPlay(c.url);
                PlayerSensorTracker.trackPlayerState("EmptyPlayer", "playMedia:startPlayLogic   " + c.toString(), true);
            }
        }

    }

    @Override
    public void skPrepareMedias(List<Media> datas) {
        logMedias("skPrepareMedias", datas);
        if (datas == null) {
            return;
        }

        for (int i = 0; i < datas.size(); ++i) {
            Media param = datas.get(i);
            Media c = (Media) medias.get(param.mid);
            if (c == null) {
                continue;
            }

            if (c.type != 0) {
                continue;
            }

            EmptyPlayer player = c.player;

            // 已经prepare或者正在准备
            if (player.getCurrentState() != 0
                && player.getCurrentState() != -1) {
                PlayerSensorTracker.trackPlayerState("EmptyPlayer", "正在准备中，跳过：" + c.toString(), true);
                continue;
            }

            // 本地播放器 准备逻辑
            String url = param.url;
            c.url = url;
            // The requested time is only recorded here; this method does not seek.
            c.nativeMediaReadyTime = param.time;

            player.setUp(url, true, "");

            // Starting then pausing at once leaves the player loaded but paused for a later
            // skPlayMedias.
            player.startPlayLogic();
            player.onVideoPause();
        }
    }

    @Override
    public void skPushVideoData(String uid, byte[] yuvData, int width, int height) {
        if (yuvData == null || yuvData.length == 0) {
            PlayerSensorTracker.trackPlayerState("EmptyPlayer", "数据异常 yuvData null", true);
            return;
        }

        if (TextUtils.isEmpty(uid)) {
            PlayerSensorTracker.trackPlayerState("EmptyPlayer", "数据异常 uid为null", true);
            return;
        }

        // 预览流使用 host 中的 userId
        if ("preview".equals(uid) && !TextUtils.isEmpty(userId)) {
            uid = userId;
        }

        Media target = null;
        // Linear search: the first type 3 record whose streamId equals uid becomes the target; a
        // match of another type is logged and the search continues.
        for (int i = 0; i < medias.size(); ++i) {
            Media c = (Media) medias.valueAt(i);
            if (uid.equals(c.config.streamId)) {
                if (c.type == 3) {
                    target = c;
                    break;
                }
                PlayerSensorTracker.trackPlayerState("EmptyPlayer", "数据异常,直播流推送到了本地播放器", true);
            }
        }

        if (target != null) {
            target.toString();
            // A detached wrapper or GL view returns here, before the frame is counted.
            if (target.glPlayerWrapper.getParent() == null || target.glPlayer.getParent() == null) {
                PlayerSensorTracker.trackPlayerState("EmptyPlayer", "数据异常，父类不存在，无法渲染", true);
                return;
            }
            target.glPlayer.pushVideoData(yuvData, width, height);
            // Every delivered frame switches the window to GL output, hiding the native player and
            // avatar.
            target.glPlayer.setVisibility(View.VISIBLE);
            target.player.setVisibility(View.INVISIBLE);
            target.skImg.setVisibility(View.INVISIBLE);
        }

        // Frames without a matching window are still counted, keyed by uid after the preview
        // substitution.
        pushCount++;
        Integer count = (Integer) streamCounts.get(uid);
        if (count != null) {
            streamCounts.put(uid, count + 1);
        } else {
            streamCounts.put(uid, 1);
        }

        // 每 800 帧输出一次推流汇总
        if (pushCount % 800 == 0) {
            StringBuilder builder = new StringBuilder("推流数据 uid:");
            builder.append(uid);
            builder.append("  data width:");
            builder.append(width);
            builder.append("  data height:");
            builder.append(height);
            builder.append("  size:");
            builder.append(yuvData.length);
            builder.append("  |  当前窗口流数据汇总:  ");
            for (int i = 0; i < medias.size(); ++i) {
                Media c = (Media) medias.valueAt(i);
                String streamId = c.config.streamId;
                builder.append(i);
                builder.append("   streamId:");
                builder.append(streamId);
                builder.append("   media.mid:");
                builder.append(c.mid);
            }
            builder.append("  |  当前窗口数据:");
            if (target != null) {
                builder.append("  player width:");
                builder.append(target.glPlayer.getWidth());
                builder.append("   player height:");
                builder.append(target.glPlayer.getHeight());
                builder.append(" player is visible:");
                builder.append(target.glPlayer.getVisibility() == View.VISIBLE);
                builder.append(" player mid:");
                builder.append(target.mid);
                builder.append("  |   ");
            } else {
                builder.append("没有找到对应的学生");
            }
            PlayerSensorTracker.trackPlayerState("EmptyPlayer",
                builder.append("历史流数据汇总: ").append(streamCounts.toString()).toString(), true);
        }
    }

    /*
     * statics
     */
    public static void logMedias(String tag, List<Media> medias) {
        // A null list logs one line; otherwise one line is written per media using its toString.
        if (null == medias) {
            PlayerSensorTracker.trackPlayerState("EmptyPlayer", tag + "  " + "medias null", true);
            return;
        }
        for (int i = 0; i < medias.size(); ++i) {
            PlayerSensorTracker.trackPlayerState("EmptyPlayer", tag + "   " + medias.get(i).toString(), true);
        }
    }

    @Override
    public void onDestroy() {
        // Windows are torn down first, then the keep-screen-on flag set by the constructor is
        // cleared, the timer is cancelled and every stored task is cancelled.
        skDestroyAllMedias();

        Activity activity = (Activity) context;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (timer != null) {
            timer.cancel();
        }

        for (int i = 0; i < timerTasks.size(); ++i) {
            TimerTask task = (TimerTask) timerTasks.valueAt(i);
            task.cancel();
        }
    }

    /*
     * initInstance
     */
    public ClassMediaManager(Context context, ViewGroup root, IClassCallback callback, View preview) {
        // Set first so every later log line carries this tag.
        PlayerSensorTracker.currentTag = "EmptyPlayer";
        this.context = context;
        this.callback = callback;
        this.callback.canControl(this);

        // Whatever the root held is removed; the container becomes its only child at this point.
        root.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with root only for layout parameters, then attached explicitly.
        this.container = (RelativeLayout) inflater.inflate(R.layout.dk_media_fragment_class_player, root, false);
        root.addView(container);

        // pinned 需要全部的数据与媒体脱开后在做处理。 直接踢出来
        if (preview != null) {
            // The preview is registered as media -10000 with zIndex 0, whether or not it had a
            // parent. The placeholder wrapper is a plain View, so no GL player is attached to it.
            this.pinnedView = preview;
            // A view can have only one parent, so addView below would throw IllegalStateException
            // if the preview were still attached elsewhere.
            ViewGroup parent = (ViewGroup) this.pinnedView.getParent();
            if (parent != null) {
                parent.removeView(preview);
            }

            // 原有的数据兼容
            Media chat = new Media();
            chat.mid = -10000;
            BaseConfig baseConfig = new BaseConfig();
            baseConfig.zIndex = 0;
            chat.config = baseConfig;
            chat.glPlayerWrapper = new View(context);

            preview.setTag(chat.mid);
            // Appended after any children the container already has; the tag and the map entry
            // keep the count check in sortLayers satisfied.
            container.addView(preview);
            this.medias.put(chat.mid, chat);
        }

        // 屏幕常亮
        Activity activity = (Activity) context;
        // Another Activity cast; the flag stays until onDestroy clears it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

}
