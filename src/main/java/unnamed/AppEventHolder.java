/*
 * A non-instantiable holder with a private constructor and no members.
 */
package unnamed;

public final class AppEventHolder {
    private AppEventHolder() {}
}
