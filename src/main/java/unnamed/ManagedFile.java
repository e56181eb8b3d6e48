package unnamed;

import java.io.File;

/**
 * A file that a cache keeps (CacheFile is one).
 */
public abstract class ManagedFile {
    public final File file;

    public ManagedFile(File file) {
        this.file = file;
    }
}
