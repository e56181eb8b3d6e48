/*
 * Supplier that calls its delegate on first use and caches the result, using double-checked
 * locking so later calls skip the lock.
 */
package unnamed;

import com.bumptech.glide.util.GlideSuppliers;

public final class MemoizingSupplier implements GlideSuppliers.GlideSupplier {
    /**
     * volatile makes a value set inside the lock visible to threads that read it without locking.
     */
    public volatile Object value;
    public final GlideSuppliers.GlideSupplier delegate;

    public MemoizingSupplier(GlideSuppliers.GlideSupplier glideSupplier) {
        this.delegate = glideSupplier;
    }

    @Override
    public final Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    Object result = this.delegate.get();
                    NullChecks.checkNotNull(result, "Argument must not be null");
                    this.value = result;
                }
            }
        }
        return this.value;
    }
}
