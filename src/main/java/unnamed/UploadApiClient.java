/*
 * Builds, per instance, its own OkHttpClient and a Retrofit service for the ISCP server, with Gson
 * converting bodies and the RxJava call adapter, so the service's calls come back as observables
 * for callers to subscribe to.
 */
package unnamed;

import com.cyvonex.iscp.httpserve.httpframe.CyvoNexIscpService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ISCP HTTP service at MediaConstants.baseUrl.
 */
public final class UploadApiClient {
    public final OkHttpClient client = new OkHttpClient();
    public final CyvoNexIscpService service = new Retrofit.Builder()
            .baseUrl(MediaConstants.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(CyvoNexIscpService.class);
}
