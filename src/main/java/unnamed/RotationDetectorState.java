/*
 * Holds a rotation listener and the mutable state of one rotation gesture: whether a gesture is
 * under way and has rotated, its pivot point, and its start, delta and current angles.
 */
package unnamed;

import android.content.Context;

import com.alexvasilkov.gestures.internal.detectors.RotationGestureDetector;

public final class RotationDetectorState {

    public final RotationGestureDetector.OnRotationGestureListener listener;

    public boolean inProgress;
    public boolean hasRotated;
    public float pivotX;
    public float pivotY;

    public float startAngle;
    public float angleDelta;
    public float currentAngle;

    public RotationDetectorState(Context context, RotationGestureDetector.OnRotationGestureListener listener) {
        this.listener = listener;
    }
}
