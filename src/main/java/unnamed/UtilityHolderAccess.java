package unnamed;

/**
 * The argument type of UtilityHolder's access constructor; it carries nothing.
 */
final class UtilityHolderAccess {
}
