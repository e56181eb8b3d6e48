/*
 * Handles a tap on the popup's action button. The owner's popup window is dismissed first and the
 * optional action listener is called afterwards, so the action runs with the popup already closed.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.uicomponents.utils.ActionViewUtils;
import com.cyvonex.app.uicomponents.utils.ActionViewUtils$ActionClickListener;

/**
 * The popup's action button: closes the popup, then tells the listener.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final ActionViewUtils owner;
    public final ActionViewUtils$ActionClickListener clickListener;

    public SaveClickListener(ActionViewUtils owner, ActionViewUtils$ActionClickListener clickListener) {
        this.owner = owner;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        owner.popupWindow.dismiss();
        // A popup built without a listener simply closes.
        if (clickListener != null) {
            clickListener.action();
        }
    }
}
