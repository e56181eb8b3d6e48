/*
 * Static one-call helpers that set ImageDecoder allocator and memory options and clear a
 * BottomAppBar's outline shadow colours.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class ImageDecoderHelper {
    public static void clearSpotShadowColor(BottomAppBar bar) {
        // Colour 0 is fully transparent, so the spot shadow draws with no visible colour;
        // clearAmbientShadowColor does the same for the ambient shadow.
        bar.setOutlineSpotShadowColor(0);
    }

    public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
        // The low-RAM policy lets the decoder trade image quality for less memory.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void useSharedMemoryAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SHARED_MEMORY);
    }

    public static void clearAmbientShadowColor(BottomAppBar bar) {
        bar.setOutlineAmbientShadowColor(0);
    }

    // Only checks that the object is an ImageDecoder.Source
    public static void checkSource(Object o) {
        ImageDecoder.Source source = (ImageDecoder.Source) o;
    }

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
