package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Ends a fade-out: the faded view leaves the layout once its alpha animation has run. */
public final class ViewAlphaListener extends AnimatorListenerAdapter {
    public final View target;

    public ViewAlphaListener(View target) {
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        target.setVisibility(View.GONE);
    }
}
