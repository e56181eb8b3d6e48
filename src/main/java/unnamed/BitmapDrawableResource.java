/*
 * Wraps a Glide Resource holding a Bitmap so it can be handed out as a BitmapDrawable. Each get
 * builds a new BitmapDrawable over the wrapped bitmap using the stored Resources. Size, recycling
 * and initialization are passed straight through to the wrapped resource.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDrawableResource implements Resource, Initializable {
    public final Resources resources;
    public final Resource bitmapResource;

    /**
     * A null bitmap resource gives a null result rather than an exception, while a null resources
     * argument still goes to the constructor's not-null check.
     */
    public static BitmapDrawableResource obtain(
            Resources resources, Resource bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    private BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        Preconditions2.checkNotNullWithMessage(resources, "Argument must not be null");
        this.resources = resources;
        Preconditions2.checkNotNullWithMessage(bitmapResource, "Argument must not be null");
        this.bitmapResource = bitmapResource;
    }

    @Override
    public final void initialize() {
        // Initialization is forwarded only when the wrapped resource supports it; otherwise this
        // does nothing.
        Resource bitmapResource = this.bitmapResource;
        if (bitmapResource instanceof Initializable) {
            ((Initializable)bitmapResource).initialize();
        }
    }

    @Override
    @NonNull
    public final Class getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public final Object get() {
        // A new drawable is built on every call, but each one wraps the bitmap from the same
        // wrapped resource.
        Bitmap bitmap = (Bitmap) bitmapResource.get();
        return new BitmapDrawable(resources, bitmap);
    }

    @Override
    public final int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public final void recycle() {
        bitmapResource.recycle();
    }
}
