/*
 * Handles the token answer in onNext, runs the upload on the thread that delivers it, then reports
 * completion or failure to the ISCP server and to the callback. Each failure (an error from the
 * token request, a missing token, or an upload exception) goes through fail, which logs it, sends
 * abnormalReport and calls onFail. onCompleted does nothing because every outcome is settled in
 * onNext or onError.
 */
package unnamed;

import com.google.gson.Gson;
import com.cyvonex.iscp.engine.report.callback.IscpCallback;
import com.cyvonex.iscp.httpserve.httpframe.model.Response;
import com.cyvonex.iscp.httpserve.httpframe.model.TokenResponse;
import com.cyvonex.iscp.httpserve.httpframe.request.UploadGetTokenRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observer;

/**
 * The answer to an upload-token request: with a token the recording is uploaded and the ISCP
 * server told (uploadComplete), and the callback gets the audio's URL; without one the failure
 * is reported to the server (abnormalReport) and the callback fails.
 */
public final class UploadTokenObserver implements Observer<Response<TokenResponse>> {
    public final String bucket;
    public final IscpCallback callback;
    public final UploadGetTokenRequest request;
    public final UploadSdk uploadSdk;
    public final List<String> paths;
    public final UploadApiClient apiClient;

    public UploadTokenObserver(String bucket, IscpCallback callback, UploadGetTokenRequest request, UploadSdk uploadSdk,
                               List<String> paths, UploadApiClient apiClient) {
        this.bucket = bucket;
        this.callback = callback;
        this.request = request;
        this.uploadSdk = uploadSdk;
        this.paths = paths;
        this.apiClient = apiClient;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        fail("get token: " + e.getMessage());
    }

    @Override
    public void onNext(Response<TokenResponse> response) {
        TokenResponse token = response.getData();
        // A success flag without data still counts as failure, so a null token never reaches the
        // upload.
        if (!response.isSuccess() || token == null) {
            fail("get token: " + response.getCode() + " " + response.getMsg());
            return;
        }
        List<String> urls;
        try {
            // This blocks the current thread until the kit finishes, times out after 60 seconds or
            // is interrupted; any exception, the IOException for an unsupported cloud included,
            // ends in fail.
            urls = uploadSdk.upload(token, paths, new ArrayList<>());
        } catch (Exception e) {
            fail("upload: " + e.getMessage());
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("appId", request.getAppId());
        body.put("scoreId", bucket);
        body.put("keys", token.getKeys());
        // The completion report is not waited on: the callback hears of success at once, whatever
        // uploadComplete answers.
        SchedulerHelper.applySchedulers(apiClient.service.uploadComplete(json(body)), null)
                .subscribe(new UploadSubscriber(bucket, request.getAppId(), urls));
        // The callback gets one URL, the first entry of urls, which upload builds from the token's
        // upload URL plus its first key.
        callback.onSuccess(urls.get(0));
    }

    private void fail(String reason) {
        TrackLogger.logIscpError(reason, bucket);
        Map<String, Object> body = new HashMap<>();
        body.put("appId", request.getAppId());
        body.put("scoreId", bucket);
        body.put("type", "upload");
        body.put("reason", reason);
        SchedulerHelper.applySchedulers(apiClient.service.abnormalReport(json(body)), null)
                .subscribe(new UploadSubscriber(bucket, request.getAppId(), paths));
        callback.onFail();
    }

    private static RequestBody json(Object body) {
        // Every request body is the map serialized by a new Gson and sent as application/json.
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body));
    }
}
