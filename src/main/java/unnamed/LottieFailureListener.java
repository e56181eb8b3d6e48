/*
 * Failure listener for a LottieAnimationView load: shows the view's fallback image if one is set,
 * then hands the error to the view's failure listener or the default one.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

public final class LottieFailureListener implements LottieListener<Throwable> {
    public final LottieAnimationView view;

    public LottieFailureListener(LottieAnimationView lottieAnimationView) {
        this.view = lottieAnimationView;
    }

    @Override
    public final void onResult(Throwable th) {
        Throwable th2 = th;
        LottieAnimationView lottieAnimationView = this.view;
        // A resource id of 0 means no fallback, so the current image is left as it is.
        if (lottieAnimationView.fallbackResource != 0) {
            lottieAnimationView.setImageResource(lottieAnimationView.fallbackResource);
        }
        (lottieAnimationView.failureListener == null ? LottieAnimationView.DEFAULT_FAILURE_LISTENER : lottieAnimationView.failureListener).onResult(th2);
    }
}
