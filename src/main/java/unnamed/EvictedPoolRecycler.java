package unnamed;

import com.bumptech.glide.load.model.ModelCache;

import java.util.ArrayDeque;
import com.bumptech.glide.util.LruCache;

/** A size bounded cache that returns evicted keys to the shared key queue for reuse. */
public final class EvictedPoolRecycler extends LruCache {

  public EvictedPoolRecycler(ModelCache cache, long maxSize) {
    super(maxSize);
  }

  @Override
  public final void onItemEvicted(Object k, Object v) {
    PooledKey key = (PooledKey) k;
    ArrayDeque queue = PooledKey.QUEUE;
    // The queue is a shared static, so offers lock on it; evicted keys become reusable.
    synchronized (queue) {
      queue.offer(key);
    }
  }
}
