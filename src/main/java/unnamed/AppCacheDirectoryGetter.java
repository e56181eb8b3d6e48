/*
 * Supplies Glide's disk LRU cache factory with its directory: the app's cache directory, or a
 * subdirectory of it named by directoryName.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class AppCacheDirectoryGetter implements DiskLruCacheFactory.CacheDirectoryGetter {
    public final String directoryName;
    public final Context context;

    public AppCacheDirectoryGetter(Context context, String directoryName) {
        this.context = context;
        this.directoryName = directoryName;
    }

    @Override
    public final File getCacheDirectory() {
        File cacheDirectory = this.context.getCacheDir();
        if (cacheDirectory == null) {
            return null;
        } else {
            // A null name returns the cache directory itself; the subdirectory is only described
            // by the File object, not created on disk here.
            return this.directoryName != null ? new File(cacheDirectory, this.directoryName) : cacheDirectory;
        }
    }
}
