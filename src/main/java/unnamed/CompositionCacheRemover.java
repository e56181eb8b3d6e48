/*
 * Removes its key from CompositionLoader's task cache when a Lottie result arrives, whatever that
 * result is.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;

public final class CompositionCacheRemover implements LottieListener {
    public final String key;

    public CompositionCacheRemover(final String key) {
        this.key = key;
    }

    @Override
    public void onResult(final Object composition) {
        CompositionLoader.taskCache.remove(this.key);
    }
}
