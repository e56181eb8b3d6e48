/*
 * Click handler for an action popup that closes the owner's popup window and then tells the
 * optional action listener that the action was cancelled.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.uicomponents.utils.ActionViewUtils;
import com.cyvonex.app.uicomponents.utils.ActionViewUtils$ActionClickListener;

public final class DismissClickListener implements View.OnClickListener {
    public final ActionViewUtils owner;
    public final ActionViewUtils$ActionClickListener clickListener;

    public DismissClickListener(ActionViewUtils owner, ActionViewUtils$ActionClickListener actionViewUtils$ActionClickListener) {
        this.owner = owner;
        this.clickListener = actionViewUtils$ActionClickListener;
    }

    @Override
    public final void onClick(View v) {
        // The popup is dismissed first, so it closes even when no listener is set.
        this.owner.popupWindow.dismiss();
        // A null listener is allowed and only skips the cancle notification.
        if (this.clickListener != null) {
            this.clickListener.cancle();
        }
    }
}
