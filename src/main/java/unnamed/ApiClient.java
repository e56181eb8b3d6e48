package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.cyvonex.app.net.api.NetClientFactory;
import com.cyvonex.app.net.api.NetClientFactory.NetClientType;

import retrofit2.Retrofit;

/**
 * The app's services client for the study tab and the vlog player: the parent backend's Retrofit
 * (its host settings, headers and common params), made on first use, after the net start.
 */
public final class ApiClient {
    private static volatile ApiClient instance;

    /** The factory's client that this one was made from. */
    private final Retrofit parentClient;
    public final Retrofit retrofit;

    private ApiClient(Retrofit parentClient) {
        this.parentClient = parentClient;
        // Callbacks come on the main thread, as Retrofit gives them on a device (it cannot tell a
        // device from this JVM host by itself).
        retrofit = parentClient.newBuilder().callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
    }

    /** A login or logout makes the factory build a new client (the token is in its headers): follow it. */
    public static synchronized ApiClient getInstance() {
        Retrofit parentClient = NetClientFactory.getClient(NetClientType.PARENT_APP);
        if (instance == null || instance.parentClient != parentClient) {
            instance = new ApiClient(parentClient);
        }
        return instance;
    }
}
