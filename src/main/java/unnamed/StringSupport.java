package unnamed;

/**
 * The base of StringRegionKt (the Kotlin string helpers' facade part); its callers use nothing of
 * it.
 */
public class StringSupport {
}
