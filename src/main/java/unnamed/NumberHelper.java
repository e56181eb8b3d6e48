package unnamed;

/** The number helper that Helpers holds; its callers use only the instance. */
public final class NumberHelper {
}
