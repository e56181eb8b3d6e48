/*
 * Glide transcoder that wraps each incoming resource as a BitmapDrawableResource bound to the
 * stored Resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.Options;

/**
 * A {@link ResourceTranscoder} that transcodes resources using the given {@link Resources}.
 */
public final class ResourcesBitmapTranscoder implements ResourceTranscoder {
    public final Resources resources;

    public ResourcesBitmapTranscoder(@NonNull Context context) {
        // Delegates with the context's Resources, so both constructors end up storing a Resources
        // object.
        this(context.getResources());
    }

    public ResourcesBitmapTranscoder(@NonNull Resources resources) {
        Preconditions2.checkNotNullWithMessage(resources, "Argument must not be null");
        this.resources = resources;

    }

    @Deprecated
    public ResourcesBitmapTranscoder(@NonNull Resources resources, BitmapPool bitmapPool) {
        this(resources);
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        // The options are not consulted; only the stored Resources and the incoming resource reach
        // obtain.
        return BitmapDrawableResource.obtain(resources, toTranscode);
    }
}
