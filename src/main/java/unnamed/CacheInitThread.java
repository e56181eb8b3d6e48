/*
 * Runs one cache setup step on its own named thread while holding the cache's monitor, then calls
 * onCacheInitialized on the cache's b field before releasing it.
 */
package unnamed;

import android.os.ConditionVariable;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public final class CacheInitThread extends Thread {
    public final SimpleCache cache;
    public final ConditionVariable initialized;

    public CacheInitThread(SimpleCache cache, String name, ConditionVariable initialized) {
        super(name);
        this.cache = cache;
        this.initialized = initialized;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        synchronized (this.cache) {
            // The condition opens before the setup call, so a thread waiting on it wakes at once,
            // but it still blocks on the cache's monitor until this block finishes.
            this.initialized.open();
            SimpleCache.a(this.cache);
            this.cache.b.onCacheInitialized();
        }
    }
}
