/*
 * Records microphone PCM through AudioRecord on a one-thread executor and drives MP3 encoding by
 * sending numbered messages to the session's encodeHandler. Progress is kept in an integer state:
 * start runs only from 3, 6 or 7 and sets 4, errors set 6, a normal stop sets 7 and release sets
 * 9. In state 8, stop and error handling defer to the encoder with message 3. Errors and stops
 * reach the caller through the registered listeners.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.cyvonex.mp3record.LameUtil;
import com.cyvonex.mp3record.bean.RecordFormat;
import com.cyvonex.mp3record.callback.RecordErrorListener;
import com.cyvonex.mp3record.callback.RecordPreparedListener;
import com.cyvonex.mp3record.callback.RecordStopListener;

import java.io.FileOutputStream;
import java.util.Collections;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Mp3Recorder2 {
    public final int audioSource;
    public volatile AudioRecord audioRecord;
    public volatile short[] pcmBuffer;
    public volatile byte[] mp3Buffer;
    public volatile int bufferSize;
    public RecordFormat config;
    public ExecutorService executor;
    public RecordReadTask readTask;
    public volatile RecordHandler handler;
    public volatile Mp3EncoderCore session;
    public RecordPreparedListener preparedListener;
    public RecordStopListener stopListener; // 停止监听
    public RecordErrorListener errorListener;
    public volatile int state;
    public boolean recordingStarted;
    public int errorCode;
    public String errorMessage;
    public volatile boolean hasErrorPending;
    public String filePath;
    public FileOutputStream outputStream;
    public boolean encodingStarted;
    /**
     * A value of 0 or less disables the length limit; start derives maxBytes from a positive
     * value.
     */
    public volatile long maxDurationMs;
    public volatile long maxBytes;
    public volatile long bytesRecorded;
    public Mp3Recorder2() {
        this.audioSource = MediaRecorder.AudioSource.MIC;
        // A single worker runs tasks in submission order, so the constructor's NoOpRunnable runs
        // before any read task.
        this.executor = Executors.newFixedThreadPool(1);
        this.readTask = new RecordReadTask(this);
        // Bound to the looper of the constructing thread.
        this.handler = new RecordHandler(this, Looper.myLooper(), null);
        this.config = new RecordFormat();
        this.state = 0;
        executor.execute(new NoOpRunnable(this));
    }
    /**
     * Runs on an error message. Outside state 6 it clears pending work, enters state 6 and passes
     * the bundle's ErrorCode and ErrorMsg to the error listener; another error while already in
     * state 6 is ignored.
     */
    public final void handleErrorMessage(Message message) {
        // While in state 8 the encoder thread is asked to handle the stop first
        if (state == 8) {
            session.encodeHandler.sendEmptyMessage(3);
            return;
        }

        if (state != 6) {
            resetState();
            state = 6;

            if (errorListener != null) {
                Bundle data = message.getData();
                int errorCode = data.getInt("ErrorCode");
                String errorMsg = data.getString("ErrorMsg");
                errorListener.onRecordError(errorCode, errorMsg);
            }
        }
    }

    /**
     * Checks in a fixed order of precedence: state 8 defers to the encoder, then a pending error
     * is handled, then a requested stop in state 5 or bytesRecorded reaching maxBytes.
     */
    public final void checkStopCondition() {
        if (state == 8) {
            session.encodeHandler.sendEmptyMessage(3);
        } else if (hasErrorPending) {
            resetState();
            state = 6;
            if (errorListener != null) {
                errorListener.onRecordError(errorCode, errorMessage);
            }
        } else if (state == 5 ||
                (maxDurationMs > 0 && bytesRecorded >= maxBytes)) {
            // Stop requested, or the maximum duration has been reached
            state = 7;
            resetState();
            if (stopListener != null) {
                stopListener.onRecordStopped();
            }
        }
    }

    /**
     * Sets state 9 first, then closes LameUtil and drops the buffers, the AudioRecord, the
     * session, the executor, queued handler messages and every listener.
     */
    public final void release() {
        state = 9;
        LameUtil.close();
        config = null;
        pcmBuffer = null;
        mp3Buffer = null;
        bufferSize = 0;
        bytesRecorded = 0;
        if (audioRecord != null) {
            audioRecord.setRecordPositionUpdateListener(null);
            audioRecord.release();
            audioRecord = null;
        }
        hasErrorPending = false;
        errorMessage = null;
        filePath = null;
        outputStream = null;
        session = null;
        readTask = null;

        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        preparedListener = null;
        stopListener = null;
        errorListener = null;
    }

    /**
     * Zeroes the byte count, clears the error flag, drops queued handler messages and gives the
     * session a fresh synchronized task queue; both handler and session must be set.
     */
    public final void resetState() {
        bytesRecorded = 0;
        hasErrorPending = false;
        handler.removeCallbacksAndMessages(null);
        session.taskQueue = Collections.synchronizedList(new LinkedList<>());
    }


    /**
     * Unlike start, this also accepts states 0 and 2.
     */
    public final boolean canStart() {
        return state == 0
                || state == 3
                || state == 2
                || state == 6
                || state == 7;
    }


    public final void sendEvent(int what, int type, String msg, long... args) {
        Message message = Message.obtain(handler, what);
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        bundle.putString("Msg", msg);
        bundle.putLongArray("Args", args);
        message.setData(bundle);
        message.sendToTarget();
    }

    public final void start() {
        if (state != 3 && state != 7 && state != 6) {
            return;
        }
        // A positive limit is recomputed on each start; e.g. 10000 ms at 44100 Hz and 2 bytes per
        // frame gives 882000 bytes, and multiplying before dividing keeps precision.
        if (maxDurationMs > 0) {
            // Convert the maximum duration into a byte count of PCM data
            maxBytes = maxDurationMs * config.getRecordSampleRate() * config.getBytesPerFrame() / 1000L;
        }
        state = 4;
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            state = 6;
            if (errorListener != null) {
                errorListener.onRecordError(1, e.toString());
            }
            return;
        }
        // startRecording may return without throwing yet leave the recorder uninitialized or
        // stopped, which is reported as error code 1 with a permission message.
        if (audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED || audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
            state = 6;
            if (errorListener != null) {
                errorListener.onRecordError(1, "权限异常");
            }
            return;
        }
        recordingStarted = true;
        encodingStarted = true;
        session.encodeHandler.sendEmptyMessage(1);
        executor.execute(readTask);
    }
}
