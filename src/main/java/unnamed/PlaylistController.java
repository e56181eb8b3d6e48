package unnamed;

/** The player's playlist, whose listener hears when a source's timeline was refreshed. */
public final class PlaylistController {
    public Listener listener;

    public interface Listener {
        void onPlaylistUpdateRequested();
    }
}
