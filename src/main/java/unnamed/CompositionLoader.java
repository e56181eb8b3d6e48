package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads Lottie compositions (the app's copy of Lottie's composition factory): taskCache holds
 * the load running for each cache key, which CompositionCacheRemover drops once it has a result.
 */
public final class CompositionLoader {
    public static final Map taskCache = new HashMap();

    private CompositionLoader() {
    }
}
