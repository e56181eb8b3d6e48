package unnamed;

/**
 * The base of a request's payload (LongPayload holds a number).
 */
public abstract class Payload {
}
