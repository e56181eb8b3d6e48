/*
 * A single click listener class serves several buttons of MobileBindActivity. The integer fixed at
 * construction picks which activity handler each click is routed to.
 */
package unnamed;

import android.view.View;

import cn.com.cyvonex.vkloginui.MobileBindActivity;

public final class BindClickListener implements View.OnClickListener {

    public final int action;
    public final MobileBindActivity activity;

    public BindClickListener(MobileBindActivity mobileBindActivity, int i) {
        this.action = i;
        this.activity = mobileBindActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 map to region, get-code, call and back. Any other value, including
        // negatives, falls to the login handler.
        switch (action) {
            case 0:
                this.activity.onRegionClick(view);
                return;

            case 1:
                this.activity.onGetCodeClick(view);
                return;

            case 2:
                this.activity.onCallButtonClick(view);
                return;

            case 3:
                this.activity.onBackClick(view);
                return;

            default:
                this.activity.onLoginClick(view);
                return;
        }
    }
}
