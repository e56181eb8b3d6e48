package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipInputStream;

/**
 * Loads Lottie compositions (the app's copy of Lottie's composition factory): taskCache holds
 * the load running for each cache key, which CompositionCacheRemover drops once it has a result.
 * The loads themselves are Lottie's.
 */
public final class CompositionLoader {
    public static final Map taskCache = new HashMap();

    private CompositionLoader() {
    }

    public static LottieResult fromInputStream(InputStream stream, String cacheKey) {
        return LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
    }

    public static LottieResult fromZipStream(ZipInputStream stream, String cacheKey) {
        return LottieCompositionFactory.fromZipStreamSync(stream, cacheKey);
    }

    /** A raw resource's key differs by night mode, as its file may. */
    public static String rawResCacheKey(Context context, int rawRes) {
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        return "rawRes" + (night ? "_night_" : "_day_") + rawRes;
    }
}
