/*
 * Uploads bitmaps to OSS. upload parses the token JSON from the AccessTokenModel into STS
 * credentials, builds an OSSClient for the endpoint, sets every key's progress to 0 and starts a
 * ThreadSchedule that reports through tokenCallback. Failures go to the callback through onFail
 * with code -1. release drops the client, callback, task and bucket, and empties the lists and the
 * progress map.
 */
package unnamed;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import cyvonex.app.uploadsdk.interfaces.IUploadCallback;
import cyvonex.app.uploadsdk.model.AccessTokenModel;
import cyvonex.app.uploadsdk.model.OssTokenModel;
import cyvonex.app.uploadsdk.oss.IUploadKit;
import cyvonex.app.uploadsdk.upload.ThreadSchedule;

public final class OssUploadKit implements IUploadKit {
    /* Context */
    public final Context context;
    /*Oss客户端*/
    public OSSClient ossClient;
    public IUploadCallback callback;
    public ThreadSchedule uploadTask;
    public String bucketName;
    public final ArrayList tasks;
    public HashMap progressMap;
    public int totalFileCount;
    public int uploadedCount;
    public List fileList;

    public OssUploadKit(Context context) {
        this.context = context;
        tasks = new ArrayList();
    }

    /**
     * Does nothing when no callback is set, for example after release.
     */
    public void reportFailure(String errorMessage) {
        if (this.callback != null) {
            this.callback.onFail(-1, errorMessage);
        }
    }

    /**
     * Cancels only tasks that have not completed, and leaves every task in the list.
     */
    public void cancelTasks() {
        Iterator it = this.tasks.iterator();
        while (it.hasNext()) {
            OSSAsyncTask task = (OSSAsyncTask) it.next();
            if (!task.isCompleted()) {
                task.cancel();
            }
        }
    }

    @Override
    public void setCallback(IUploadCallback cb) {
        this.callback = cb;
    }

    @Override
    public void upload(final AccessTokenModel tokenModel, List bitmapList, List bitmapKeyList) {
        // A null model returns without reporting a failure to the callback.
        if (tokenModel == null) {
            return;
        }
        String token = tokenModel.getToken();
        String bucketName = tokenModel.getBucket();
        String endpoint = tokenModel.getEndpoint();
        this.bucketName = bucketName;
        Gson gson = JsonUtils.getGson();
        OssTokenModel ossToken = null;
        try {
            // Malformed JSON is caught, which leaves ossToken null so no new client is built.
            ossToken = gson.fromJson(token, OssTokenModel.class);
        } catch (final JsonSyntaxException e) {
        }
        if (ossToken != null) {
            final OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossToken.getAccessKeyId(), ossToken.getAccessKeySecret(), ossToken.getSecurityToken());
            /**
             * 如果endpoint不以http开头，就给他手动添加https://;否则不添加
             */
            final String finalEndpoint = endpoint.startsWith("http") ? endpoint : "https://" + endpoint;
            this.ossClient = new OSSClient(this.context, finalEndpoint, credentialProvider);
        }

        // A client kept from an earlier upload also passes this check when the new token could not
        // be parsed.
        if (this.ossClient != null) {
            // Each upload starts a new progress map; a key listed twice keeps a single entry.
            this.progressMap = new HashMap();
            // The caller's key list is held by reference, so release later clears that same list.
            this.fileList = bitmapKeyList;
            Iterator it = this.fileList.iterator();
            while (it.hasNext()) {
                String fileName = (String) it.next();
                this.progressMap.put(fileName, 0);
            }
            /*上传UploadTask*/
            this.uploadTask = new ThreadSchedule(bitmapList, bitmapKeyList, this.tokenCallback);
            // Starts the scheduled upload with the bitmaps, their keys and tokenCallback.
            this.uploadTask.start();
            return;
        }
        // Reached only when neither a new nor an earlier client exists.
        reportFailure("ossClient不能为null");
    }

    /*上传任务的Callback*/
    public final TokenListener tokenCallback = new TokenListener(this);

    /**
     * Like tokenCallback, these listeners are created during construction and keep a reference to
     * this kit.
     */
    public final ProgressListener progressListener = new ProgressListener(this);

    public final ErrorListener errorListener = new ErrorListener(this);

    @Override
    public void release() {
        // Clears the state; a later upload builds a new client, progress map and task.
        this.ossClient = null;
        if (this.fileList != null) {
            this.fileList.clear();
        }
        this.callback = null;
        this.uploadTask = null;
        this.bucketName = null;
        if (this.tasks != null) {
            this.tasks.clear();
        }
        if (this.progressMap != null) {
            this.progressMap.clear();
        }
    }
}
