/*
 * OkHttp cookie jar that attaches no cookies to requests and discards every cookie a response
 * sets.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class EmptyCookieJar implements CookieJar {
    @Override
    public final List loadForRequest(HttpUrl url) {
        return Collections.emptyList();
    }

    @Override
    public final void saveFromResponse(HttpUrl url, List cookies) {
    }
}
