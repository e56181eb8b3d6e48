package unnamed;

import android.media.MediaMetadataRetriever;

/** The frame options of MediaMetadataRetriever (API 30) for the vlog player's cover frame. */
public final class RetrieverHelper {
    public static void prepare() {
    }

    public static MediaMetadataRetriever.BitmapParams createBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }
}
