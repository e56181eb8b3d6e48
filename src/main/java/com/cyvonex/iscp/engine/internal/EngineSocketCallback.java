/*
 * Forwards socket worker events to a PlatformEngine. Every message first cancels the engine's
 * pending 1001 handler message. A token other than 10000 is treated as an error: messages 1002 and
 * 1003 are cancelled, recording stops, the error is reported with res and evaluateParam joined,
 * and the socket is closed. With token 10000, a final message (isFinal of 1 or more) goes to
 * handleServerResponse while the engine is WAITING, or while RECORDING with a constant-type
 * evaluation. Any other message is ignored.
 */
package com.cyvonex.iscp.engine.internal;

import java.util.Objects;

import unnamed.MediaConstants;
import unnamed.StringUtils;
import unnamed.TrackLogger;

public final class EngineSocketCallback implements SocketWorker$SocketWorkerCallback {

    public final PlatformEngine engine;

    public EngineSocketCallback(PlatformEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void onMessage(int token, String res, String evaluateParam, int isFinal) {
        boolean needProcess =  isFinal >= 1;
        final PlatformEngine engine = this.engine;
        engine.engineHandler.removeMessages(1001);

        if (10000 != token) {
            String v = MediaConstants.apiKey;
            int errorCode = token;
            TrackLogger.logIscpError(StringUtils.concat(token, "receive Error code from server:"), engine.sessionId);
            engine.engineHandler.removeMessages(1002);
            engine.engineHandler.removeMessages(1003);
            engine.stopRecording(true);
            engine.notifyError(errorCode, res + evaluateParam);
            engine.socketWorker.close();
        } else {
            if (engine.state == ISCPEngine$ENGINE_STATE.WAITING && needProcess) {
                engine.handleServerResponse(evaluateParam);
            } else if (engine.state == ISCPEngine$ENGINE_STATE.RECORDING && engine.evaluateParam.isConstantType() && needProcess) {
                engine.handleServerResponse(evaluateParam);
            } else {
                Objects.toString(engine.state);
                String v = MediaConstants.apiKey;
            }
        }

    }

    @Override
    public final void onError(int code, String msg) {
        final PlatformEngine engine = this.engine;
        // This path stops recording and reports the error, but unlike the token-error path it does
        // not close the socket or cancel messages 1002 and 1003.
        engine.stopRecording(true);
        engine.notifyError(code, msg);
    }
}
