/*
 * Turns a click on whatever view it is set on into a call to the keyboard activity's static click
 * handler for the activity given at construction.
 */
package unnamed;

import android.view.View;

import cmb.pb.ui.PBKeyboardActivity;

public final class KeyboardClickListener implements View.OnClickListener {
    public final PBKeyboardActivity activity;

    public KeyboardClickListener(PBKeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PBKeyboardActivity.handleClick(this.activity);
    }
}
