/*
 * Process-wide singleton that appends plain-text download events to files/record/download_record
 * in the app's internal storage. The constructor opens the file once in append mode, so records
 * from earlier runs stay. If the directory cannot be made or the file cannot be opened, writer
 * stays null and every writeRecord call does nothing. The string constants are the event names
 * callers pass in.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 记录下载记录
 */
public final class DownloadRecorder {

    public static final String PENDING = "pending";
    public static final String START = "start";
    public static final String COMPLETE = "complete";
    public static final String CONNECT = "connect";
    public static final String PAUSED = "paused";
    public static final String ERROR = "error";
    public static DownloadRecorder instance = null;
    public final BufferedWriter writer;


    private DownloadRecorder(Context context) {
        File recordFile = null;
        File dir = new File(context.getFilesDir(), "record");
        if (dir.exists() || dir.mkdirs()) {
            recordFile = new File(dir, "download_record");
        }
        BufferedWriter writer = null;
        if (recordFile != null) {
            try {
                writer = new BufferedWriter(new FileWriter(recordFile, true));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        this.writer = writer;
    }

    /**
     * Only the first call's Context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static DownloadRecorder getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadRecorder.class) {
                if (instance == null) {
                    instance = new DownloadRecorder(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * Each record starts with a line break, then url, three spaces and event, then three spaces
     * and other if it is non-empty, so writeRecord(START, u, null) appends a line reading u
     * start. Empty url or event writes nothing, each record is flushed at once, and IOExceptions
     * are printed, not thrown.
     */
    public final void writeRecord(String event, String url, String other) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(event)) {
            return;
        }
        if (writer != null) {
            try {
                writer.newLine();
                // url
                writer.write(url);
                // 事件
                writer.write("   " + event);
                // 其它信息
                if (!TextUtils.isEmpty(other)) {
                    writer.write("   " + other);
                }
                writer.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
