/*
 * Single callback that receives each integer player state.
 */
package com.cyvonex.app.media.media.callback;

public interface OnStateListener {
    void setState(int state);
}
