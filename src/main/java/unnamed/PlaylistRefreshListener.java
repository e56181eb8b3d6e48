package unnamed;

import com.google.android.exoplayer2.source.MediaSource;

public final class PlaylistRefreshListener implements MediaSource.MediaSourceCaller {

    public final PlaylistController owner;

    public PlaylistRefreshListener(PlaylistController playlistController) {
        owner = playlistController;
    }

    @Override
    public final void onSourceInfoRefreshed(MediaSource source, com.google.android.exoplayer2.e0 timeline) {
        owner.listener.onPlaylistUpdateRequested();
    }

}
