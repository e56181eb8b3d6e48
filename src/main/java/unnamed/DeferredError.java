/*
 * Holds back the first of a run of exceptions until a timeout has passed since it arrived, then
 * throws it.
 */
package unnamed;

import android.os.SystemClock;

public final class DeferredError {
    public final long timeoutMillis;
    public long deadline;
    public Exception pendingException;

    public DeferredError(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public final void recordOrThrow(Exception exception) {
        long now = SystemClock.elapsedRealtime();
        // Only the first exception starts the clock. Example: with timeout 1000, a first exception
        // at t=0 and another at t=1200, the first is thrown with the second suppressed, and the
        // slot is cleared so the next call starts over. With timeout 0 the first call throws at
        // once.
        if (pendingException == null) {
            pendingException = exception;
            deadline = now + timeoutMillis;
        }
        if (now >= deadline) {
            if (pendingException != exception) {
                pendingException.addSuppressed(exception);
            }
            Exception toThrow = pendingException;
            pendingException = null;
            throw sneakyThrow(toThrow);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
