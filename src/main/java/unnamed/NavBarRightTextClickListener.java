package unnamed;

import android.view.View;

import com.cyvonex.app.lib_photo_select.internal.ui.widget.BaseNavBar;

/** Passes a tap on the right text to the listener set on the bar, if any. */
public final class NavBarRightTextClickListener implements View.OnClickListener {
    public final BaseNavBar navBar;

    public NavBarRightTextClickListener(BaseNavBar navBar) {
        this.navBar = navBar;
    }

    @Override
    public void onClick(View view) {
        if (navBar.mOnRightTextClickListener != null) {
            navBar.mOnRightTextClickListener.onClick(view);
        }
    }
}
