package unnamed;

/**
 * The base of ArrayUtilsKt (the Kotlin array helpers' facade part); its callers use nothing of it.
 */
public class ArraysBaseKt {
}
