/*
 * Gives the video cache the same static header map for every URL; the url argument is not
 * consulted.
 */
package unnamed;

import com.danikula.videocache.headers.HeaderInjector;

import java.util.HashMap;
import java.util.Map;

public final class HeaderMapInjector implements HeaderInjector {
    public static final Map<String, String> mMapHeadData = new HashMap();

    public Map addHeaders(String url) {
        mMapHeadData.size();
        // Returns the live shared map, so later changes to it apply to later requests.
        return mMapHeadData;
    }
}
