/*
 * Lets Glide load Uri models as InputStreams by delegating each build to ResourceUriLoader's
 * stream factory for the stored context. teardown has nothing to release.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceUriLoader;

import java.io.InputStream;

public final class ResourceUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    public final Context context;

    public ResourceUriLoaderFactory(Context context) {
        this.context = context;
    }

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
        // A new delegate factory is created on every build call.
        return ResourceUriLoader.newStreamFactory(context).build(multiFactory);
    }

    @Override
    public void teardown() {
        // Do nothing.
    }
}
