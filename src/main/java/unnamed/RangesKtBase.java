package unnamed;

/**
 * The base of RangeUtils (the Kotlin range helpers' facade part); its callers use nothing of it.
 */
public class RangesKtBase {
}
