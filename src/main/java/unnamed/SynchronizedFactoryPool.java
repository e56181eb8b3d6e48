package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * A pool that makes a new object through its factory when it has none to hand out, and resets an
 * object given back before keeping it.
 */
public final class SynchronizedFactoryPool implements Pools.Pool {
    public final Pools.Pool pool;
    public final FactoryPools.Factory factory;
    public final FactoryPools.Resetter resetter;

    public SynchronizedFactoryPool(Pools.Pool pool, FactoryPools.Factory factory, FactoryPools.Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public Object acquire() {
        Object object = pool.acquire();
        return object != null ? object : factory.create();
    }

    @Override
    public boolean release(Object object) {
        resetter.reset(object);
        return pool.release(object);
    }
}
