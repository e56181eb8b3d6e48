/*
 * Requests an upload token for one file. It records the application context on the shared
 * UploadSdk, builds a request token from JSON naming the client and the OSS and KODO clouds, and
 * posts a JSON token request. The result goes to an UploadTokenObserver that receives the bucket,
 * callback, request, SDK, file list and client.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.qiniu.android.utils.UrlSafeBase64;
import com.cyvonex.iscp.common.IscpSchedulerEnum;
import com.cyvonex.iscp.engine.report.callback.IscpCallback;
import com.cyvonex.iscp.httpserve.httpframe.request.UploadGetTokenRequest;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cyvonex.app.uploadsdk.enums.SupportFactory;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class UploadTokenFetcher {
    public static void requestUploadToken(Context appContext, String clientId, String bucket, String filePath, IscpCallback callback) {
        UploadSdk uploadSdk = UploadSdkHolder.instance;
        // Application context avoids keeping the caller's activity on the shared singleton.
        uploadSdk.appContext = appContext.getApplicationContext();
        // A fresh 32-hex-character id is made for each request.
        String requestId = UUID.randomUUID().toString().replaceAll("-", "");
        JSONObject jSONObject = new JSONObject();
        String requestToken;
        try {
            jSONObject.put("requestId", requestId);
            jSONObject.put("client", clientId);
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(SupportFactory.OSS.getFactory());
            jSONArray.put(SupportFactory.KODO.getFactory());
            jSONObject.put("clouds", jSONArray);
            // The request token is "." + URL-safe Base64 of the JSON + ".".
            requestToken = "." + UrlSafeBase64.encodeToString(jSONObject.toString()) + ".";
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSON failure the request is still sent, with a null request token.
            requestToken = null;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(filePath);
        // For bucket "img" and path "/a/b.jpg" the key is "img.jpg"; a path without a dot gives
        // lastIndexOf -1, so the whole path follows "img.".
        ArrayList<String> keys = new ArrayList<>();
        // Key is the bucket name followed by the file's extension
        keys.add(StringUtils.builderOf(bucket, ".").append(filePath.substring(filePath.lastIndexOf(".") + 1)).toString());
        UploadApiClient apiClient = new UploadApiClient();
        UploadGetTokenRequest request = new UploadGetTokenRequest();
        request.setAppId(clientId);
        request.setKeys(keys);
        request.setRequestToken(requestToken);
        IscpSchedulerEnum schedulerEnum = IscpSchedulerEnum.NEW;
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(request));
        // Runs the getToken call on the NEW scheduler setting and passes the response to the
        // observer.
        SchedulerHelper.applySchedulers(apiClient.service.getToken(body), schedulerEnum).subscribe(new UploadTokenObserver(bucket, callback, request, uploadSdk, arrayList, apiClient));
    }
}
