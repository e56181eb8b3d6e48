/*
 * Routes focus changes to the activity by focusId: 0 goes to the password handler, 1 to the phone
 * handler, and any other value to the verification-code handler.
 */
package unnamed;

import android.view.View;

import cn.com.cyvonex.vkloginui.ForgetPassWordActivity;

public final class ForgetPasswordFocusListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View view, boolean b) {
        switch (focusId) {
        case 0:
            activity.onPasswordFocusChange(view, b);
            break;

        case 1:
            activity.onPhoneFocusChange(view, b);
            break;

        // Any id other than 0 or 1 lands here, not just 2.
        default:
            activity.onVerifyCodeFocusChange(view, b);
        }
    }

    public final ForgetPassWordActivity activity;

    public final int focusId;

    public ForgetPasswordFocusListener(ForgetPassWordActivity activity, int focusId) {
        super();
        this.focusId = focusId;
        this.activity = activity;
    }

}
