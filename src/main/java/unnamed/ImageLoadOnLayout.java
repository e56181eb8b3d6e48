/*
 * Defers a Glide load of a drawable until the view has been laid out, so the request can be sized
 * to the view's measured width and height.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoadOnLayout implements View.OnLayoutChangeListener {

    public final View view;

    public final Drawable drawable;

    public final String url;

    public ImageLoadOnLayout(View view, Drawable drawable, String url) {
        this.view = view;
        this.drawable = drawable;
        this.url = url;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        View view2 = this.view;
        // Removing itself first makes the load run once, on the first layout change only.
        view2.removeOnLayoutChangeListener(this);
        // Disk caching is off, the image is center-cropped to the measured size, and the target
        // receives both the view and the url.
        Glide.with(view2).as(Drawable.class).load(this.drawable).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).transform(new CenterCropTransform()).override(view2.getMeasuredWidth(), view2.getMeasuredHeight()).into(new TagCheckingImageTarget(view2, this.url));
    }
}
