/*
 * Wraps an OkHttp DiskLruCache created in the given directory with a size limit, app version
 * 201105 and two values per entry, and forwards close and flush to it. readNonNegativeInt parses a
 * decimal int line from a cache stream. A CacheListener is created holding a reference back to
 * this cache.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.io.FileSystem;
import okio.BufferedSource;

public final class DiskCache implements Closeable, Flushable {

	public final DiskLruCache diskLruCache;
	public final CacheListener listener;

    /**
     * Reads a decimal long, then requires the rest of the line to be empty, and accepts only 0 to
     * Integer.MAX_VALUE. "42\n" gives 42, while "-1\n" or "42x\n" throws IOException. A
     * NumberFormatException is turned into an IOException, so callers handle one exception type.
     */
    public static int readNonNegativeInt(BufferedSource source) throws IOException {
        try {
            long value = source.readDecimalLong();
            String string = source.readUtf8LineStrict(java.lang.Long.MAX_VALUE);
            if(value >= 0L && value <= 2147483647L && string.isEmpty()) {
                return (int)value;
            } else {
                throw new IOException("expected an int but was \"" + value + string + "\"");
            }
        } catch (NumberFormatException numberformatexception) {
            throw new IOException(numberformatexception.getMessage());
        }
    }

	@Override
	public final void close() throws IOException {
		diskLruCache.close();
	}

    @Override
	public final void flush() throws IOException {
		diskLruCache.flush();
    }

    public DiskCache(File directory, long maxSize, FileSystem system) {
        super();
        this.listener = new CacheListener(this);
        // A value count of 2 means every entry stores two separate files.
        this.diskLruCache = DiskLruCache.create(system, directory, 201105, 2, maxSize);
    }

    public DiskCache(File directory, long maxSize) {
        this(directory, maxSize, FileSystem.SYSTEM);
    }

}
