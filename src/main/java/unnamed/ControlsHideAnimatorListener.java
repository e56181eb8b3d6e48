/*
 * Animator listener for hiding a ControlsView's controls. When the animation starts it hides the
 * time bar's scrubber, and when it ends it makes the top bar, center controls and bottom bar
 * invisible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class ControlsHideAnimatorListener extends AnimatorListenerAdapter {

    public final ControlsView owner;

    public ControlsHideAnimatorListener(ControlsView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Each bar may be null, so each one is checked separately.
        if (this.owner.topBar != null) {
            this.owner.topBar.setVisibility(View.INVISIBLE);
        }
        if (this.owner.centerControls != null) {
            this.owner.centerControls.setVisibility(View.INVISIBLE);
        }
        if (this.owner.bottomBar != null) {
            this.owner.bottomBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only a DefaultTimeBar outside minimal mode gets its scrubber hidden, over 250 ms.
        if ((this.owner.timeBar instanceof DefaultTimeBar) && !this.owner.minimalMode) {
            ((DefaultTimeBar) this.owner.timeBar).hideScrubber(250);
        }
    }
}
