/*
 * Interpolates integer values between keyframes for KeyframeAnimator. A value callback, if one is
 * set, may supply the value. Otherwise the start and end integers are blended by
 * ColorGammaEvaluator at the progress clamped to 0..1.
 */
package unnamed;

import java.util.List;

public final class IntKeyframeAnimator extends KeyframeAnimator {
    @Override
    public final Object getValue(AnimationKeyframe keyframe, float keyframeProgress) {
        return Integer.valueOf(interpolateInt(keyframe, keyframeProgress));
    }

    public IntKeyframeAnimator(List<AnimationKeyframe> list) {
        super(list);
    }

    public final int interpolateInt(AnimationKeyframe keyframe, float f) {
        // Both ends are required even when a callback is set. A missing end throws
        // IllegalStateException.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        KeyframeValueCallback valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Integer startValue = (Integer) keyframe.startValue;
            Integer endValue = (Integer) keyframe.endValue;
            keyframe.endFrame.getClass();
            getLinearKeyframeProgress();
            Integer num = (Integer) valueCallback.provideValue(startValue, endValue);
            // If the callback returns null, the code falls through to the default blend.
            if (num != null) {
                return num.intValue();
            }
        }
        int intValue4 = ((Integer) keyframe.startValue).intValue();
        // Example: a progress of 1.3 is evaluated as 1.0, and -0.2 as 0.0.
        return ColorGammaEvaluator.evaluate(MathUtils.clamp(f, 0.0f, 1.0f), intValue4, ((Integer) keyframe.endValue).intValue());
    }
}
