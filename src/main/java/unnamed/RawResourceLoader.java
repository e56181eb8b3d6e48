/*
 * Loads a Lottie composition from a raw resource as a Callable. The LottieResult it returns holds
 * either the composition or the error.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.airbnb.lottie.LottieResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class RawResourceLoader implements Callable {
    public final WeakReference<Context> contextRef;
    public final Context appContext;
    public final int rawRes;

    public RawResourceLoader(WeakReference<Context> contextWeakReference, Context context, int i) {
        this.contextRef = contextWeakReference;
        this.appContext = context;
        this.rawRes = i;
    }

    @Override
    public final Object call() {
        Context context = (Context) this.contextRef.get();
        // The weakly held context is used when it is still alive; once it has been collected, the
        // context given at construction takes its place.
        if (context == null) {
            context = this.appContext;
        }
        int rawRes = this.rawRes;
        String cacheKey = CompositionLoader.rawResCacheKey(context, rawRes);
        LottieResult result;
        try {
            result = CompositionLoader.fromInputStream(context.getResources().openRawResource(rawRes), cacheKey);
        } catch (Resources.NotFoundException e) {
            result = new LottieResult(e);
        }
        return result;
    }
}
