package unnamed;

/**
 * Stateless; the public constructor ignores its argument and runs the private one.
 */
public final class EmptyHolder2 {

   private EmptyHolder2() {
   }

   public EmptyHolder2(fy marker) {
      this();
   }
}
