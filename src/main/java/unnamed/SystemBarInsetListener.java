package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads its view by the system bars' insets, so an edge-to-edge page keeps its content clear of
 * them. The number picks the listener's case; case 0 is the only one the pages use.
 */
public class SystemBarInsetListener implements OnApplyWindowInsetsListener {
    public final int which;

    public SystemBarInsetListener(int which) {
        this.which = which;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
