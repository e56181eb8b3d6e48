/*
 * Base for reporters registered as LogStore listeners: when a log file is full, onFull hops to the
 * main looper and skips files that no longer exist. It builds the Retrofit client on first use
 * from getBaseUrl, lets the subclass create its service, then hands the file to reportFile.
 */
package cn.com.cyvonex.nymph;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import cn.com.cyvonex.log.LogStore;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

/**
 * 负责信息的包装转发
 */
abstract class BaseReport implements LogStore.LogStoreListener {
    private static final String TAG = "Nymph";
    private Retrofit retrofit;
    /**
     * Package-visible so subclasses pass it to NymphSubscriber, which deletes sources after a
     * successful upload only when true.
     */
    boolean deleteWhenUploadSuccess = true;

    static final String OS_VERSION = Build.VERSION.RELEASE;
    private Handler handler = new Handler(Looper.getMainLooper());

    public BaseReport() {
    }

    /**
     * 构建 Retrofit
     */
    private Retrofit buildRetrofit(final String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Keeps up to 5 idle connections, each evicted after 1 ms idle, so connections are in
        // practice not reused between uploads.
        clientBuilder.connectionPool(new ConnectionPool(5, 1L, TimeUnit.MILLISECONDS));
        OkHttpClient client = clientBuilder.build();

        builder.client(client);
        builder.addConverterFactory(GsonConverterFactory.create());
        // The adapter subscribes calls on Schedulers.io, so network work runs off the main thread.
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()));

        return builder.build();
    }

    private void ensureSafe() {
        if (retrofit == null) {
            // getBaseUrl is read only here, on the first file; later changes to the base URL have
            // no effect.
            retrofit = buildRetrofit(getBaseUrl());
        }
        ensureServiceSafe(retrofit);
    }

    public abstract String getBaseUrl();

    public abstract void ensureServiceSafe(Retrofit retrofit);

    public abstract void reportFile(File file);

    public MultipartBody.Part buildFileBody(File file, String multipartContentType, String name) {
        RequestBody body = RequestBody.create(
                MediaType.parse(multipartContentType), file);
        return MultipartBody.Part.createFormData(
                name, file.getName(), body);
    }

    @Override
    public void onFull(final String logFile, boolean b) {

        // 满的时候上传到服务器
        handler.post(new Runnable() {
            @Override
            public void run() {
                File log = new File(logFile);
                if (!log.exists()) return;
                ensureSafe();
                reportFile(log);
            }
        });
    }

    @Override
    public void onError() {
    }


    public void setDeleteWhenUploadSuccess(boolean deleteWhenUploadSuccess) {
        this.deleteWhenUploadSuccess = deleteWhenUploadSuccess;
    }
}
