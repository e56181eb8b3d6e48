/*
 * Global-layout listener that calls changeTitleLocationRreal on the captured BaseNavBar after each
 * layout pass of the view tree it is registered on.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.cyvonex.app.framework.view.BaseNavBar;

public final class NavBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BaseNavBar navBar;

    public NavBarLayoutListener(BaseNavBar baseNavBar) {
        this.navBar = baseNavBar;
    }

    @Override
    public final void onGlobalLayout() {
        this.navBar.changeTitleLocationRreal();
    }
}
