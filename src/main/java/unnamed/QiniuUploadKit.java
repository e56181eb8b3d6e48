/*
 * An upload kit for Qiniu storage that checks the access token before starting. It records a zero
 * result for every key and starts a ThreadSchedule over the two lists, passing the progress
 * adapter. Failures found before scheduling go to the callback's onFail with code -1. Each adapter
 * receives this instance at construction and so shares its fields. release clears the results and
 * keys and drops the callback, manager and scheduler.
 */
package unnamed;

import android.text.TextUtils;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.util.HashMap;
import java.util.List;

import cyvonex.app.uploadsdk.interfaces.IUploadCallback;
import cyvonex.app.uploadsdk.model.AccessTokenModel;
import cyvonex.app.uploadsdk.oss.IUploadKit;
import cyvonex.app.uploadsdk.upload.ThreadSchedule;

/**
 * 七牛上传控制套件
 */
public final class QiniuUploadKit implements IUploadKit {
    public IUploadCallback callback;
    public final UploadCallbackAdapter progressAdapter;
    public final CancellationSignalAdapter tokenAdapter;
    public final UploadCompletionHandler uploadAdapter;
    public final FileAdapter fileAdapter;
    public final ErrorAdapter errorAdapter;
    public UploadManager uploadManager;
    public String token;
    /**
     * Holds a result code per key. Each code is set to 0 when upload starts, and a duplicate key
     * shares a single entry.
     */
    public final HashMap<String, Integer> results;
    public List<String> keys;
    public ThreadSchedule uploader;
    public int state;
    public int index;
    public boolean cancelled;
    public int count;
    public boolean uploading;

    /**
     * Uses a default Qiniu configuration.
     */
    public QiniuUploadKit() {
        this(new Configuration.Builder().build());
    }

    public QiniuUploadKit(Configuration configuration) {
        progressAdapter = new UploadCallbackAdapter(this);
        tokenAdapter = new CancellationSignalAdapter(this);
        uploadAdapter = new UploadCompletionHandler(this);
        fileAdapter = new FileAdapter(this);
        errorAdapter = new ErrorAdapter(this);
        results = new HashMap<>();
        uploadManager = new UploadManager(configuration);
    }

    @Override
    public void upload(AccessTokenModel model, List<String> list, List<String> list2) {
        // A null model or an empty token reports failure and returns before any key is recorded or
        // any thread is started.
        if (model == null) {
            reportFailure(-1, "解析accessToken错误");
            return;
        }
        token = model.getToken();
        if (TextUtils.isEmpty(token)) {
            reportFailure(-1, "uploadToken为空");
            return;
        }
        // The key list is kept by reference, so release later clears the caller's list as well.
        keys = list2;
        for (String key : list2) {
            results.put(key, 0);
        }
        uploader = new ThreadSchedule(list, list2, progressAdapter);
        uploader.start();
    }

    @Override
    public void setCallback(IUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void release() {
        this.results.clear();
        if (null != keys) {
            keys.clear();
        }
        callback = null;
        uploadManager = null;
        uploader = null;
        uploading = false;
    }

    public void reportFailure(int error, String reason) {
        // Copying the field to a local keeps the null check and the call on the same reference,
        // even if release clears the field in between.
        IUploadCallback callback = this.callback;
        if (callback != null) {
            callback.onFail(error, reason);
        }
    }
}
