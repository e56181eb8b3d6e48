/*
 * Computes the path of one path relative to a base after normalizing both. A loop first rejects
 * bases whose leading parentDirPath parts the path does not also start with. When the base is
 * currentDirPath and the path differs, the normalized path itself is returned; otherwise the
 * relativized path is returned, trimmed of one trailing separator.
 */
package unnamed;

import java.nio.file.FileSystem;
import java.nio.file.Path;

import org.jetbrains.annotations.NotNull;

public final class PathUtils {
    /**
     * Fixed instance; relativeTo is static and never reads it.
     */
    @NotNull public static final PathUtils INSTANCE = new PathUtils();
    /**
     * Both constants are built once when the class is initialized and compared against single name
     * parts below.
     */
    public static final Path currentDirPath = PathFactory.currentDir(new String[0]);
    public static final Path parentDirPath = PathFactory.parentDir(new String[0]);

    public static Path relativeTo(Path path, Path base) {
        ParamChecks.checkNotNullParameter(path, "path");
        ParamChecks.checkNotNullParameter(base, "base");

        Path normalizedBase = base.normalize();
        Path normalizedPath = path.normalize();
        Path relativePath = normalizedBase.relativize(normalizedPath);
        // Only the shorter name count is walked, since getName fails past the last part.
        int commonLength = Math.min(normalizedBase.getNameCount(), normalizedPath.getNameCount());

        // Every leading parent part of the base must also lead the path
        for (int i = 0; i < commonLength; i++) {
            // The walk stops at the first base part that is not parentDirPath.
            if (!ParamChecks.areEqual(normalizedBase.getName(i), parentDirPath)) {
                break;
            }

            if (!ParamChecks.areEqual(normalizedPath.getName(i), parentDirPath)) {
                // Example: a base starting with two parentDirPath parts against a path starting
                // with only one throws on the second part.
                throw new IllegalArgumentException("Unable to compute relative path");
            }
        }

        // A base equal to currentDirPath gives the normalized path as it is, unless both are the
        // same.
        if (!normalizedPath.equals(normalizedBase) && normalizedBase.equals(currentDirPath)) {
            path = normalizedPath;
        } else {
            String relative = relativePath.toString();
            String separator = relativePath.getFileSystem().getSeparator();
            ParamChecks.checkNotNullExpressionValue(separator, "getSeparator(...)");
            ParamChecks.checkNotNullParameter(relative, "<this>");
            if (relative.endsWith(separator)) {
                // Drop the trailing separator
                FileSystem fileSystem = relativePath.getFileSystem();
                int separatorLength = relativePath.getFileSystem().getSeparator().length();
                if (separatorLength < 0) {
                    String message = "Requested character count " + separatorLength + " is less than zero.";
                    throw new IllegalArgumentException(message);
                }

                // Example: "a/b/" with separator "/" gives start index 3, so the substring is
                // "a/b".
                int startIndex = relative.length() - separatorLength;
                if (startIndex < 0) {
                    startIndex = 0;
                }
                if (startIndex < 0) {
                    String message = "Requested character count " + startIndex + " is less than zero.";
                    throw new IllegalArgumentException(message);
                }

                int length = relative.length();
                int endIndex = startIndex > length ? length : startIndex;
                String trimmed = relative.substring(0, endIndex);
                ParamChecks.checkNotNullExpressionValue(trimmed, "substring(...)");
                // The trimmed string is rebuilt into a path on the same file system as the
                // relative path.
                path = fileSystem.getPath(trimmed);
            } else {
                path = relativePath;
            }
        }

        ParamChecks.checkNotNull(path);
        return path;
    }

    private PathUtils() {
    }
}
