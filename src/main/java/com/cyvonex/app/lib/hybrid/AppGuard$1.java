package com.cyvonex.app.lib.hybrid;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of the host pattern list used by {@link HostWhitelistGuard}.
 */
class AppGuard$1 extends TypeToken<List<String>> {
    final HostWhitelistGuard owner;

    /**
     * Subclassing TypeToken keeps List<String> visible at runtime for Gson.
     */
    public AppGuard$1(HostWhitelistGuard guard) {
        owner = guard;
    }
}
