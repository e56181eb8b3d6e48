/*
 * Raw touches go from onTouch to the GestureDetector, which calls onDown to record a start point
 * and onScroll for each move. Each move is converted to degrees, rotated by the latest yaw and
 * added to one offset that is sent to the TouchTracker listener. Orientation updates only write
 * lastYaw, which is volatile so gesture callbacks see the newest heading.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;


/** A gesture and orientation listener that tracks drag and device orientation changes. */
public final class TouchOrientationListener extends GestureDetector.SimpleOnGestureListener
    implements View.OnTouchListener, OrientationListener.Listener {

  public final PointF lastTouchPoint = new PointF();
  public final PointF accumulatedOffset = new PointF();
  public final TouchTracker.Listener listener;
  public final float pxPerDegrees;
  public final GestureDetector touchDetector;
  public volatile float lastYaw;

  /** Construct a new instance. */
  public TouchOrientationListener(Context context, TouchTracker.Listener listener, float pxPerDegrees) {
    this.listener = listener;
    this.pxPerDegrees = pxPerDegrees;
    touchDetector = new GestureDetector(context, this);
    // The yaw starts at pi until the first orientation update arrives.
    lastYaw = (float) Math.PI;
  }

  // GestureDetector.SimpleOnGestureListener methods.

  @Override
  public boolean onDown(MotionEvent e) {
    lastTouchPoint.set(e.getX(), e.getY());
    // Returning true from onDown lets the detector go on to deliver scroll and tap events for this
    // gesture.
    return true;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    // Uses the distance from the last recorded point, not distanceX/Y: a 50 px move with
    // pxPerDegrees 25 gives 2.
    float dx = (e2.getX() - lastTouchPoint.x) / pxPerDegrees;
    float dy = (e2.getY() - lastTouchPoint.y) / pxPerDegrees;
    lastTouchPoint.set(e2.getX(), e2.getY());
    // Rotate the drag by the current yaw before accumulating it.
    double yaw = lastYaw;
    float cos = (float) Math.cos(yaw);
    float sin = (float) Math.sin(yaw);
    // With yaw pi, cos is -1 and sin 0, so a dx of 2 raises x by 2 and a dy of 2 lowers y by 2.
    accumulatedOffset.x -= cos * dx - sin * dy;
    accumulatedOffset.y = cos * dy + sin * dx + accumulatedOffset.y;
    // y is clamped to [-45, 45]; x has no bound.
    accumulatedOffset.y = Math.max(-45.0F, Math.min(45.0F, accumulatedOffset.y));
    listener.onScrollChange(accumulatedOffset);
    return true;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return listener.onSingleTapUp(e);
  }

  // View.OnTouchListener methods.

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return touchDetector.onTouchEvent(event);
  }

  // OrientationListener.Listener methods.

  @Override
  public void onOrientationChange(float[] deviceOrientation, float headingRadians) {
    // Only the heading is kept, negated; deviceOrientation is not used.
    lastYaw = -headingRadians;
  }
}
