package unnamed;

/**
 * Because the cast keeps only the low 32 bits, the value wraps and can be negative.
 */
public final class StartTime {
   private StartTime() {}
  /** Current time in milliseconds, truncated to an int when the class is loaded. */
  public static final int START_TIME = (int) System.currentTimeMillis();
}
