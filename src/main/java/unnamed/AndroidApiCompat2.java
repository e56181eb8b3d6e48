/*
 * Static helpers that each make one call into platform APIs added in API level 30: resource
 * loading, frame extraction, window-insets bounds and anonymous memory files.
 */
package unnamed;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.view.WindowInsetsAnimation;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class AndroidApiCompat2 {
    public static void reset() {
    }

    public static void prepare() {
    }

    public static int getSdkExtensionVersion() {
        // Passing 30 (Build.VERSION_CODES.R) asks for the extension version of that platform
        // release.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider loadResourcesProvider(final ParcelFileDescriptor parcelFileDescriptor)
            throws IOException {
        // The null second argument loads the table with no assets provider.
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    public static Bitmap getScaledFrame(final MediaMetadataRetriever mediaMetadataRetriever,
                                        final MediaMetadataRetriever.BitmapParams bitmapParams) {
        // Takes the frame at time 0 with option 3 (OPTION_CLOSEST, an exact frame rather than a
        // sync frame), scaled to fit within 480 by 720.
        return mediaMetadataRetriever.getScaledFrameAtTime(0L, 3, 480, 720, bitmapParams);
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(final Insets insets, final Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static FileDescriptor createMemfdDescriptor() throws ErrnoException {
        // Flags 0 sets neither close-on-exec nor sealing; the name only labels the anonymous file.
        return Os.memfd_create("temp.arsc", 0);
    }
}
