/*
 * Casts each result it receives to a LottieComposition and sets it on the view supplied at
 * construction.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieComposition;

/**
 * Hands a loaded composition to the animation view.
 */
public final class LottieViewCompositionListener implements LottieListener {
    public final LottieAnimationView animationView;

    public LottieViewCompositionListener(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public final void onResult(Object result) {
        // Throws ClassCastException if the delivered result is not a LottieComposition.
        LottieComposition composition = (LottieComposition) result;
        animationView.setComposition(composition);
    }
}
