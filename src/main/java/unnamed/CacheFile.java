/*
 * Wraps a File as a ManagedFile and adds no behaviour of its own.
 */
package unnamed;

import java.io.File;

public final class CacheFile extends ManagedFile {

	public CacheFile(File file) {
		super(file);
	}

}
