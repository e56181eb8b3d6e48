/*
 * Immutable description of a media item: its Uri and ExoPlayer Format plus optional title, album,
 * artist and artwork text, all set once in the constructor.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class MediaSourceInfo {
    public final String album;
    public final com.google.android.exoplayer2.Format source;
    public final String title;
    public final Uri uri;
    public final String artist;
    public final String artwork;

    public MediaSourceInfo(Uri uri, com.google.android.exoplayer2.Format source, @Nullable String title,
                    @Nullable String album, @Nullable String artist, @Nullable String artwork) {
        this.uri = uri;
        this.source = source;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.artwork = artwork;
    }
}
