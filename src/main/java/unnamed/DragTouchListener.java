/*
 * Touch listener that drags a view inside a DragLayoutContainer. A down event records the raw
 * screen position, and a move past a 5-pixel threshold starts a drag that shifts the view by each
 * incremental delta. An up or cancel event can snap the view to a side when the container allows
 * it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyvonex.app.lib.im.view.DragLayoutContainer;

/**
 * 在 DragLayoutContainer 中拖动视图的触摸监听
 */
public final class DragTouchListener implements View.OnTouchListener {
    public boolean dragging;
    public float lastX;
    public float lastY;
    public float deltaX;
    public float deltaY;
    public final DragLayoutContainer container;

    public DragTouchListener(DragLayoutContainer container) {
        this.container = container;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Keeps ancestors from intercepting the gesture, so a scrolling parent cannot take over
        // the drag.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                this.deltaX = event.getRawX() - this.lastX;
                this.deltaY = event.getRawY() - this.lastY;
                // Before a drag starts, lastX and lastY still hold the down position, so small
                // moves add up. A 3-pixel move returns false, while a later total offset of 6
                // pixels in either axis starts the drag.
                if (!this.dragging && Math.abs(this.deltaX) < 5 && Math.abs(this.deltaY) < 5) {
                    return false;
                }
                this.dragging = true;
                // These are updated only after a move is applied, so each later delta is measured
                // from the last applied position.
                this.lastX = event.getRawX();
                this.lastY = event.getRawY();
                this.container.moveContentView(view, this.deltaX, this.deltaY);
                return true;
            case MotionEvent.ACTION_DOWN:
                this.dragging = false;
                this.lastX = event.getRawX();
                this.lastY = event.getRawY();
                return false;
            case MotionEvent.ACTION_UP:
                if (this.container.allowAutoMoveToSide) {
                    this.container.moveToSide(view);
                }
                if (this.dragging) {
                    // Consuming the up event after a drag keeps the view's own click handling from
                    // treating the drag as a click.
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                if (this.container.allowAutoMoveToSide) {
                    this.container.moveToSide(view);
                }
                return false;
            default:
                return false;
        }
    }
}
