package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * The resetter of PoolFactory's pools: an object going back to the pool is kept as it is.
 */
public final class ObjectPoolDefaults implements FactoryPools.Resetter {
    @Override
    public void reset(Object object) {
    }
}
