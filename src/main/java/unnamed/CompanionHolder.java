/*
 * Holds one shared ConstantsCompanion, created once with a null argument, in a static field.
 */
package unnamed;

public final class CompanionHolder {
  public static final ConstantsCompanion companion = new ConstantsCompanion(null);

  private CompanionHolder() {}
}
