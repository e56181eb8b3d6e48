package com.cyvonex.app.preferences.iinterface;

/**
 * 空间变化监听: told the new space (the logged-in parent's id, empty when logged out).
 */
public interface SpaceListener {
    void onSpaceChanged(String space);
}
