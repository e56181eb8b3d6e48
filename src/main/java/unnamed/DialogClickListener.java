/*
 * Click listener that ignores its BaseDialogActivity argument and does nothing on click, so
 * setting it on a view swallows the click.
 */
package unnamed;

import android.view.View;

import com.melderio.cyvonex.engine.base.view.BaseDialogActivity;

public final class DialogClickListener implements View.OnClickListener {
    public DialogClickListener(BaseDialogActivity baseDialogActivity) {
    }

    @Override
    public final void onClick(View view) {
        // Clicks are consumed without further action.
    }
}
