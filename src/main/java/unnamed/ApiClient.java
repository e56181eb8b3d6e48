package unnamed;

import com.cyvonex.app.net.api.NetClientFactory;
import com.cyvonex.app.net.api.NetClientFactory.NetClientType;

import retrofit2.Retrofit;

/**
 * The app's services client for the study tab and the vlog player: the parent backend's Retrofit
 * (its host settings, headers and common params), made on first use, after the net start.
 */
public final class ApiClient {
    private static volatile ApiClient instance;

    public final Retrofit retrofit;

    private ApiClient() {
        retrofit = NetClientFactory.getClient(NetClientType.PARENT_APP);
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }
}
