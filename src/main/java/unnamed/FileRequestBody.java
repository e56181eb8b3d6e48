/*
 * Supplies an OkHttp request body whose bytes are streamed from a file when it is written. The
 * length comes from File.length() and the media type is the one given.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

import okio.BufferedSink;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Okio;
import okio.Source;

public final class FileRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final File file;

    public FileRequestBody(MediaType contentType, File file) {
        this.mediaType = contentType;
        this.file = file;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        // Computed again on each call rather than stored.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) {
        try {
            if (file == null) {
                throw new IllegalArgumentException("file == null");
            }
            // try-with-resources closes the Okio source, and with it the FileInputStream, even
            // when writeAll fails.
            try (Source source = Okio.source(new FileInputStream(file))) {
                sink.writeAll(source);
            }
        } catch (Throwable thrown) {
            // Any failure, including an IOException from opening or reading the file, is rethrown
            // unchanged even though writeTo declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
