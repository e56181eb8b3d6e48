/*
 * Action-click listener whose confirm asks the host owner's permission helper to request, passing
 * null; cancel does nothing.
 */
package unnamed;

import com.cyvonex.app.uicomponents.utils.ActionViewUtils$ActionClickListener;

public final class PermissionActionListener implements ActionViewUtils$ActionClickListener {
    public final PermissionHost host;

    @Override
    public final void cancle() {
    }

    public PermissionActionListener(PermissionHost host) {
        this.host = host;
    }

    @Override
    public final void action() {
        // Reads host.owner, so the host must already hold an owner when action fires.
        host.owner.mPermissionHelper.request(null);
    }
}
