package unnamed;

/**
 * Static error checking methods.
 */
public final class Checks {

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @param errorMessage the exception message to use if the check fails.
   *  May contain "%s" place holders. The "%s" place holders would be replaced with the arguments
   * @param errorMessageArgs the optional arguments to be placed into the message. Can be omitted
   * @throws NullPointerException if {@code reference} is null
   */
  public static void checkNotNull(Object reference, String errorMessage, Object... errorMessageArgs) {
    if (reference == null) {
      // The message is formatted only on failure, though the argument array is still built on
      // every call. E.g. checkNotNull(x, "x for %s", id) with id 7 gives "x for 7". A placeholder
      // without a matching argument makes String.format throw instead.
      throw new NullPointerException(String.format(errorMessage, errorMessageArgs));
    }
  }

  /**
   * Ensures the truth of an expression involving one or more parameters to the calling method.
   *
   * @param expression a boolean expression
   * @param errorMessage the exception message to use if the check fails.
   *  May contain "%s" place holders. The "%s" place holders would be replaced with the arguments
   * @param errorMessageArgs the optional arguments to be placed into the message. Can be omitted
   * @throws IllegalArgumentException if {@code expression} is false
   */
  public static void checkArgument(boolean expression, String errorMessage, Object... errorMessageArgs) {
    if (!expression) {
      // Same formatting rules as checkNotNull; extra arguments are ignored. E.g. checkArgument(n >
      // 0, "n was %s", n) with n -1 gives "n was -1".
      throw new IllegalArgumentException(String.format(errorMessage, errorMessageArgs));
    }
  }
}
