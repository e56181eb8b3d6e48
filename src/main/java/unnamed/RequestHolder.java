/*
 * Wraps a Payload; the id argument is accepted but not kept.
 */
package unnamed;

public final class RequestHolder {

    public final Payload payload;

    public RequestHolder(int id, Payload payload) {
        this.payload = payload;
    }
}
