/*
 * Re-runs BaseNavBar's title positioning after each layout pass of the bar's view tree.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.cyvonex.app.lib_photo_select.internal.ui.widget.BaseNavBar;

/** Re-centres the title whenever the bar is laid out. */
public final class NavBarGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseNavBar navBar;

    public NavBarGlobalLayoutListener(BaseNavBar navBar) {
        this.navBar = navBar;
    }

    @Override
    public void onGlobalLayout() {
        // Fires on every global layout, not only the first.
        navBar.changeTitleLocationRreal();
    }
}
