package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;

/**
 * Pairs a data class with the {@link Encoder} for it.
 */
public final class EncoderRegistryEntry2 {
    /**
     * Stored as raw types; the constructor accepts only the Object-typed forms.
     */
    public final Class dataClass;
    public final Encoder encoder;

    public EncoderRegistryEntry2(@NonNull Class<Object> dataClass, @NonNull Encoder<Object> encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
