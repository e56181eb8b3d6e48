package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Contains logic for constraining a {@link TransformState}.
 */
public final class TransformConstrainer {
    // Temporary objects for use in calculations, to avoid allocating during drawing.
    public static final TransformState tempState = new TransformState();
    public static final Rect tempRect = new Rect();
    public static final RectF tempRectF = new RectF();
    public static final PointF tempPoint = new PointF();

    public final ZoomConfig viewState;

    public final ScaleBounds scaleBounds;
    public final RotationHelper rotationHelper;

    /**
     * Starts true so the first updateValidity call resets instead of constraining.
     */
    public boolean resetRequired = true;
    /**
     * Zoom multiplier; zero or negative leaves the state untouched.
     */
    public float pendingScale;

    public TransformConstrainer(ZoomConfig viewState) {
        this.viewState = viewState;
        scaleBounds = new ScaleBounds(viewState);
        rotationHelper = new RotationHelper(viewState);
    }

    /**
     * Slows {@code value} down while it moves away from {@code source} outside of the
     * [{@code min}, {@code max}] range; {@code size} is the distance at which it stops completely.
     */
    public static float rubberBand(float value, float source, float min, float max, float size) {
        if (size == 0f) {
            return value; // Avoid divide by zero.
        }
        // Condense values from the range outside of the view. (i.e. the distance from [L...R]).
        float condensedValue = 0f;
        // Measures from the midpoint of the move. Example: min 0, size 100, source -20, value -60:
        // avg -40, factor sqrt(0.4) ≈ 0.63, result ≈ -34.7.
        float avg = (value + source) * 0.5f;
        // Only moves further out of range are slowed; moves back toward it return value unchanged.
        if (avg < min && value < source) {
            condensedValue = (min - avg) / size;
        } else if (avg > max && value > source) {
            condensedValue = (avg - max) / size;
        }
        if (condensedValue == 0f) {
            return value; // Avoid unnecessary calculation in-view.
        }
        // Capped at 1, so from a distance of size onward the result equals source and movement
        // stops.
        condensedValue = (float) Math.sqrt(Math.min(1f, condensedValue));
        return value - (value - source) * condensedValue;
    }

    public final void applyPendingScale(TransformState state) {
        if (pendingScale > 0f) {
            state.set(state.x, state.y, state.zoom * pendingScale, state.rotation);
        }
    }

