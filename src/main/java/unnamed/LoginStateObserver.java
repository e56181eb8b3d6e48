package unnamed;

import androidx.lifecycle.Observer;

import cn.com.cyvonex.engine.suits.vklogincore.AccountState;

import com.cyvonex.app.talkenglish.vklogin.WXLoginActivity;

/**
 * Closes the app's WeChat login screen once a login has come through, by whichever path.
 */
public final class LoginStateObserver implements Observer<AccountState> {
    public final WXLoginActivity activity;

    public LoginStateObserver(WXLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(AccountState state) {
        if (state == AccountState.LOGIN) {
            activity.hideLoading();
            activity.finish();
        }
    }
}
