/*
 * FastDateParser number strategy that subtracts one from each parsed value, so 12 becomes 11.
 */
package unnamed;

import org.apache.commons.lang3.time.FastDateParser;

public final class ZeroBasedValueStrategy extends NumberStrategy {

  public ZeroBasedValueStrategy(final int field) {
    super(field);
  }

  @Override
  public final int adjustValue(FastDateParser parser, int value) {
    return value-1;
  }

}
