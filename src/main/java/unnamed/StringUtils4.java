/*
 * Holds one shared instance created with a null argument when the class loads, plus a
 * null-or-empty string check.
 */
package unnamed;

import java.util.logging.Logger;

public final class StringUtils4 {
  public static final com.google.common.base.f defaultInstance;

  static {
    Logger.getLogger(StringUtils4.class.getName());
    defaultInstance = new com.google.common.base.f(null);
  }

  private StringUtils4() {}

  public static boolean isNullOrEmpty(String string) {
    // Only null and length 0 count; " " returns false.
    return string == null || string.isEmpty();
  }
}
