package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * Wraps a drawable that the caller keeps owning as a resource (none for a null drawable):
 * recycling it leaves the drawable alone.
 */
public final class DrawableResourceFactory {
    private DrawableResourceFactory() {
    }

    public static Resource create(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        return new DrawableResource(drawable) {
            @Override
            public Class getResourceClass() {
                return drawable.getClass();
            }

            @Override
            public int getSize() {
                // Width times height at 4 bytes a pixel, at least 1.
                return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
            }

            @Override
            public void recycle() {
            }
        };
    }
}
