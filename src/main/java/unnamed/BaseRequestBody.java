package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * A request body that the services take as their @Body: text or a file, of the given type.
 */
public abstract class BaseRequestBody extends RequestBody {

    public static BaseRequestBody create(MediaType contentType, String content) {
        return new Wrapped(RequestBody.create(contentType, content));
    }

    public static BaseRequestBody create(MediaType contentType, File file) {
        return new Wrapped(RequestBody.create(contentType, file));
    }

    static class Wrapped extends HuaweiOaidUploadBody {
        private final RequestBody body;

        Wrapped(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            body.writeTo(sink);
        }
    }
}
