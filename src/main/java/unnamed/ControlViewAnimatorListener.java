/*
 * Animator listener that records animation progress on the controls view and, when an animation
 * ends, posts one deferred task to the control view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class ControlViewAnimatorListener extends AnimatorListenerAdapter {

    public final ControlsView controller;
    public final StyledPlayerControlView controlView;

    public ControlViewAnimatorListener(ControlsView controller, StyledPlayerControlView styledPlayerControlView) {
        this.controller = controller;
        controlView = styledPlayerControlView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // State 2 is set on end and state 3 on start; clearing the pending flag after posting
        // means each request runs the deferred runnable at most once.
        controller.setAnimationState(2);
        if (controller.postPending) {
            controlView.post(controller.pendingRunnable);
            controller.postPending = false;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        controller.setAnimationState(3);
    }

}
