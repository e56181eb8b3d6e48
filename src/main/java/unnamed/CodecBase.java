package unnamed;

/**
 * The base of FallbackCodec; its callers use nothing of it.
 */
public class CodecBase {
}
