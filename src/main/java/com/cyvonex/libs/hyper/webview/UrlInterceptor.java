/*
 * Hook that takes a url holder and returns one, possibly rewritten or deactivated.
 */
package com.cyvonex.libs.hyper.webview;

import unnamed.StringHolder;

public interface UrlInterceptor {
    StringHolder process(StringHolder url);
}
