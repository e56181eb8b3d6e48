/*
 * Tests whether a double is finite from its unbiased binary exponent.
 */
package unnamed;

public final class DoubleUtils {
   private DoubleUtils() {
   }

   // NaN and infinities have an exponent of 1024
   public static boolean isFinite(double value) {
      int exponent = Math.getExponent(value);
      int maxExponent = 1023;
      boolean finite;
      // Zero and subnormal values report -1023, and normal values report at most 1023, so all of
      // them count as finite.
      if (exponent <= maxExponent) {
         finite = true;
      } else {
         finite = false;
      }

      return finite;
   }
}
