/*
 * Media source caller that ignores the refreshed source and timeline and asks the owning
 * PlaylistController's listener for a playlist update on each refresh.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

public final class PlaylistRefreshListener implements MediaSource.MediaSourceCaller {

    public final PlaylistController owner;

    public PlaylistRefreshListener(PlaylistController playlistController) {
        owner = playlistController;
    }

    @Override
    public final void onSourceInfoRefreshed(MediaSource source, Timeline timeline) {
        owner.listener.onPlaylistUpdateRequested();
    }

}
