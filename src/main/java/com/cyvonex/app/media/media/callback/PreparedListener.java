/*
 * Callback invoked when a player has prepared its media.
 */
package com.cyvonex.app.media.media.callback;

public interface PreparedListener {
    void onPrepared();
}
