package unnamed;

import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The player whose video now shows full window, if any: a back press brings it back first.
 */
public final class VideoPlayerHolder {
    public static GSYBaseVideoPlayer fullscreenPlayer;
}
