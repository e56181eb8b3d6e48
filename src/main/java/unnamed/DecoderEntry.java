/*
 * Immutable record pairing a Glide resource decoder with the input data class it reads and the
 * resource class it produces, so a lookup can match on both classes.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

public final class DecoderEntry {
    public final Class dataClass;
    public final ResourceDecoder decoder;
    public final Class resourceClass;

    public DecoderEntry(@NonNull Class<Object> dataClass, @NonNull Class<Object> resourceClass, ResourceDecoder<Object, Object> decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
