package unnamed;

public final class PooledEntry extends PoolableBase {
    public final PoolOwner pool;

    public PooledEntry(PoolOwner pool) {
        this.pool = pool;
    }

    @Override
    public final void recycle() {
        PoolOwner owner = this.pool;
        synchronized (owner.lock) {
            // Cleared before returning to the pool, so the next user starts empty.
            flags = 0;
            payload = null;
            // availableOutputs must have a free slot, so each entry is recycled once per use.
            owner.availableOutputs[owner.availableOutputCount++] = this;
            // Wake the waiting worker if there is input to process and a free output slot
            if (!owner.queuedInputs.isEmpty() && owner.availableOutputCount > 0) {
                owner.lock.notify();
            }
        }
    }
}
