package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * One-shot layout listener that loads the drawable with a crop and rounded corners. The radius is
 * truncated to whole pixels, so 7.9 becomes 7.
 */
public final class ImageLoadOnLayout2 implements View.OnLayoutChangeListener {
    public ImageLoadOnLayout2(View view, Drawable drawable, float f, String str) {
        this.view = view;
        this.drawable = drawable;
        this.cornerRadius = f;
        this.url = str;
    }

    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View view = this.view;
        // Removed first so the load runs only on the first layout pass.
        view.removeOnLayoutChangeListener(this);
        // Load once the view has been measured so the request can be sized to it
        ((RequestBuilder) ((RequestBuilder) Glide.b(view.getContext()).d(view).load(drawable)
                .u(new CropTransformation(), new RoundedCornersTransformation((int) cornerRadius))).i(view.getMeasuredWidth(), view.getMeasuredHeight())).B(new LayoutImageTarget(this));
    }

    public final View view;
    public final Drawable drawable;
    public final float cornerRadius;
    public final String url;
}
