/*
 * Argument check that a throwable is a checked exception.
 */
package unnamed;

public final class Exceptions {

    private Exceptions() {
    }

    public static void requireChecked(Throwable throwable) {
        // A null throwable passes both instanceof tests, so the separate null check is what
        // rejects it.
        boolean isChecked = !(throwable instanceof RuntimeException || throwable instanceof Error);
        boolean hasValue = throwable != null;
        isChecked &= hasValue;
        Checks.checkArgument(isChecked, "Not a checked exception: " + throwable);
    }

}
