/*
 * Mutable holder pairing a chunk, a prepared flag and a Uri, starting as null, false and null.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.source.chunk.Chunk;

public final class MediaSourceInfo2{
    public Chunk dataSpec = null;
    public boolean prepared = false;

    public Uri uri = null;

    public MediaSourceInfo2() {
    }
}
