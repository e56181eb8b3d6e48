/*
 * An abstract Guava AbstractFuture subclass that adds no members.
 */
package unnamed;

public abstract class ListenableFutureBase extends com.google.common.util.concurrent.AbstractFuture {
}
