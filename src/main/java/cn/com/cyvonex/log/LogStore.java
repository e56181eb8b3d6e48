package cn.com.cyvonex.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends log lines to a file under dir. When the file reaches maxSize bytes, or after each line
 * when immediatelyUpload is set, the file is closed and handed to the listener (which uploads it)
 * and the next line starts a new file. Files left over from an earlier run are handed on at start.
 */
public class LogStore {
    private static final String TAG = "LogStore";

    /** Told of each full file, and of a write that failed. */
    public interface LogStoreListener {
        void onFull(String logFile, boolean b);

        void onError();
    }

    public static class Builder {
        String dir;
        long maxSize = 1024 * 1024;
        String sugar;
        boolean useEncrypt;
        boolean release = true;
        boolean immediatelyUpload;
        LogStoreListener listener;

        public Builder dir(String dir) {
            this.dir = dir;
            return this;
        }

        public Builder maxSize(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder sugar(String sugar) {
            this.sugar = sugar;
            return this;
        }

        public Builder useEncrypt(boolean useEncrypt) {
            this.useEncrypt = useEncrypt;
            return this;
        }

        public boolean isUseEncrypt() {
            return useEncrypt;
        }

        public Builder release(boolean release) {
            this.release = release;
            return this;
        }

        public Builder immediatelyUpload(boolean immediatelyUpload) {
            this.immediatelyUpload = immediatelyUpload;
            return this;
        }

        public Builder listener(LogStoreListener listener) {
            this.listener = listener;
            return this;
        }
    }

    private final Builder builder;
    private final File folder;
    private File current;
    private int count;

    public LogStore(Builder builder) {
        this.builder = builder;
        this.folder = new File(builder.dir, "logstore");
        folder.mkdirs();
        File[] left = folder.listFiles();
        if (left != null && builder.listener != null) {
            for (File file : left) {
                if (file.length() > 0) builder.listener.onFull(file.getAbsolutePath(), false);
            }
        }
    }

    public synchronized void write(String line) {
        try {
            if (current == null) {
                current = new File(folder, "log_" + System.currentTimeMillis() + "_" + count++);
            }
            try (FileWriter writer = new FileWriter(current, true)) {
                writer.write(line);
                writer.write('\n');
            }
            if (!builder.release) Log.d(TAG, line);
            if (builder.immediatelyUpload || current.length() >= builder.maxSize) {
                File full = current;
                current = null;
                if (builder.listener != null) builder.listener.onFull(full.getAbsolutePath(), true);
            }
        } catch (IOException e) {
            if (builder.listener != null) builder.listener.onError();
        }
    }
}
