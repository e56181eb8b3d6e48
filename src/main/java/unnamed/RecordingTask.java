/*
 * Runs the recorder thread of Mp3Recorder. Each frame is read from the microphone or polled from
 * EvaluateEngine's queue, counted, reported as a volume and written through writeAudio. The loop
 * ends when recording is cleared, when maxReadCount frames are done, or when a microphone read
 * fails. An empty frame then ends the stream, a recorder still marked as recording is stopped, and
 * the listener learns whether the stop came from this task. A file or interrupt error is logged
 * and goes to onFileError instead.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The ISCP recorder's thread: reads frames (from the microphone, or the audio fed through
 * EvaluateService) until stopped or maxReadCount frames are read, writes them to the record file
 * and hands them on, then ends the stream.
 */
public final class RecordingTask implements Runnable {
    public final Mp3Recorder recorder;

    public RecordingTask(Mp3Recorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        Mp3Recorder recorder = this.recorder;
        int reads = 0;
        try (FileOutputStream out = new FileOutputStream(recorder.name)) {
            short[] buffer = new short[recorder.frameSize];
            while (recorder.recording && reads < recorder.maxReadCount) {
                short[] data;
                if (recorder.willFeedAudio) {
                    // The 100 ms poll lets the loop notice that recording was cleared even when no
                    // audio arrives. An empty poll skips the pass without counting a frame.
                    data = (short[]) EvaluateEngine.getInstance().messageQueue.poll(100, TimeUnit.MILLISECONDS);
                    if (data == null) {
                        continue;
                    }
                } else {
                    android.media.AudioRecord audioRecord = recorder.audioRecord;
                    // A missing AudioRecord is treated like a failed read.
                    int read = audioRecord == null ? -1 : audioRecord.read(buffer, 0, buffer.length);
                    if (read < 0) {
                        // A failure after recording was cleared belongs to a stop already under
                        // way, so it is not reported as a recorder error.
                        if (recorder.recording) {
                            recorder.listener.onRecorderError();
                        }
                        break;
                    }
                    // The copy is cut to the read length because the buffer is reused and may be
                    // only partly filled.
                    data = Arrays.copyOf(buffer, read);
                }
                reads++;
                recorder.listener.onVolume(volume(data));
                recorder.writeAudio(data, out);
            }
            // This is true when the frame cap or a read failure ended the loop rather than an
            // outside stop. Only then does this task call stop itself.
            boolean autoStop = recorder.recording;
            recorder.writeAudio(new short[0], out);
            if (autoStop) {
                recorder.stop();
            }
            recorder.listener.onRecorderStopped(autoStop);
        } catch (IOException | InterruptedException e) {
            TrackLogger.logIscpError("record file: " + e.getMessage(), recorder.logSessionId);
            recorder.listener.onFileError();
        }
    }

    /** Loudness of a frame, 0 to 100, from its mean square. */
    public static float volume(short[] data) {
        // An empty frame gives volume 0, which also keeps the mean below from dividing by zero.
        if (data.length == 0) {
            return 0f;
        }
        double sum = 0;
        for (short s : data) {
            sum += (double) s * s;
        }
        // The mean square is floored at 1 so the decibel value is never negative. Samples of 100
        // give 40 dB and a volume of about 44.4. Full-scale samples of 32767 give about 90.3 dB,
        // which scales to about 100.3 and is capped at 100.
        double db = 10 * Math.log10(Math.max(sum / data.length, 1));
        return (float) Math.min(100, db * 100 / 90);
    }
}
