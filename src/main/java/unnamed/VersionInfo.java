/*
 * Immutable version record with major and minor numbers, a name and a label; two shared
 * IntComparator constants are built from 19 and 20.
 */
package unnamed;

public final class VersionInfo {

    public static final IntComparator VERSION_19 = new IntComparator(19);
    public static final IntComparator VERSION_20 = new IntComparator(20);

    @SuppressWarnings("VisibilityModifier")
    public final String name;

    @SuppressWarnings("VisibilityModifier")
    public final int major;

    @SuppressWarnings("VisibilityModifier")
    public final String label;

    @SuppressWarnings("VisibilityModifier")
    public final int minor;

    /**
     * Package-private, so instances can only be created within this package.
     */
    VersionInfo(int major, int minor, String name, String label) {
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.label = label;
    }
}
