/*
 * Implements the download library's output stream over a file opened in read-write mode. Writes
 * pass through a BufferedOutputStream on the file's descriptor, while seek and setLength act on
 * the RandomAccessFile that shares that descriptor and its position. Each IOException is rethrown
 * unchecked, so the interface methods need not declare it.
 */
package unnamed;

import com.liulishuo.filedownloader.stream.FileDownloadOutputStream;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessOutputStream implements FileDownloadOutputStream {

    @Override
    public final void write(byte[] buffer, int offset, int count) {
        try {
            out.write(buffer, offset, count);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void seek(long position) {
        try {
            randomAccessFile.seek(position);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void setLength(long length) {
        try {
            randomAccessFile.setLength(length);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void flushAndSync() {
        try {
            out.flush();
            // The buffer must be flushed to the descriptor before sync, or the buffered bytes
            // would not be forced to storage.
            fd.sync();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        try {
            // Closing the buffered stream first flushes its pending bytes while the file is still
            // open.
            out.close();
            randomAccessFile.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged. The
        // RuntimeException return type exists only so callers can write throw, which tells the
        // compiler the branch ends.
        throw (T) thrown;
    }

    public final FileDescriptor fd;

    public final RandomAccessFile randomAccessFile;

    public final BufferedOutputStream out;

    public RandomAccessOutputStream(File file) throws IOException {
        super();
        this.randomAccessFile = new RandomAccessFile(file, "rw");
        this.fd = this.randomAccessFile.getFD();
        this.out = new BufferedOutputStream(new FileOutputStream(this.randomAccessFile.getFD()));
    }

}
