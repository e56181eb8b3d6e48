/*
 * Keeps only offsetX and offsetY; the four size arguments are accepted and then ignored.
 */
package unnamed;

public final class Offset {
   public final int offsetX;
   public final int offsetY;

   public Offset(int intrinsicWidth, int intrinsicHeight, int offsetX, int offsetY, int limitWidth, int limitHeight) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }
}
