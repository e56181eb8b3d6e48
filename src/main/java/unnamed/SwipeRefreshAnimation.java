/*
 * Animation that scales the layout's progress down from mStartingScale to zero and calls
 * moveToStart with the same fraction at each step.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.cyvonex.app.framework.view.SuperSwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final SuperSwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SuperSwipeRefreshLayout swipeRefreshLayout) {
        this.layout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        SuperSwipeRefreshLayout my = this.layout;
        // The scale is mStartingScale * (1 - f); e.g. a start of 0.8 at f = 0.25 gives 0.6.
        float progress = my.mStartingScale * (float) ((double) f * -1.0d);
        my.setAnimationProgress(progress + my.mStartingScale);
        my.moveToStart(f);
    }

}
