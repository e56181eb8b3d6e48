package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public abstract class VideoFrameExtractor {

    /**
     * Returns the frame closest to time 0, scaled to fit within 480 x 720.
     */
    public static Bitmap extractFrame(MediaMetadataRetriever mediaMetadataRetriever) {

        // Option 3 is OPTION_CLOSEST. Scaling keeps the frame's aspect ratio within the given
        // bounds.
        return mediaMetadataRetriever.getScaledFrameAtTime(0L,
            3,
            480,
            720);
    }
}
