/*
 * Runs a fling on an image. start seeds an OverScroller from the gesture's negated velocity with
 * no bounds. Each animation frame, run reads the scroller's new position, drags the view by the
 * change since the last frame, and reposts itself until the scroller finishes.
 */
package unnamed;

import android.widget.OverScroller;

import com.cyvonex.app.uicomponents.view.ScaleImageView;

/**
 * Keeps a flung image moving, slowing down, one animation frame at a time.
 */
public final class FlingTask implements Runnable {
    public final ScaleImageView view;
    public final OverScroller scroller;
    private int lastX;
    private int lastY;

    public FlingTask(ScaleImageView view) {
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
    }

    public void start(float velocityX, float velocityY) {
        lastX = 0;
        lastY = 0;
        // The full int range as bounds means the scroller itself never stops at an edge; only the
        // slowdown ends the fling.
        scroller.fling(0, 0, (int) -velocityX, (int) -velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE,
                Integer.MIN_VALUE, Integer.MAX_VALUE);
        view.postOnAnimation(this);
    }

    @Override
    public void run() {
        // Once the scroller reports the fling is over, the task stops reposting itself.
        if (!scroller.computeScrollOffset()) {
            return;
        }
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        // The view gets deltas, not positions: x going 0, 40, 70 drags by 40 and then by 30.
        view.toDrag(x - lastX, y - lastY);
        lastX = x;
        lastY = y;
        view.postOnAnimation(this);
    }
}
