package unnamed;

/**
 * The base of CoroutineUtils (the Kotlin intrinsics facade part, not public in kotlin-stdlib).
 */
public class CoroutineIntrinsicsBase {
}
