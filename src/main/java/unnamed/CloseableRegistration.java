/*
 * A registration handle that, on its first close, removes itself from its RegistrationOwner's
 * registrations under the owner's lock and then drops its reference to the owner. Later closes
 * return at once.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableRegistration implements Closeable {

    @Override
    public final void close() {
        final Object lock = this.lock;
        synchronized(lock) {
            if (closed) {
                return;
            } else {
                closed = true;
                final RegistrationOwner registrantOwner = owner;
                // Locks are taken in the order own lock, then owner lock. closed is already true
                // here, so if the owner is closed and this throws IllegalStateException, a
                // repeated close returns silently.
                synchronized (registrantOwner.lock) {
                    if (registrantOwner.closed) {
                        throw new IllegalStateException("Object already closed");
                    }
                    registrantOwner.registrations.remove(this);
                }
                owner = null;
            }
        }
    }

    public final Runnable onClose;

    public final Object lock = new Object();

    public RegistrationOwner owner;

    public boolean closed;

    public CloseableRegistration(RegistrationOwner owner, Runnable onClose) {
        super();
        this.owner = owner;
        this.onClose = onClose;
    }

}
