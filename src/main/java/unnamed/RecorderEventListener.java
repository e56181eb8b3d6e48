package unnamed;

import com.cyvonex.iscp.engine.internal.ISCPService;
import com.cyvonex.iscp.engine.internal.PlatformEngine;
import com.cyvonex.iscp.engine.internal.Recorder$RecorderListener;
import com.cyvonex.iscp.engine.internal.StructData$DataStatus;

/**
 * The engine's side of its recorder: audio goes to the socket's queue (an empty chunk as the
 * last packet), volume and the end of a recording to the session's callback.
 */
public final class RecorderEventListener implements Recorder$RecorderListener {
    public final PlatformEngine engine;

    public RecorderEventListener(PlatformEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onRecorderData(byte[] audioData) {
        SocketSession worker = engine.socketWorker;
        if (worker != null) {
            StructData$DataStatus status = audioData.length == 0 ? StructData$DataStatus.last : StructData$DataStatus.voice;
            worker.packetQueue.offer(new DataPacket(status, audioData, null));
        }
    }

    @Override
    public void onVolume(float volume) {
        ISCPService.EvaluateCallback callback = engine.callback;
        if (callback != null) {
            callback.onVolume(volume);
        }
    }

    /**
     * A recording that reached its time cap ends as a stop would: the engine waits for the score.
     */
    @Override
    public void onRecorderStopped(boolean autoStop) {
        if (autoStop) {
            engine.stopRecording(false);
            ISCPService.EvaluateCallback callback = engine.callback;
            if (callback != null) {
                callback.onRecordStop();
            }
        }
    }

    @Override
    public void onRecorderError() {
        engine.stopRecording(true);
        engine.notifyError(-1006, "recorder error");
    }

    @Override
    public void onFileError() {
        engine.stopRecording(true);
        engine.notifyError(-1005, "record file error");
    }
}
