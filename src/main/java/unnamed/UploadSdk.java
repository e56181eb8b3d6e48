package unnamed;

import android.content.Context;

import com.cyvonex.iscp.httpserve.httpframe.model.TokenResponse;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cyvonex.app.uploadsdk.enums.SupportFactory;
import cyvonex.app.uploadsdk.interfaces.IUploadCallback;
import cyvonex.app.uploadsdk.oss.IUploadKit;

/**
 * The upload SDK's entry: hands the files to the kit of the cloud that an ISCP upload token names
 * (OSS or Qiniu's KODO), each under its key, and waits until the kit has put them all.
 */
public final class UploadSdk {
    public Context appContext;

    /**
     * Runs on the caller's thread; returns the stored files' URLs in the order of the paths.
     */
    public List<String> upload(TokenResponse token, List<String> paths, List<String> urls)
            throws IOException {
        IUploadKit kit;
        if (SupportFactory.OSS.getFactory().equals(token.getCloud())) {
            kit = new OssUploadKit(appContext);
        } else if (SupportFactory.KODO.getFactory().equals(token.getCloud())) {
            // Qiniu uploads to the host the token names.
            String endpoint = token.getEndpoint();
            kit = new QiniuUploadKit(new Configuration.Builder().useHttps(endpoint.startsWith("https:"))
                    .zone(new FixedZone(new String[]{endpoint.replaceFirst("^https?://", "")})).build());
        } else {
            throw new IOException("unsupported cloud: " + token.getCloud());
        }
        CountDownLatch done = new CountDownLatch(1);
        String[] failure = new String[1];
        kit.setCallback(new IUploadCallback() {
            @Override
            public void onSuccess(int count) {
                done.countDown();
            }

            @Override
            public void onFail(int code, String reason) {
                failure[0] = code + " " + reason;
                done.countDown();
            }
        });
        try {
            // The kit keeps and at release clears the key list, so it gets its own copy.
            kit.upload(token, paths, new ArrayList<>(token.getKeys()));
            if (!done.await(60, TimeUnit.SECONDS)) {
                failure[0] = "timed out";
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            failure[0] = "interrupted";
        } finally {
            if (kit instanceof OssUploadKit) {
                ((OssUploadKit) kit).cancelTasks();
            }
            kit.release();
        }
        if (failure[0] != null) {
            throw new IOException("upload " + failure[0]);
        }
        for (String key : token.getKeys()) {
            urls.add(token.getUploadUrl() + key);
        }
        return urls;
    }
}
