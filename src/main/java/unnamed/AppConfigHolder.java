/*
 * A non-instantiable holder with a private constructor and no members.
 */
package unnamed;

public final class AppConfigHolder {
    private AppConfigHolder() {}
}
