package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.cyvonex.app.hyper.act.CommonWebActivity;

/**
 * The H5 container's insets listener: it keeps the status bar's height (the page may go full
 * screen and back) and pads the container by the system bars, with no top padding while the page
 * is full screen.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final CommonWebActivity activity;

    public WindowInsetsListener(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        activity.statusBarHeight = bars.top;
        v.setPadding(bars.left, activity.fullScreen ? 0 : bars.top, bars.right, bars.bottom);
        return insets;
    }
}
