/*
 * Engine states; EngineSocketCallback passes results on only in RECORDING and WAITING.
 */
package com.cyvonex.iscp.engine.internal;

enum ISCPEngine$ENGINE_STATE {
    IDLE,
    INIT,
    RECORDING,
    WAITING;

    private ISCPEngine$ENGINE_STATE() {
    }
}
