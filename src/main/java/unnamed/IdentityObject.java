/*
 * toString gives "L" followed by the identity hash, which tells instances apart without any
 * fields.
 */
package unnamed;

public final class IdentityObject {
   @Override
   public final String toString() {
      String text = "L" + System.identityHashCode(this);
      return text;
   }
}
