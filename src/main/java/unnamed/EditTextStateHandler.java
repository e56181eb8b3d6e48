/*
 * Forwards state changes from a NewClearEditText on the password login screen to the activity,
 * choosing the handler by the mode fixed at construction.
 */
package unnamed;

import cn.com.cyvonex.vkloginui.LoginWithPasswordActivity;
import cn.com.cyvonex.vkloginui.view.NewClearEditText;

public final class EditTextStateHandler implements NewClearEditText.EditTextStateListener {
    public final int mode;
    public final LoginWithPasswordActivity activity;

    public EditTextStateHandler(LoginWithPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void editTextStateChange(int state) {
        // Mode 0 goes to the phone field handler; any other value, not just 1, goes to the
        // password handler.
        switch (this.mode) {
            case 0:
                this.activity.onPhoneTextStateChanged(state);
                break;
            default:
                this.activity.onPasswordInputStateChanged(state);
                break;
        }
    }
}
