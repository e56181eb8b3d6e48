package unnamed;

import android.view.View;

import cn.com.cyvonex.vkloginui.LoginWithVerifyCodeActivity;

/**
 * One listener class serves several buttons. action picks the handler: 0 get code, 1 region, 2
 * password login, 3 code by call, 4 back.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginWithVerifyCodeActivity activity;

    public LoginClickListener(LoginWithVerifyCodeActivity loginWithVerifyCodeActivity, int i) {
        this.action = i;
        this.activity = loginWithVerifyCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LoginWithVerifyCodeActivity.onGetCodeClick(this.activity, view);
                return;
            case 1:
                LoginWithVerifyCodeActivity.onRegionClick(this.activity, view);
                return;
            case 2:
                LoginWithVerifyCodeActivity.onLoginWithPasswordClick(this.activity, view);
                return;
            case 3:
                LoginWithVerifyCodeActivity.onGetCodeWithCallClick(this.activity, view);
                return;
            case 4:
                LoginWithVerifyCodeActivity.onBackClick(this.activity, view);
                return;
            // Any other action value, 5 or higher or negative, runs the login handler.
            default:
                LoginWithVerifyCodeActivity.onLoginClick(this.activity, view);
                return;
        }
    }
}
