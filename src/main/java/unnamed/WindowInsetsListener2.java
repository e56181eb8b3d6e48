package unnamed;

import android.app.Activity;

/**
 * The agreement page's insets listener: pads its root by the system bars, as SystemBarInsetListener
 * does, so that the page keeps clear of the status and navigation bars.
 */
public final class WindowInsetsListener2 extends SystemBarInsetListener {
    public final Activity activity;

    public WindowInsetsListener2(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
