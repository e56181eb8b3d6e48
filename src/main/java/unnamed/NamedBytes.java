/*
 * Pairs a name with a byte array, keeping the caller's array reference rather than a copy.
 */
package unnamed;

public final class NamedBytes {
    public final byte[] data;
    public final String name;

    public NamedBytes(String name, int index, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
