/*
 * Wraps a CancellationSource and renders it for debugging as class name, hex identity hash and the
 * source's cancellation flag, read afresh on each toString call.
 */
package unnamed;

import java.util.Locale;

public final class CancellationState {
    public final CancellationSource token;

    public CancellationState(CancellationSource source) {
        this.token = source;
    }

    @Override
    public final String toString() {
        boolean cancellationRequested = this.token.isCancellationRequested();
        return String.format(Locale.US, "%s@%s[cancellationRequested=%s]", new Object[]{CancellationState.class.getName(), Integer.toHexString(this.hashCode()), Boolean.toString(cancellationRequested)});
    }
}