    /**
     * Constrains rotation, scale and translation of the provided {@code state} to be within valid
     * bounds. The result is written back to {@code state}.
     *
     * @param state     the state to constrain
     * @param fallback  the previous state used to resist over-scrolling and over-zooming, can be {@code null}
     * @param pivotX    the x pivot for rotation and scale, {@link Float#NaN} to use the state's position
     * @param pivotY    the y pivot for rotation and scale, {@link Float#NaN} to use the state's position
     * @return true if the state was modified
     */
    public final boolean constrain(
            TransformState state,
            TransformState fallback,
            float pivotX,
            float pivotY,
            boolean allowOverScroll,
            boolean allowOverZoom,
            boolean allowRotationSnap) {
        // State is left untouched while bounds are disabled.
        if (viewState.boundsDisabledCount > 0) {
            return false; // Restrictions are currently disabled.
        }

        boolean changed = false;

        if (Float.isNaN(pivotX) || Float.isNaN(pivotY)) {
            pivotX = state.x;
            pivotY = state.y;
        }

        if (allowRotationSnap && viewState.restrictRotation) {
            float currentDegrees = state.rotation;
            // Nearest multiple of 90: 100 becomes 90, 135 becomes 180.
            float targetDegrees = Math.round(currentDegrees / 90f) * 90f;
            if (!TransformState.equals(targetDegrees, currentDegrees)) {
                // Rotate to the nearest 90deg stop.
                Matrix matrix = state.matrix;
                TransformState.verify(targetDegrees);
                TransformState.verify(pivotX);
                TransformState.verify(pivotY);
                // Rotates by the difference only, keeping the pivot point fixed.
                matrix.postRotate(-currentDegrees + targetDegrees, pivotX, pivotY);
                state.updateFromMatrix(false, true);
                changed = true;
            }
        }

        // Bound the scale to be in valid range.
        // If over-zooming is enabled, the range is widened by the over-zoom factor.
        ScaleBounds scaleBounds = this.scaleBounds;
        scaleBounds.update(state);
        float minValidScale = scaleBounds.minZoom;
        float maxValidScale = scaleBounds.maxZoom;

        // Example: min 1, max 4, factor 2 allows 0.5 to 8.
        float overScrollRatio = allowOverZoom ? viewState.overzoomFactor : 1f;
        float currentScale = state.zoom;
        float minScale = minValidScale / overScrollRatio;
        float maxScale = maxValidScale * overScrollRatio;
        currentScale = MathUtils.clamp(currentScale, minScale, maxScale);

        if (fallback != null) {
            // If the fallback is provided, resist scaling further out of the valid range.
            float fallbackScale = fallback.zoom;
            // At ratio 1 the clamp already keeps the scale valid, and the divisors below would be
            // zero.
            if (overScrollRatio != 1f) {
                float overScrolledBy = 0f;
                // Only moves further out than the fallback are resisted; zooming back is left
                // alone.
                if (currentScale < minValidScale && currentScale < fallbackScale) {
                    overScrolledBy = (minValidScale - currentScale) / (minValidScale - minScale);
                } else if (currentScale > maxValidScale && currentScale > fallbackScale) {
                    // Share 0..1 of the over-zoom margin used: max 4, factor 2, scale 6 gives
                    // (6-4)/(8-4) = 0.5.
                    overScrolledBy = (currentScale - maxValidScale) / (maxScale - maxValidScale);
                }

                if (overScrolledBy != 0f) {
                    currentScale = FloatInterpolator.interpolate(fallbackScale, currentScale, (float) Math.sqrt(overScrolledBy), currentScale);
                }
            }
        }

        // Set the new scale.
        if (!TransformState.equals(currentScale, state.zoom)) {
            state.zoomTo(currentScale, pivotX, pivotY);
            changed = true;
        }

        // Maximum overscroll in each direction.
        float maxOverScrollX = allowOverScroll ? viewState.overscrollX : 0f;
        float maxOverScrollY = allowOverScroll ? viewState.overscrollY : 0f;

        // Calculate the translation limits, adjusted for rotation.
        RotationHelper rotationHelper = this.rotationHelper;
        // Must stay after zoomTo: the limits depend on the new scale.
        rotationHelper.setup(state);

        // Pin the position using only overscroll values (at the newly determined scale).
        float currentTranslateX = state.x;
        float currentTranslateY = state.y;
        PointF newTranslation = tempPoint;
        this.rotationHelper.restrict(currentTranslateX, currentTranslateY, maxOverScrollX, maxOverScrollY, newTranslation);
        currentTranslateX = newTranslation.x;
        currentTranslateY = newTranslation.y;

        // If we're over-zooming out, "pull" the allowed scroll region to the center of the valid area.
        if (currentScale < minValidScale && overScrollRatio > 1f) {
            // 0 at the smallest allowed scale, 1 at minValidScale: factor 2, min 1, scale 0.75
            // gives sqrt(0.5) ≈ 0.71. The ratio > 1 check keeps the divisor non-zero.
            float fraction = (float) Math.sqrt(
                    (((currentScale * overScrollRatio / minValidScale) - 1f) / (overScrollRatio - 1f)));
            rotationHelper.restrict(currentTranslateX, currentTranslateY, 0f, 0f, newTranslation);
            float toTranslateX = newTranslation.x;
            float toTranslateY = newTranslation.y;
            currentTranslateX = FloatInterpolator.interpolate(currentTranslateX, toTranslateX, fraction, toTranslateX);
            currentTranslateY = FloatInterpolator.interpolate(currentTranslateY, toTranslateY, fraction, toTranslateY);
        }

        // If there is a fallback, resist moving further out of the allowed area.
        if (fallback != null) {
            RectF validTranslationBounds = tempRectF;
            float rotation = rotationHelper.rotation;
            RectF bounds = rotationHelper.bounds;
            // Rotated bounds are replaced by their axis-aligned box for the checks below.
            if (rotation == 0f) {
                validTranslationBounds.set(bounds);
            } else {
                Matrix matrix = RotationHelper.tmpMatrix;
                matrix.setRotate(rotation, rotationHelper.pivotX, rotationHelper.pivotY);
                matrix.mapRect(validTranslationBounds, bounds);
            }
            // The overscroll limit is the stop distance; at zero the position passes through
            // unchanged.
            currentTranslateX = rubberBand(currentTranslateX, fallback.x,
                    validTranslationBounds.left, validTranslationBounds.right, maxOverScrollX);
            currentTranslateY = rubberBand(currentTranslateY, fallback.y,
                    validTranslationBounds.top, validTranslationBounds.bottom, maxOverScrollY);
        }

        // Set the new translation.
        if (!TransformState.equals(currentTranslateX, state.x)
                || !TransformState.equals(currentTranslateY, state.y)) {
            state.translateTo(currentTranslateX, currentTranslateY);
            changed = true;
        }

        return changed;
    }

    /**
     * Resets the state while a reset is required, otherwise constrains it.
     * A reset stays required while the image or viewport size is zero.
     *
     * @param sanitized the state to reset or constrain
     * @return true if a reset was done and no further reset is required
     */
    public final boolean updateValidity(TransformState sanitized) {
        if (resetRequired) {
            // Start from the fitting zoom without translation or rotation.
            scaleBounds.update(sanitized);
            sanitized.set(0f, 0f, scaleBounds.fitZoom, 0f);

            Matrix baseMatrix = MatrixHelper.tmpMatrix;

            // Move to the top-left of the allowed area.
            sanitized.get(baseMatrix);
            Rect limit = tempRect;
            MatrixHelper.computeBounds(baseMatrix, viewState, limit);
            sanitized.translateTo(limit.left, limit.top);

            boolean min = viewState.imageWidth == 0 || viewState.imageHeight == 0;
            boolean max = viewState.viewportWidth == 0 || viewState.viewportHeight == 0;
            // The reset repeats on each call until image and viewport both have non-zero sizes.
            resetRequired = min || max;
            return !resetRequired;
        }

        // With over-scroll and over-zoom off, using the state as its own fallback resists nothing;
        // this only snaps rotation and clamps. Returns false even if the state changed.
        constrain(sanitized, sanitized, Float.NaN, Float.NaN, false, false, true);
        return false;
    }
}
