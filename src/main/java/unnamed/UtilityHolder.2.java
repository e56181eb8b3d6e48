package unnamed;

/**
 * Has no members, and the private constructor prevents instances.
 */
public final class UtilityHolder {

    private UtilityHolder() { }

}
