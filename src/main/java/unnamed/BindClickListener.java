package unnamed;

import android.view.View;

import cn.com.cyvonex.vkloginui.MobileBindActivity;

/**
 * One listener class serves several views of MobileBindActivity; the action code chosen at
 * construction picks the handler.
 */
public final class BindClickListener implements View.OnClickListener {

    public final int action;
    public final MobileBindActivity activity;

    public BindClickListener(MobileBindActivity mobileBindActivity, int i) {
        this.action = i;
        this.activity = mobileBindActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MobileBindActivity.onRegionClick(this.activity, view);
                return;

            case 1:
                MobileBindActivity.onGetCodeClick(this.activity, view);
                return;

            case 2:
                MobileBindActivity.onCallButtonClick(this.activity, view);
                return;

            case 3:
                MobileBindActivity.onBackClick(this.activity, view);
                return;

            // Any code other than 0 to 3, negatives included, goes to the login handler.
            default:
                MobileBindActivity.onLoginClick(this.activity, view);
                return;
        }
    }
}
