package unnamed;

import android.media.AudioRecord;

import com.cyvonex.iscp.engine.internal.Recorder$RecorderListener;
import com.cyvonex.iscp.mp3.Encoder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class Mp3Recorder {
    public final boolean useMp3;
    public final boolean willFeedAudio;

    public Recorder$RecorderListener listener;

    public AudioRecord audioRecord;

    public volatile boolean recording;
    public int frameSize = 1600;
    public int bufferSize;
    public int maxReadCount;

    public int bufferedCount = 0;
    public final String name;
    public String logSessionId = "";

    public Mp3Recorder(String name, boolean useMp3, boolean willFeedAudio) {
        this.name = name;
        this.useMp3 = useMp3;
        this.willFeedAudio = willFeedAudio;
    }

    public final ArrayList pendingSamples = new ArrayList();
    public int minBatchCount = 2;

    /**
     * Queues non-empty chunks and writes nothing until at least minBatchCount are pending. An
     * empty array marks end of stream: it writes whatever is pending, then the encoder tail, then
     * sends an empty callback.
     */
    public final void writeAudio(short[] data, FileOutputStream outputStream) throws IOException {
        // 复制到新数组再处理
        short[] copyData = data.clone();
        boolean isEmpty = data.length == 0;

        if (copyData.length > 0) {
            pendingSamples.add(copyData);
        }

        // 不足2帧则不处理，等下一组一起
        short[] mergedData = null;
        // The end marker forces a write even when fewer than minBatchCount chunks are pending.
        if (pendingSamples.size() >= minBatchCount || isEmpty) {

            // 合并缓存中所有数据
            int totalSamples = 0;
            for (short[] chunk : (ArrayList<short[]>) pendingSamples) {
                totalSamples += chunk.length;
            }
            mergedData = new short[totalSamples];


            int pos = 0;
            for (short[] chunk : (ArrayList<short[]>) pendingSamples) {
                System.arraycopy(chunk, 0, mergedData, pos, chunk.length);
                pos += chunk.length;
            }

            // 清空缓存
            pendingSamples.clear();
        }

        if (mergedData != null && mergedData.length > 0) {
            byte[] buffer;
            if (useMp3) {
                // Output room is 1.25 bytes per sample plus 7200; for example, 3200 samples give
                // 4000 + 7200 = 11200 bytes.
                byte[] encoded = new byte[(int) (mergedData.length * 1.25 + 7200.0)];
                int encodedSize = Encoder.encode(mergedData, mergedData, mergedData.length, encoded);
                if (encodedSize < 0) {
                    TrackLogger.logIscpError(StringHelper.concat(encodedSize, "encode error encodedSize ", " org data size ")
                            .append(data.length).toString(), logSessionId);
                    String s = MediaConstants.apiKey;
                }
                buffer = Arrays.copyOf(encoded, Math.max(encodedSize, 0));
            } else {
                // Raw PCM goes out as 16-bit little-endian, low byte first; for example, 0x1234
                // becomes 0x34, 0x12. The merged array is zeroed as it is converted, and the
                // queued chunks are not touched.
                int length = mergedData.length;
                buffer = new byte[length * 2];
                for (int i = 0; i < length; i++) {
                    int index = i * 2;
                    short val = mergedData[i];
                    buffer[index] = (byte) (val & 0xFF);
                    buffer[index + 1] = (byte) (val >> 8);
                    mergedData[i] = 0;
                }
            }

            if (buffer != null) {
                String s = MediaConstants.apiKey;
            }

            if (buffer.length > 0) {
                // 写入文件
                outputStream.write(buffer, 0, buffer.length);

                // 触发数据回调
                listener.onRecorderData(buffer);
            }
        }

        // 处理结束标识
        boolean isEnd = data.length == 0;
        // The encoder tail is written and delivered before the zero-length callback, so listeners
        // get all audio before the end signal.
        if (isEnd) {
            if (useMp3) {
                byte[] flushBuffer = new byte[7200];
                byte[] buffer = Arrays.copyOf(flushBuffer, Math.max(Encoder.flush(flushBuffer), 0));
                if (buffer.length > 0) {
                    // 写入文件
                    outputStream.write(buffer, 0, buffer.length);
                    listener.onRecorderData(buffer);
                }
            }
            listener.onRecorderData(new byte[0]);
            TrackLogger.logIscpStatus(" read data length is zero"
                    , logSessionId);
        }
    }

    /**
     * Clears isRecording before releasing. audioRecord is set to null only when both stop and
     * release succeed; an exception is logged and not rethrown.
     */
    public final synchronized void stop() {
        recording = false;

        if (null != audioRecord) {
            TrackLogger.logIscpStatus("stop is called and local time is " + TimeUtils.currentTime(),
                    logSessionId);
            String s = MediaConstants.apiKey;
            try {
                try {
                    audioRecord.stop();
                } finally {
                    audioRecord.release();
                }
                audioRecord = null;
            } catch (Exception e) {
                TrackLogger.logIscpStatus("release recorder exception: " + e.getMessage(),
                        logSessionId);
            }
        }
    }
}
