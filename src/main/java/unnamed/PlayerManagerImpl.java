package unnamed;

/**
 * The player manager that a cache-play VideoPlayerManager keeps for all its urls (one per play
 * tag). Its ijk decoder is not here (see README), so it plays through ExoPlayer like
 * ExoPlayerManager.
 */
public final class PlayerManagerImpl extends ExoPlayerManager {
    public final String playTag;

    public PlayerManagerImpl(String playTag) {
        this.playTag = playTag;
    }
}
