/*
 * Final subclass of NoOpBase that adds no members of its own.
 */
package unnamed;

public final class NoOpSubclass extends NoOpBase {}
