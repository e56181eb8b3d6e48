/*
 * Has no state; it can be created only through the public constructor taking a ConstructorMarker,
 * which delegates to the private one.
 */
package unnamed;

public final class PrivateConstructorStub {
  private PrivateConstructorStub() {
  }

  public PrivateConstructorStub(final ConstructorMarker pConstructor) {
    this();
  }
}
