package unnamed;

import android.net.Uri;

/**
 * All fields start empty: no chunk, no uri, not prepared.
 */
public final class MediaSourceInfo2{
    public BaseMediaChunk2 dataSpec = null;
    public boolean prepared = false;

    public Uri uri = null;

    public MediaSourceInfo2() {
    }
}
