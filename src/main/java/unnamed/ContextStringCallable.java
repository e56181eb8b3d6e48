package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

/**
 * Wraps Lottie's load from a URL (fromUrlSync) as a Callable. Each call passes the captured context, name and default
 * unchanged and returns the load result.
 */
public final class ContextStringCallable implements Callable {
    public final Context context;
    public final String name;
    public final String defaultValue;

    public ContextStringCallable(Context context, String name, String defaultValue) {
        this.context = context;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String defaultValue = this.defaultValue;
        return LottieCompositionFactory.fromUrlSync(this.context, this.name, defaultValue);
    }
}
