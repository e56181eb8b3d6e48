/*
 * Adapts a SimpleLottieValueCallback to the LottieValueCallback type by passing each frame info on
 * to it and returning its value; the LottieAnimationView argument is not kept.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.LottieFrameInfo;

public final class LottieCallbackValue extends LottieValueCallback {
    public final SimpleLottieValueCallback callback;

    public LottieCallbackValue(LottieAnimationView lottieAnimationView, SimpleLottieValueCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public Object getValue(final LottieFrameInfo frameInfo) {
        return callback.getValue(frameInfo);
    }
}
