/*
 * Reads the first line of a loaded stream and parses it with ExoPlayer's xs:dateTime parser,
 * returning milliseconds since the epoch boxed as an Object.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class LineStringParser implements ParsingLoadable.Parser {
    private LineStringParser() {
    }

    /**
     * The marker argument is ignored.
     */
    public LineStringParser(AccessMarker marker) {
        this();
    }

    @Override
    public final Object parse(Uri uri, InputStream inputStream) throws IOException {
        // Only the first line is read. The reader uses the platform default charset.
        return com.google.android.exoplayer2.util.Util.parseXsDateTime(new BufferedReader(new InputStreamReader(inputStream)).readLine());
    }
}
