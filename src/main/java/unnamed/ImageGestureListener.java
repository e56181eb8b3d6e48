package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cyvonex.app.uicomponents.view.ScaleImageView;

/**
 * Drags and flings a zoomed image; at the image's left or right edge the drag is left to the
 * pager (next/previous page). A single tap goes to the view's single-click listener.
 */
public final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ScaleImageView view;

    public ImageGestureListener(ScaleImageView view) {
        this.view = view;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (view.isOnScall || e2.getPointerCount() > 1) {
            return false;
        }
        if ((distanceX < 0 && view.isLeftSide()) || (distanceX > 0 && view.isRightSide())) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        }
        view.toDrag(distanceX, distanceY);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (view.isOnScall) {
            return false;
        }
        view.mFlingTask = new FlingTask(view);
        view.mFlingTask.start(velocityX, velocityY);
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (view.mOnSingleClickListener != null) {
            view.mOnSingleClickListener.onSingleClick();
        }
        return true;
    }
}
