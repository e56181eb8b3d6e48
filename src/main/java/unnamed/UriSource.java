package unnamed;

import android.net.Uri;

/**
 * What a MediaUriHolder is built from.
 */
public final class UriSource {
    public Uri uri;
}
