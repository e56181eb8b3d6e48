/*
 * Holds one shared SingletonFactory, built with a null argument when the class loads.
 */
package unnamed;

public final class DefaultsHolder {

    public static final SingletonFactory INSTANCE = new SingletonFactory(null);
}
