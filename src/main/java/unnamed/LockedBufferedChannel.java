/*
 * Buffered channel whose override of g runs under the ReentrantLock taken from the owner passed at
 * construction, so the owner call and the base g run together as one locked step.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.channels.BufferedChannel;

public final class LockedBufferedChannel extends BufferedChannel {
    public final kotlinx.coroutines.channels.a owner;

    public LockedBufferedChannel(kotlinx.coroutines.channels.a lockedChannel) {
        super(lockedChannel.m, null, 2, null);
        this.owner = lockedChannel;
    }

    @Override
    public final boolean g(Throwable th) {
        kotlinx.coroutines.channels.a owner = this.owner;
        ReentrantLock reentrantLock = owner.n;
        // The finally block releases the lock even when the base call throws.
        reentrantLock.lock();
        try {
            kotlinx.coroutines.channels.a.I(owner, this);
            return super.g(th);
        } finally {
            reentrantLock.unlock();
        }
    }

}
