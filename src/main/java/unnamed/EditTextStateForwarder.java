/*
 * Relays edit-text state changes to the login activity, with kind choosing the handler: 0 goes to
 * onPhoneStateChange, and any other value, such as 1, goes to onVerifyCodeStateChange, so one
 * listener class serves both fields.
 */
package unnamed;

import cn.com.cyvonex.vkloginui.LoginWithVerifyCodeActivity;
import cn.com.cyvonex.vkloginui.view.NewClearEditText;

public final class EditTextStateForwarder implements NewClearEditText.EditTextStateListener {
    public final int kind;
    public final LoginWithVerifyCodeActivity activity;

    public EditTextStateForwarder(LoginWithVerifyCodeActivity loginWithVerifyCodeActivity, int i) {
        this.kind = i;
        this.activity = loginWithVerifyCodeActivity;
    }

    @Override
    public final void editTextStateChange(int i) {
        switch (this.kind) {
            case 0:
                this.activity.onPhoneStateChange(i);
                return;
            default:
                this.activity.onVerifyCodeStateChange(i);
                return;
        }
    }
}
