/*
 * Holds one eagerly created instance in INSTANCE; the private constructor blocks other instances.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PlaceholderObject {
  @NotNull
  public static final PlaceholderObject INSTANCE;

  private PlaceholderObject() {
  }

  static {
    PlaceholderObject instance = new PlaceholderObject();
    INSTANCE = instance;
  }
}
