package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;

/** The touch side of a spherical view: its listener hears the drag offset and taps that TouchOrientationListener tracks. */
public final class TouchTracker {
    public interface Listener {
        void onScrollChange(PointF scrollOffsetDegrees);

        boolean onSingleTapUp(MotionEvent event);
    }
}
