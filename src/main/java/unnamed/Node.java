package unnamed;

/**
 * A box of a container file, known by its four-character type.
 */
public abstract class Node {
    public final int type;

    public Node(int type) {
        this.type = type;
    }

    /**
     * The type's four characters, e.g. 0x6d6f6f76 gives "moov".
     */
    public static String typeToString(int type) {
        return "" + (char) ((type >> 24) & 255) + (char) ((type >> 16) & 255) + (char) ((type >> 8) & 255) + (char) (type & 255);
    }
}
