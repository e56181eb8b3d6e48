/*
 * Copies source.map into a new HashMap before wrapping it read-only, so later changes to
 * source.map are not seen here.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ReadOnlyMapHolder {
  public final Map entries;

  public ReadOnlyMapHolder(MapSource source) {
    this.entries = Collections.unmodifiableMap(new HashMap(source.map));
  }
}
