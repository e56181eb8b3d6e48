package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

public final class CallableFactory implements Callable {

    public final LottieComposition source;

    public CallableFactory(LottieComposition loadSource) {
        this.source = loadSource;
    }

    /**
     * Each call builds a new LottieResult from the same cached composition.
     */
    @Override
    public final Object call() {
        return new LottieResult(this.source);
    }
}
