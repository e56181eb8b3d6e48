package unnamed;

import android.media.AudioAttributes;

/** The audio attributes that ApiCompat checks direct playback against. */
public final class AudioDefaults {
    public static final AudioAttributes ATTRIBUTES =
            new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build();
}
