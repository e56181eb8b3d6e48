/*
 * Drawable.ConstantState for Glide's GifDrawable: each newDrawable call, with or without
 * Resources, builds a fresh GifDrawable from this state object, and getChangingConfigurations
 * reports no configuration changes.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class GifDrawableState extends Drawable.ConstantState {
    public final com.bumptech.glide.load.resource.gif.a state;

    public GifDrawableState(com.bumptech.glide.load.resource.gif.a state) {
        this.state = state;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new GifDrawable(this);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new GifDrawable(this);
    }
}
