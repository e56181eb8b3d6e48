/*
 * Uploads a local file as the multipart field "file" for the given business type and reports
 * progress and outcome to the page. upload builds an UploadTask, checks that the file exists,
 * wraps the body with an UploadProgressForwarder for that task, and subscribes an
 * UploadResultProcessor to the network call. A missing file goes to the task listener instead. A
 * Weex page gets status updates through the stored callback, and a WebView page gets them through
 * the file uploadStatus JS method.
 */
package com.cyvonex.app.lib.hybrid.function;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.lib.hybrid.utils.upload.UploadManager$UploadListener;
import com.cyvonex.app.lib.hybrid.utils.upload.UploadNetService;
import com.cyvonex.app.net.api.NetClientFactory;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;
import com.cyvonex.libs.hyper.webview.HyperJSCallback;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.UploadProgressForwarder;
import unnamed.UploadResultProcessor;
import unnamed.UploadTask;
import unnamed.ProgressRequestBody;

/**********************************************
 * <p>
 * 文件上传
 * '/file/upload' 上传文件
 * 参数：
 * String path 文件的绝对路径
 * boolean deleteFile 是否删除对应的文件
 * String businessType 业务类型
 * JSCallback myCallback
 * 上传状态通过 'file/uploadStatus' 通知页面; a Weex page hears each status through myCallback
 **********************************************/

@Module(forWeex = true, forWebView = true, name = "file")
@Keep
public class FileUpload extends HyperModule {
    private static final int STATE_ERROR_UNKNOW = 201;
    private static final int STATE_ERROR_NO_FILE = 202;
    private static final int STATE_ERROR_UNKOWN_BUSINESS_TYPE = 205;
    private static final int STATE_ERROR_NET = 203;
    private static final int STATE_ERROR_OVER_LIMIT = 204;
    private static final int STATE_SUCCESS = 101;
    private static final int STATE_PROGRESS = 102;
    /**
     * Built once in the constructor and given to every task, so all uploads share one listener
     * bound to this module.
     */
    private UploadManager$UploadListener mUploadListener;
    private WeakReference<HyperWebView> mHyperWebViewReference;
    /**
     * Holds only the latest non-WebView callback. Each new upload replaces it, so updates from an
     * earlier upload reach the newest caller.
     */
    private JSCallback mWeexCallback;

    public FileUpload() {
        mUploadListener = new FileUploadListener(this);
    }

    /**
     * invokeAndKeepAlive lets the same Weex callback fire again, so progress and the final status
     * can arrive one after another. The Gson round trip turns UploadInfo into a Map for the Weex
     * bridge. On the WebView side a failed conversion still sends null data.
     */
    final void notifyUploadStatusChanged(UploadInfo uploadStatus) {
        if (mWeexCallback != null) {
            Gson weexGson = new Gson();
            mWeexCallback.invokeAndKeepAlive(weexGson.fromJson(weexGson.toJson(uploadStatus), Map.class));
        }
        if (mHyperWebViewReference != null) {
            HyperWebView webView = mHyperWebViewReference.get();
            if (webView != null) {
                JSONObject jsonObject = null;
                try {
                    Gson gson = new Gson();
                    String result = gson.toJson(uploadStatus);
                    jsonObject = new JSONObject(result);
                } catch (Exception e) {
                }
                webView.invokeJsMethod("file", "uploadStatus", jsonObject, null);
            }

        }

    }

    private void setHyperWebView(JSCallback myCallback) {
        // A HyperJSCallback clears the Weex callback and replaces the web view. Any other callback
        // sets the Weex callback but keeps any earlier web view reference, so that page also keeps
        // receiving updates.
        mWeexCallback = myCallback instanceof HyperJSCallback ? null : myCallback;
        if (myCallback instanceof HyperJSCallback) {
            HyperJSCallback hyperJSCallback = (HyperJSCallback) myCallback;
            mHyperWebViewReference = new WeakReference<HyperWebView>(hyperJSCallback.getHyperWebView());
        }
    }

    @JSMethod
    public void upload(@Param("path") String path, @Param("deleteFile") boolean deleteFile, @Param("businessType") String businessType, JSCallback myCallback) {

        setHyperWebView(myCallback);

        UploadTask task = new UploadTask();
        task.businessType = businessType;
        task.path = path;
        task.deleteFile = deleteFile;
        task.listener = mUploadListener;

        File file = new File(task.path);
        // A missing path or a directory fails at once with code 30002, and no request is sent.
        if (!file.exists() || !file.isFile()) {
            UploadManager$UploadListener callback = task.listener;
            if (callback != null) {
                callback.onFail(task, 30002, "do not have file, path = " + task.path);
            }
            return;
        }

        // The whole file is sent as application/octet-stream, wrapped with a forwarder bound to
        // this task, and the part carries the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        UploadProgressForwarder uploadProgressForwarder = new UploadProgressForwarder(task);
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, uploadProgressForwarder);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), progressRequestBody);

        UploadNetService uploadFile = NetClientFactory.getClient().create(UploadNetService.class);

        // The call uses the task's business type and its outcome goes to UploadResultProcessor;
        // upload itself returns nothing to the page.
        uploadFile.upload(task.businessType, body)
                .subscribe(new UploadResultProcessor(task));

    }

    @Keep
    public static class UploadInfo {
        public int status;
        public String message;
        public String originPath;
        public Data data;

        @Keep
        public static class Data {
            public String url;
            public int progress;
        }
    }

}
