package unnamed;

import android.view.View;

import com.cyvonex.app.lib_photo_select.internal.ui.widget.BaseNavBar;

/** Passes a title tap to the listener set on the bar, if any. */
public final class NavBarTitleClickListener implements View.OnClickListener {
    public final BaseNavBar navBar;

    public NavBarTitleClickListener(BaseNavBar navBar) {
        this.navBar = navBar;
    }

    @Override
    public void onClick(View view) {
        if (navBar.mTitleClickListener != null) {
            navBar.mTitleClickListener.onClick(view);
        }
    }
}
