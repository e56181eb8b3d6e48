package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Glide resource for a GifDrawable. Size, preparation and release all reach into the drawable's
 * frame loader.
 */
public final class GifDrawableResource extends BaseDrawableResource {
    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public final Class getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public final int getSize() {
        // The reported size is the byte size of a_4 plus the loader's p field.
        com.bumptech.glide.load.resource.gif.a frameLoader = ((GifDrawable) this.drawable).a_4.a;
        return frameLoader.a_4.getByteSize() + frameLoader.p;
    }

    @Override
    public final void initialize() {
        ((GifDrawable) this.drawable).a_4.a.l.prepareToDraw();
    }

    @Override
    public final void recycle() {
        // Playback is stopped and d set before any loader state is released.
        GifDrawable gifDrawable = (GifDrawable) this.drawable;
        gifDrawable.stop();
        gifDrawable.d = true;
        com.bumptech.glide.load.resource.gif.a frameLoader = gifDrawable.a_4.a;
        frameLoader.c.clear();
        Bitmap bitmap = frameLoader.l;
        // Each released reference is nulled, so a repeated recycle skips it instead of handing it
        // back twice.
        if (bitmap != null) {
            frameLoader.e.put(bitmap);
            frameLoader.l = null;
        }
        frameLoader.f = false;
        FrameTarget currentTarget = frameLoader.i;
        // Each of the three target slots goes through d.c once and is then cleared. An empty slot
        // is skipped.
        if (currentTarget != null) {
            frameLoader.d.c(currentTarget);
            frameLoader.i = null;
        }
        FrameTarget nextTarget = frameLoader.k;
        if (nextTarget != null) {
            frameLoader.d.c(nextTarget);
            frameLoader.k = null;
        }
        FrameTarget pendingTarget = frameLoader.n;
        if (pendingTarget != null) {
            frameLoader.d.c(pendingTarget);
            frameLoader.n = null;
        }
        frameLoader.a_4.clear();
        frameLoader.j = true;
    }
}
