/*
 * Keeps one video manager per string tag in a static map and sets its player options at
 * construction. getOrCreate returns the tag's existing manager or makes one, so flags passed for a
 * known tag are ignored; getInstance asks for accurate seek without cache play. Cache play adds
 * buffering and probing options and makes getPlayManager reuse a single PlayerManagerImpl. Without
 * cache play, every call builds a new manager from PlayerFactory. releaseAll releases each tagged
 * manager and then empties the map.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvonex.app.media.R;
import com.cyvonex.vipenglish.gsyvideoplayer.model.VideoOptionModel;
import com.cyvonex.vipenglish.gsyvideoplayer.player.IPlayerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class VideoPlayerManager extends BaseVideoManager {
    public static final int BUFFER_ERROR = -192;

    public static final int SMALL_ID = R.id.custom_small_id;
    public static final int FULLSCREEN_ID = R.id.custom_full_id;

    /**
     * Shared by the static methods: getOrCreate and getInstance are synchronized on the class,
     * while release and releaseAll are not.
     */
    public static final HashMap instances = new HashMap();

    public final boolean cachePlay;
    public IPlayerManager playerManager;

    // 支持缓存的播放提供器
    public VideoPlayerManager(boolean accurateSeek, boolean cachePlay) {
        init();
        this.cachePlay = cachePlay;
        optionModelList = new ArrayList<>();
        // Option category 4 is the player, 1 the format.
        if (accurateSeek) {
            optionModelList.add(new VideoOptionModel(4,
                    "enable-accurate-seek", 1));
        } else {
            // Without accurate seek, no option is added and the choice is only logged with the
            // play tag.
            PlayerSensorTracker.trackPlayerState("ReplayVideoControl", "\u53d6\u6d88\u7cbe\u51c6seek playTag:" + playTag, true);
        }

        if (cachePlay) {
            // 增大最大缓存队列大小
            optionModelList
                    .add(new VideoOptionModel(4, "max-buffer-size",
                            3145728));

            optionModelList
                    .add(new VideoOptionModel(4, "max_cached_duration",
                            30000));

            optionModelList
                    .add(new VideoOptionModel(1, "analyzeduration", 1));

            optionModelList
                    .add(new VideoOptionModel(1, "probesize", 10240));

            optionModelList
                    .add(new VideoOptionModel(1, "analyzemaxduration", 100));

            optionModelList
                    .add(new VideoOptionModel(1, "flush_packets", 1));

            optionModelList
                    .add(new VideoOptionModel(4, "framedrop", 0));

            optionModelList
                    .add(new VideoOptionModel(4, "find_stream_info", 0));

            optionModelList
                    .add(new VideoOptionModel(4, "render-wait-start", 0));

            optionModelList
                    .add(new VideoOptionModel(4, "min-frames", 100));

            optionModelList
                    .add(new VideoOptionModel(4, "first-high-water-mark-ms", 100));

            optionModelList
                    .add(new VideoOptionModel(4, "next-high-water-mark-ms", 1000));

            optionModelList
                    .add(new VideoOptionModel(4, "last-high-water-mark-ms", 5000));

        }
    }

    /**
     * Returns the manager for the tag, creating one with accurate seek and without cache play.
     */
    public static synchronized VideoPlayerManager getInstance(String tag) {
        return getOrCreate(tag, true, false);
    }

    /**
     * A null or empty tag throws IllegalStateException. For an existing tag the flags have no
     * effect: getInstance("a") after getOrCreate("a", false, true) returns the cache-play manager.
     */
    public static synchronized VideoPlayerManager getOrCreate(String tag, boolean accurateSeek, boolean cachePlay) {
        if (TextUtils.isEmpty(tag)) {
            throw new IllegalStateException("key not be empty");
        }

        VideoPlayerManager manager = (VideoPlayerManager) instances.get(tag);
        if (manager == null) {
            manager = new VideoPlayerManager(accurateSeek, cachePlay);
            instances.put(tag, manager);
        }
        return manager;
    }

    public static void releaseAll() {
        // Iterating the map's own keys means getInstance inside release always finds an existing
        // manager rather than creating one.
        for (Map.Entry o : (Set<Map.Entry>) instances.entrySet()) {
            release((String) ((Map.Entry) o).getKey());
        }
        // release leaves entries in place, so the map is cleared only after every manager has been
        // released.
        instances.clear();
    }

    public static void release(String keyCode) {
        // The listener, if any, hears onCompletion before the player is released; for an unknown
        // tag, getInstance first creates a manager.
        if (getInstance(keyCode).listener() != null) {
            getInstance(keyCode).listener().onCompletion();
        }
        getInstance(keyCode).releaseMediaPlayer();
    }

    @Override
    public IPlayerManager getPlayManager() {
        // With cache play, the PlayerManagerImpl is built once and reused. Without it, a fresh
        // PlayerFactory manager replaces the field on every call.
        if ((!cachePlay) || (playerManager == null)) {
            if (cachePlay) {
                playerManager = new PlayerManagerImpl(playTag);
            } else {
                playerManager = PlayerFactory.create();
            }
        }
        return playerManager;
    }

    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {
        // Only records the latest percentage in the inherited cachePercent; the file and url are
        // not used.
        cachePercent = percentsAvailable;
    }
}
