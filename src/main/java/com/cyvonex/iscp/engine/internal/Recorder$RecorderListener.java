/*
 * Listener for recorder events: audio data chunks, volume, file and recorder errors, and stop.
 */
package com.cyvonex.iscp.engine.internal;

public interface Recorder$RecorderListener {
	void onFileError();

	void onRecorderData(byte[] audioData);

	void onRecorderError();

	void onRecorderStopped(boolean autoStop);

	void onVolume(float volume);
}
