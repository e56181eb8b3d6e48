/*
 * Socket callbacks; EngineSocketCallback treats token 10000 as success and isFinal of 1 or more as
 * final.
 */
package com.cyvonex.iscp.engine.internal;

public interface SocketWorker$SocketWorkerCallback {
	void onError(int code, String msg);

	void onMessage(int token, String res, String evaluateParam, int isFinal);
}
