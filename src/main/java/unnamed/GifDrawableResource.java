package unnamed;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Glide resource for a GifDrawable. Size, preparation and release go through the drawable's
 * frame loader.
 */
public final class GifDrawableResource extends DrawableResource {
    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public final Class getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public final int getSize() {
        return ((GifDrawable) this.drawable).getSize();
    }

    @Override
    public final void initialize() {
        ((GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
    }

    @Override
    public final void recycle() {
        // Playback is stopped before the drawable releases its frame loader.
        GifDrawable gifDrawable = (GifDrawable) this.drawable;
        gifDrawable.stop();
        gifDrawable.recycle();
    }
}
