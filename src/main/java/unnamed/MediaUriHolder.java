/*
 * Value holder for a URI copied from a UriSource; equality and hashing depend only on that URI.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.util.Util;

public final class MediaUriHolder {
    public final Uri uri;

    /**
     * The marker argument is not used; construction only copies the builder's uri.
     */
    public MediaUriHolder(UriSource builder, AccessMarker marker) {
        this(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaUriHolder)) {
            return false;
        }

        MediaUriHolder other = (MediaUriHolder) obj;
        return uri.equals(other.uri) && Util.areEqual(null, null);
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 keeps the hash in line with equals, since equal URIs give equal
        // products.
        return uri.hashCode() * 31;
    }

    private MediaUriHolder(UriSource builder) {
        this.uri = builder.uri;
    }
}
