package unnamed;

/**
 * Splits a dotted version name ("1.2.10") into its segments.
 */
public final class VersionParser {
    public static String[] splitSegments(String version) {
        return version.split("\\.");
    }

    public static int segmentCount(String version) {
        return splitSegments(version).length;
    }
}
