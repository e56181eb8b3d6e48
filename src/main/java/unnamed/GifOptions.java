package unnamed;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.annotation.GlideOption;

public final class GifOptions {

    /**
     * Each option pairs a default value with a key string, and the key identifies the option.
     * Changing a key yields a different option.
     */
    public static final GlideOption DECODE_FORMAT =
            GlideOption.of(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

    public static final GlideOption DISABLE_ANIMATION =
            GlideOption.of(false, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");

    private GifOptions() {
    }
}
