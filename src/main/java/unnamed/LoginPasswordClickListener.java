/*
 * Click listener that forwards a view click to one of six handlers on the login-with-password
 * activity, chosen by the index given at construction, so one class can serve several buttons.
 */
package unnamed;

import android.view.View;

import cn.com.cyvonex.vkloginui.LoginWithPasswordActivity;

public final class LoginPasswordClickListener implements View.OnClickListener {

    public final int index;
    public final LoginWithPasswordActivity activity;

    public LoginPasswordClickListener(final LoginWithPasswordActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Indexes 0 to 4 map to one handler each. Any other index, such as 5 or -1, goes to the
        // password visibility handler.
        switch (this.index) {
            case 0:
                this.activity.onLoginWithVerifyClick(view);
                break;
            case 1:
                this.activity.onForgetPasswordClick(view);
                break;
            case 2:
                this.activity.onRegionClick(view);
                break;
            case 3:
                this.activity.onBackClick(view);
                break;
            case 4:
                this.activity.onLoginClick(view);
                break;
            default:
                this.activity.onPasswordVisibilityClick(view);
                break;
        }
    }

}
