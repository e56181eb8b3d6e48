/*
 * Forwards every click on the view it is attached to straight to the held SelectionHolder's
 * onActionClick, adding no logic of its own.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final SelectionHolder SCANCODE_ENGLISH_WORD_DETAIL;

    public ActionClickListener(SelectionHolder builder) {
        this.SCANCODE_ENGLISH_WORD_DETAIL = builder;
    }

    public void onClick(View button) {
        this.SCANCODE_ENGLISH_WORD_DETAIL.onActionClick();
    }
}
