/*
 * Builds SynchronizedFactoryPool objects from an androidx SynchronizedPool of capacity i, the
 * caller's Glide factory, and one ObjectPoolDefaults instance shared by every pool created here.
 */
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

public final class PoolFactory {
    public static final ObjectPoolDefaults pool = new ObjectPoolDefaults();

    public static SynchronizedFactoryPool newPool(int i, FactoryPools.Factory factory) {
        Pools.SynchronizedPool<Object> synchronizedPool = new Pools.SynchronizedPool<>(i);
        return new SynchronizedFactoryPool(synchronizedPool, factory, pool);
    }

    private PoolFactory() {
    }
}
