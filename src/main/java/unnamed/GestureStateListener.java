/*
 * Forwards gesture state events to a GestureStateController. Each state change posts the
 * controller's primary task and then its secondary task to the target's dispatcher. A state reset
 * is ignored unless the controller is activated; otherwise the new state is set and then applied.
 */
package unnamed;

import com.alexvasilkov.gestures.GestureController;

public final class GestureStateListener implements GestureController.OnStateChangeListener {
    public final GestureStateController controller;

    public GestureStateListener(GestureStateController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStateChanged(GestureState state) {
        this.controller.target.dispatcher.dispatch(this.controller.primaryTask);
        this.controller.target.dispatcher.dispatch(this.controller.secondaryTask);
    }

    @Override
    public final void onStateReset(GestureState oldState, GestureState newState) {
        if (!this.controller.activated) {
            return;
        }

        this.controller.setState(newState, 1.0F);
        this.controller.apply();
    }
}
