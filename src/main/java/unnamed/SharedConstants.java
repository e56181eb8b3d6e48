/*
 * Creates INSTANCE and then the shared defaultProvider once, during class initialization, and
 * keeps them in static fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedConstants {
  public static final DefaultProvider defaultProvider;
  @NotNull
  public static final SharedConstants INSTANCE;

  private SharedConstants() {
  }

  static {
    SharedConstants instance = new SharedConstants();
    INSTANCE = instance;
    defaultProvider = new DefaultProvider();
  }
}
