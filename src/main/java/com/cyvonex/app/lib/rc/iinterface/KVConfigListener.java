package com.cyvonex.app.lib.rc.iinterface;

import java.util.Map;

/**
 * Told of a key-value remote config when it arrives.
 */
public interface KVConfigListener {
    void onConfigComming(Map<String, String> map);
}
