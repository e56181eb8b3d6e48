/*
 * Process-wide holder for a mutable current ConfigData and a fixed default whose three arguments
 * are all null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConfigHolder3 {
  @NotNull
  public static final ConfigHolder3 INSTANCE = new ConfigHolder3();

  public static ConfigData currentConfig;

  public static final ConfigData DEFAULT_CONFIG = new ConfigData(null, null, null);

  private ConfigHolder3() {}
}
