package com.cyvonex.app.lib.rc.iinterface;

import com.cyvonex.app.lib.rc.model.RemoteResult;

/**
 * Told of a remote config value for a key that was asked for.
 */
public interface RemoteResultListener {
    void onConfig(String key, RemoteResult result);
}
