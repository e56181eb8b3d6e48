/*
 * Forwards back-button clicks to the nav bar's back callback, which is looked up at click time.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.framework.view.BaseNavBar;

public final class BackButtonListener implements View.OnClickListener {
    public final BaseNavBar navBar;

    public BackButtonListener(BaseNavBar baseNavBar) {
        this.navBar = baseNavBar;
    }

    @Override
    public void onClick(View view) {
        // With no callback set, the click does nothing.
        if (this.navBar.mOnBackClickListener != null) {
            this.navBar.mOnBackClickListener.onClick(view);
        }
    }
}
