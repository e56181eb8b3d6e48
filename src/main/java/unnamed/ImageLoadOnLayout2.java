/*
 * One-shot layout listener that waits until a view has been laid out before loading a drawable
 * into it with Glide. The drawable is center-cropped, given rounded corners, sized to the view's
 * measured dimensions and delivered to a TagCheckingImageTarget tied to the url.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class ImageLoadOnLayout2 implements View.OnLayoutChangeListener {
    public ImageLoadOnLayout2(View view, Drawable drawable, float f, String str) {
        this.view = view;
        this.drawable = drawable;
        this.cornerRadius = f;
        this.url = str;
    }

    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View view = this.view;
        // Removed first, so later layout passes do not start another load.
        view.removeOnLayoutChangeListener(this);
        // Load once the view has been measured so the request can be sized to it
        Glide.with(view).load(drawable)
                .transform(new CenterCropTransform(), new RoundedCorners((int) cornerRadius)).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new TagCheckingImageTarget(view, url));
    }

    public final View view;
    public final Drawable drawable;
    public final float cornerRadius;
    public final String url;
}
