/*
 * Small guards that throw IllegalArgumentException, or Kotlin's null-parameter error, when an
 * argument breaks its rule.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument checks that the renamed library code calls; each throws when its condition fails.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void require(boolean expression) {
        checkArgument(expression);
    }

    /**
     * Returns the value so a caller can check and assign in one step. checkNonNegative(-2, "size")
     * throws "size cannot be negative but was: -2", while 0 passes.
     */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
