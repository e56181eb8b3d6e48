/*
 * Animates a view's position and size inside a RelativeLayout, moving its margins, width and
 * height from start values toward start minus delta as a ValueAnimator runs. Mode 0 works on any
 * view, while every other mode requires the view to be an EmptyPlayer. In both branches, the final
 * layout values go to PlayerSensorTracker when the fraction reaches its end, with a different tag
 * per mode.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyvonex.app.media.h5media.player.EmptyPlayer;

public final class LayoutAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View view;
    public final int startLeft;
    /**
     * Each delta is subtracted, not added, so the value at fraction 1 is start minus delta.
     */
    public final int deltaLeft;
    public final int startTop;
    public final int deltaTop;
    public final int startWidth;
    public final int deltaWidth;
    public final int startHeight;
    public final int deltaHeight;

    public LayoutAnimationListener(View view, int startLeft, int deltaLeft, int startTop, int deltaTop, int startWidth, int deltaWidth, int startHeight, int deltaHeight, int mode) {
        this.mode = mode;
        this.view = view;
        this.startLeft = startLeft;
        this.deltaLeft = deltaLeft;
        this.startTop = startTop;
        this.deltaTop = deltaTop;
        this.startWidth = startWidth;
        this.deltaWidth = deltaWidth;
        this.startHeight = startHeight;
        this.deltaHeight = deltaHeight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                // Example: startWidth 400, deltaWidth 100 and fraction 0.5 give 400 - 50 = 350;
                // the int cast truncates toward zero.
                float fraction = animation.getAnimatedFraction();
                View target = view;
                // The view's layout params must be RelativeLayout.LayoutParams, or this cast
                // throws ClassCastException.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) target.getLayoutParams();
                params.leftMargin = (int) (startLeft - deltaLeft * fraction);
                params.topMargin = (int) (startTop - deltaTop * fraction);
                params.width = (int) (startWidth - deltaWidth * fraction);
                params.height = (int) (startHeight - deltaHeight * fraction);
                // The changed params only take effect once a new layout pass is requested.
                target.requestLayout();
                // The log is written only on a frame where the fraction equals exactly 1.0.
                if (fraction == 1.0f) {
                    PlayerSensorTracker.trackPlayerState("EmptyPlayer", "动画执行结束:" + params.leftMargin + "  :" + params.topMargin + "  :" + params.width + "  " + params.height, true);
                }
                break;
            default:
                fraction = animation.getAnimatedFraction();
                EmptyPlayer emptyPlayer = (EmptyPlayer) view;
                params = (RelativeLayout.LayoutParams) emptyPlayer.getLayoutParams();
                params.leftMargin = (int) (startLeft - deltaLeft * fraction);
                params.topMargin = (int) (startTop - deltaTop * fraction);
                params.width = (int) (startWidth - deltaWidth * fraction);
                params.height = (int) (startHeight - deltaHeight * fraction);
                emptyPlayer.requestLayout();
                if (fraction == 1.0f) {
                    PlayerSensorTracker.trackPlayerState("ReplayVideoControl", "动画执行结束:" + params.leftMargin + "  :" + params.topMargin + "  :" + params.width + "  " + params.height, true);
                }
                break;
        }
    }
}
