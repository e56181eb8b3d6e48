package unnamed;

public final
class UnsignedByteComparison {
    public static final byte MAX_POWER_OF_TWO = (byte) 0x80;
    public static final byte MAX_VALUE = (byte) 0xFF;

    /** Hide the default constructor, since this is a static utility class. */
    private UnsignedByteComparison() {}

    /**
     * Compares the bytes as values 0 to 255, so (byte) 0xFF sorts above 0x01. The result lies in
     * -255 to 255.
     */
    public static int compare(byte a, byte b) {
        return (a & 0xFF) - (b & 0xFF);
    }
}
