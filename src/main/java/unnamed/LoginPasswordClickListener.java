package unnamed;

import android.view.View;

import cn.com.cyvonex.vkloginui.LoginWithPasswordActivity;

/**
 * One instance per control; index selects the activity handler.
 */
public final class LoginPasswordClickListener implements View.OnClickListener {

    public final int index;
    public final LoginWithPasswordActivity activity;

    public LoginPasswordClickListener(final LoginWithPasswordActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (this.index) {
            case 0:
                LoginWithPasswordActivity.onLoginWithVerifyClick(this.activity, view);
                break;
            case 1:
                LoginWithPasswordActivity.onForgetPasswordClick(this.activity, view);
                break;
            case 2:
                LoginWithPasswordActivity.onRegionClick(this.activity, view);
                break;
            case 3:
                LoginWithPasswordActivity.onBackClick(this.activity, view);
                break;
            case 4:
                LoginWithPasswordActivity.onLoginClick(this.activity, view);
                break;
            // Any index other than 0 to 4 toggles password visibility, so new cases must go above
            // default.
            default:
                LoginWithPasswordActivity.onPasswordVisibilityClick(this.activity, view);
                break;
        }
    }

}
