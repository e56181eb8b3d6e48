/*
 * Sends a click to one of the LoginWithVerifyCodeActivity handlers. The handler is chosen by an
 * action number fixed at construction, so one listener class can serve several views.
 */
package unnamed;

import android.view.View;

import cn.com.cyvonex.vkloginui.LoginWithVerifyCodeActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginWithVerifyCodeActivity activity;

    public LoginClickListener(LoginWithVerifyCodeActivity loginWithVerifyCodeActivity, int i) {
        this.action = i;
        this.activity = loginWithVerifyCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 to 4 call onGetCodeClick, onRegionClick, onLoginWithPasswordClick,
        // onGetCodeWithCallClick and onBackClick in that order. Any other value, such as 5 or -1,
        // falls through to onLoginClick.
        switch (this.action) {
            case 0:
                this.activity.onGetCodeClick(view);
                return;
            case 1:
                this.activity.onRegionClick(view);
                return;
            case 2:
                this.activity.onLoginWithPasswordClick(view);
                return;
            case 3:
                this.activity.onGetCodeWithCallClick(view);
                return;
            case 4:
                this.activity.onBackClick(view);
                return;
            default:
                this.activity.onLoginClick(view);
                return;
        }
    }
}
