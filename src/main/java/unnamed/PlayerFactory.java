package unnamed;

import com.cyvonex.vipenglish.gsyvideoplayer.player.IPlayerManager;

/**
 * Makes the player manager of the kind chosen in playManager. The default kind would be the ijk
 * decoder, which is not here (see README, stubs/tv/danmaku/ijk), so null plays through ExoPlayer.
 */
public final class PlayerFactory {
    public static Class<? extends IPlayerManager> playManager;

    public static IPlayerManager create() {
        Class<? extends IPlayerManager> kind = playManager == null ? ExoPlayerManager.class : playManager;
        try {
            return kind.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
