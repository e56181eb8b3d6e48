/*
 * Glide target that sets a loaded drawable as a view's background only if the view's
 * action_container tag still equals the expected tag, so a load meant for an earlier tag is
 * dropped.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvonex.app.talkenglish.R;

public final class TagCheckingImageTarget extends CustomTarget {
    public final View view;
    public final String expectedTag;

    public TagCheckingImageTarget(View view, String expectedTag) {
        this.view = view;
        this.expectedTag = expectedTag;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {}

    @Override
    public final void onResourceReady(Object resource, Transition _unused) {
        Drawable image = (Drawable) resource;
        // The tag must be a non-null String, because equals is called on it rather than on
        // expectedTag.
        if (((String) view.getTag(R.id.action_container)).equals(expectedTag)) {
            view.setBackground(image);
        }
    }
}
