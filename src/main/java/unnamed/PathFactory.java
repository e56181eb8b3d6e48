package unnamed;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The two relative paths PathUtils compares with: the empty (current directory) path and "..",
 * each followed by more names.
 */
public final class PathFactory {
    private PathFactory() {
    }

    public static Path currentDir(String... more) {
        return Paths.get("", more);
    }

    public static Path parentDir(String... more) {
        return Paths.get("..", more);
    }
}
