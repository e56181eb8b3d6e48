/*
 * Glide target that installs the loaded resource as the view's background.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

public final class ViewBackgroundTarget extends CustomTarget {
    public final View view;

    public ViewBackgroundTarget(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The cast requires the load to yield a Drawable; any other resource type throws
        // ClassCastException.
        view.setBackground((Drawable) resource);
    }

    /**
     * The background set earlier stays in place when the load is cleared.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
