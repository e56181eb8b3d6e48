/*
 * Base for streaming manifests that can be filtered by stream key, holding the manifest URL, a
 * live flag and the selected stream keys.
 */
package unnamed;

import com.google.android.exoplayer2.offline.FilterableManifest;

import java.util.Collections;
import java.util.List;

public abstract class BaseManifest implements FilterableManifest {
    public final boolean live;
    public final String manifestUrl;
    public final List streamKeys;

    public BaseManifest(String manifestUrl, List<String> streamKeys, boolean live) {
        this.manifestUrl = manifestUrl;
        // Read-only view over the caller's list, so later changes to that list still show through
        // here.
        this.streamKeys = Collections.unmodifiableList(streamKeys);
        this.live = live;
    }
}
