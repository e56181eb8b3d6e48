/*
 * Click listener that, on a confirmed action, calls the action callback of the host's owner; a
 * cancel is ignored.
 */
package unnamed;

import com.cyvonex.app.uicomponents.utils.ActionViewUtils$ActionClickListener;

public final class ActionClickHandler implements ActionViewUtils$ActionClickListener {
    public final ActionHost host;

    public ActionClickHandler(ActionHost actionHost) {
        this.host = actionHost;
    }

    @Override
    public final void action() {
        this.host.owner.actionCallback.onAction();
    }

    @Override
    public final void cancle() {
    }
}
