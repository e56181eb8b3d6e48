/*
 * Guava AbstractFuture whose instances come from create, because the constructor is private.
 */
package unnamed;

public final class SettableFuture extends com.google.common.util.concurrent.AbstractFuture {

    private SettableFuture() {
    }

    public static SettableFuture create() {
        return new SettableFuture();
    }
}
