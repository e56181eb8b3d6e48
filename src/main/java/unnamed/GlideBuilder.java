/*
 * Mutable holder for the parts an image-loading setup is assembled from: pools, caches, executors,
 * engine, request-manager factory and listeners. Only the lifecycle listener, fragment map,
 * request tracker and log level are set at construction; every other field stays null until
 * assigned. The lifecycle listener receives this holder while it is still only partly filled.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.List;

public final class GlideBuilder {
    public final GlideLifecycleListener lifecycleListener;
    public RequestManagerRetriever.RequestManagerFactory requestManagerFactory;
    public List defaultRequestListeners;
    public BitmapPool bitmapPool;
    public com.bumptech.glide.load.engine.cache.e memoryCache;
    public ConnectivityMonitorProvider connectivityMonitorFactory;
    public com.bumptech.glide.load.engine.cache.d diskCache;
    public com.bumptech.glide.manager.b requestManagerRetriever;
    public DelegatingExecutorService diskCacheExecutor;
    public DelegatingExecutorService sourceExecutor;
    public DelegatingExecutorService animationExecutor;
    public com.bumptech.glide.load.engine.bitmap_recycle.g arrayPool;
    public com.bumptech.glide.load.engine.j engine;
    public final ArrayMap requestManagerFragments = new ArrayMap<>();
    public final int logLevel = 4;
    public final GlideRequestTracker requestTracker = new GlideRequestTracker();

    public GlideBuilder() {
        this.lifecycleListener = new GlideLifecycleListener(this);
    }
}
