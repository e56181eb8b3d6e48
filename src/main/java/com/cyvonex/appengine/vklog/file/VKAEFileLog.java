package com.cyvonex.appengine.vklog.file;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyvonex.appengine.vklog.VKAELogDest;
import com.cyvonex.appengine.vklog.VKAELoggerClient;
import com.cyvonex.appengine.vklog.base.ILog;
import com.cyvonex.appengine.vklog.bean.VKAEBean;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The file destination: each record that has the file bit and a level at or above the file level
 * is appended as one line, with its time and level, to the day's file (log_yyyyMMdd.txt) in the
 * configured folder, or in the cache folder when none is set.
 */
public class VKAEFileLog implements ILog {

    @Override
    public void logLevel(JSONObject sourceJSON, int level, VKAELogDest dest) {
        if (sourceJSON == null) return;
        write(sourceJSON.toString(), level, dest);
    }

    @Override
    public void logLevel(VKAEBean bean, int level, VKAELogDest dest) {
        if (bean == null) return;
        write(new Gson().toJson(bean), level, dest);
    }

    private synchronized void write(String record, int level, VKAELogDest dest) {
        VKAELoggerClient client = VKAELoggerClient.getInstance();
        if ((dest.getValue() & VKAELogDest.DEST_F.getValue()) == 0 || level < client.getCommonConfig().getFileLogLevel())
            return;
        String path = client.getCommonConfig().getLogPath();
        File folder = new File(TextUtils.isEmpty(path) ? client.getDefaultPath() : path);
        folder.mkdirs();
        Date now = new Date();
        File file = new File(folder, "log_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".txt");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + level + " " + record + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
