/*
 * Acts as a Glide decoder that accepts every Drawable whatever the options and wraps it unchanged
 * as a resource, ignoring the requested width and height.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public final class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public boolean handles(Drawable drawable, Options options) {
        return true;
    }

    @Override
    public Resource decode(Drawable drawable, int i, int i2, Options options) {
        return DrawableResourceFactory.create(drawable);
    }
}
