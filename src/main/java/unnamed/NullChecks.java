/*
 * Static null guards; both checkNotNull overloads return their argument so they fit inside an
 * expression, while the rest only throw.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

/** The null checks that compiled Kotlin and the libraries' preconditions make. */
public final class NullChecks {
    private NullChecks() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            // Thrown without a message.
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            // For example name "context" gives "Parameter specified as non-null is null: context".
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwUninitialized(String property) {
        // Throws on every call; it never returns normally.
        throw new UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }
}
