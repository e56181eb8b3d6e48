/*
 * Forwards a click to the BaseNavBar's mOnBackClickListener as read at click time, passing the
 * clicked view; when that field is null the click is dropped.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.lib_photo_select.internal.ui.widget.BaseNavBar;

public final class NavBackClickListener implements View.OnClickListener
{
    public final BaseNavBar navBar;

    public NavBackClickListener(final BaseNavBar navBar) {
        this.navBar = navBar;
    }

    @Override
    public final void onClick(final View view) {
        if (this.navBar.mOnBackClickListener != null) {
            this.navBar.mOnBackClickListener.onClick(view);
        }
    }
}
