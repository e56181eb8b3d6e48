/*
 * Runs the capture loop of an Mp3Recorder2. Each pass reads PCM into the recorder's shared buffer,
 * adds its byte count and queues a copy on the encoder session, posting one encode step per chunk.
 * The loop ends when the state leaves 4, when a cap is set and reached, or on a failed read, which
 * is left in the recorder's error fields. The microphone is then stopped and the encoder is sent
 * message 3.
 */
package unnamed;

import java.util.Arrays;

/**
 * Reads the microphone while the recorder is in state 4 and under its byte limit, queueing each
 * chunk for the encoder; then has the encoder drain and stop.
 */
public final class RecordReadTask implements Runnable {
    public final Mp3Recorder2 recorder;

    public RecordReadTask(Mp3Recorder2 recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        Mp3Recorder2 recorder = this.recorder;
        Mp3EncoderCore session = recorder.session;
        while (recorder.state == 4 && !(recorder.maxDurationMs > 0 && recorder.bytesRecorded >= recorder.maxBytes)) {
            int size = recorder.pcmBuffer.length;
            if (recorder.maxDurationMs > 0) {
                // With a cap, the read shrinks to the samples still allowed, at two bytes per
                // sample. For example, maxBytes 32000 with 31000 recorded allows at most 500
                // samples.
                size = (int) Math.min(size, (recorder.maxBytes - recorder.bytesRecorded) / 2);
            }
            int read = recorder.audioRecord.read(recorder.pcmBuffer, 0, size);
            if (read < 0) {
                recorder.errorCode = 1;
                recorder.errorMessage = "AudioRecord read return " + read;
                recorder.hasErrorPending = true;
                break;
            }
            if (read > 0) {
                recorder.bytesRecorded += read * 2L;
                // A copy is queued because pcmBuffer is overwritten by the next read while the
                // encoder may still be working on this chunk.
                session.taskQueue.add(Arrays.copyOf(recorder.pcmBuffer, read));
                session.encodeHandler.post(session::encodeBuffer);
            }
        }
        recorder.audioRecord.stop();
        // This is sent on the same handler after every chunk's post, so it queues behind all of
        // their encode steps.
        session.encodeHandler.sendEmptyMessage(3);
    }
}
