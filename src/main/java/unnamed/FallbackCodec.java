/*
 * Concrete subclass of CodecBase that adds nothing, so it behaves exactly as CodecBase does.
 */
package unnamed;

public class FallbackCodec extends CodecBase {
}
