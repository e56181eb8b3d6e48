/*
 * One-shot layout listener that waits until the view has a measured size, then uses Glide to load
 * the held drawable at that size into a target tied to the view and the URL.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;

public final class LayoutChangeImageLoader implements View.OnLayoutChangeListener {

    public final View view;
    public final Drawable placeholder;
    public final String url;

    public LayoutChangeImageLoader(View view, Drawable placeholder, String url) {
        this.view = view;
        this.placeholder = placeholder;
        this.url = url;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so that later layout passes do not start the load again.
        view.removeOnLayoutChangeListener(this);
        final Context context = view.getContext();
        Glide.with(view)
                .load(placeholder)
                .override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new TagCheckingImageTarget(view, url));
    }
}
