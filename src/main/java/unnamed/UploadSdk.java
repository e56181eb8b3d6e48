package unnamed;

import android.content.Context;

import com.cyvonex.iscp.httpserve.httpframe.model.TokenResponse;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The upload SDK's entry: puts files to the cloud storage that an ISCP upload token names, each
 * under its key.
 */
public final class UploadSdk {
    public Context appContext;

    /**
     * Runs on the caller's thread; returns the stored files' URLs in the order of the paths.
     */
    public List<String> upload(OkHttpClient client, TokenResponse token, List<String> paths, List<String> urls)
            throws IOException {
        for (int i = 0; i < paths.size(); i++) {
            String url = token.getUploadUrl() + token.getKeys().get(i);
            Request request = new Request.Builder().url(url).header("Authorization", token.getToken())
                    .put(RequestBody.create(MediaType.parse("application/octet-stream"), new File(paths.get(i)))).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("upload " + response.code());
                }
            }
            urls.add(url);
        }
        return urls;
    }
}
