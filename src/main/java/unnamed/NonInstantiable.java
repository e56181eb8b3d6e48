/*
 * An empty final class whose private constructor prevents creating instances from outside.
 */
package unnamed;

public final class NonInstantiable {
    private NonInstantiable() {
    }
}
