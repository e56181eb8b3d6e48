/*
 * Wraps a non-null Drawable as a Glide Resource that is also Initializable. get hands out a fresh
 * Drawable built from the wrapped drawable's constant state when it has one, and otherwise the
 * same instance. initialize warms the backing bitmap before drawing.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable1) {
        super();
        Preconditions2.checkNotNullWithMessage(drawable1, "Argument must not be null");
        drawable = drawable1;
    }

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        // Each call builds a new Drawable that shares the constant state, so every caller gets its
        // own instance.
        return constantState.newDrawable();
    }

    @Override
    public void initialize() {
        // For a GifDrawable only the first frame's bitmap is prepared; other drawable types are
        // left untouched.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
