/*
 * Immutable pair of a ZipFile and a ZipEntry passed around as one value.
 */
package unnamed;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipEntryHolder {
    public final ZipEntry entry;
    public final ZipFile file;

    public ZipEntryHolder(ZipFile file, ZipEntry entry) {
        this.file = file;
        this.entry = entry;
    }
}
