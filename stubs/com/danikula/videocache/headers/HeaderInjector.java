/*
 * Stand-in for AndroidVideoCache's header hook (com.danikula:videocache, not served): what the
 * cache proxy asks for the headers of each URL it fetches. No proxy of the app uses it yet.
 */
package com.danikula.videocache.headers;

import java.util.Map;

public interface HeaderInjector {
    Map<String, String> addHeaders(String url);
}
