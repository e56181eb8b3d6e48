package unnamed;

import okhttp3.MediaType;

/**
 * Parses a request body's content type.
 */
public final class HttpMediaType {
    private HttpMediaType() {
    }

    public static MediaType parse(String type) {
        return MediaType.parse(type);
    }
}
