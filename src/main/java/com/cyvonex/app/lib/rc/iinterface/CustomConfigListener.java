package com.cyvonex.app.lib.rc.iinterface;

/**
 * Told of a custom (free-form, usually JSON text) remote config when it arrives.
 */
public interface CustomConfigListener {
    void onConfigComming(String json);
}
