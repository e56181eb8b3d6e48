/*
 * Pairs a byte array with the MIME type string that labels it.
 */
package unnamed;

public final class DataBlob {
    public final byte[] data;
    public final String mimeType;

    public DataBlob(byte[] data, String mimeType) {
        this.data = data;
        this.mimeType = mimeType;
    }
}
