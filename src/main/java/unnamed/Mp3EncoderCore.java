package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.cyvonex.mp3record.LameUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * The recorder's encoding thread: PCM chunks queued by the read task are encoded to MP3 and
 * written to the output file on this thread's looper. State: 0 new, 1 ready, 2 encoding,
 * 3 draining to release, 4 released, 5 draining to stop, 6 error, 7 stopped.
 */
public final class Mp3EncoderCore extends Thread {
    public final Mp3Recorder2 owner;
    public volatile FileOutputStream outputStream;
    public volatile int state;
    public volatile Mp3EncoderHandler encodeHandler;
    public volatile List<short[]> taskQueue = Collections.synchronizedList(new LinkedList<>());
    public final byte[] mp3Buffer;

    public Mp3EncoderCore(Mp3Recorder2 owner, FileOutputStream outputStream, int bufferSize) {
        super("Mp3EncoderCore");
        this.owner = owner;
        this.outputStream = outputStream;
        this.mp3Buffer = new byte[(int) (7200 + bufferSize * 2 * 1.25)];
    }

    @Override
    public void run() {
        Looper.prepare();
        encodeHandler = new Mp3EncoderHandler(this);
        state = 1;
        // tells the recorder that the encoder is ready, which starts the recording
        owner.handler.sendEmptyMessage(1);
        Looper.loop();
    }

    /**
     * Encodes one queued chunk: returns the samples it took, 0 when the queue is empty, or a
     * negative number after an error.
     */
    public int encodeBuffer() {
        if (taskQueue.isEmpty()) {
            return 0;
        }
        short[] pcm = taskQueue.remove(0);
        int encoded = LameUtil.encode(pcm, pcm, pcm.length, mp3Buffer);
        if (encoded < 0) {
            reportError(3, "Lame encoded mp3 return " + encoded);
            return encoded;
        }
        try {
            outputStream.write(mp3Buffer, 0, encoded);
        } catch (IOException e) {
            reportError(2, "encoded mp3 write error " + e.toString());
            return -1;
        }
        return Math.max(pcm.length, 1);
    }

    public void finishStop() {
        state = 7;
        try {
            outputStream.flush();
        } catch (IOException ignored) {
        }
        owner.handler.sendEmptyMessage(4);
    }

    public void releaseEncoder() {
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
        Looper looper = Looper.myLooper();
        if (looper != null) {
            looper.quitSafely();
        }
    }

    public void reportError(int code, String message) {
        state = 6;
        Message msg = owner.handler.obtainMessage(5);
        Bundle data = new Bundle();
        data.putInt("ErrorCode", code);
        data.putString("ErrorMsg", message);
        msg.setData(data);
        msg.sendToTarget();
    }
}
