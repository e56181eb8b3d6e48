package unnamed;

import android.net.Uri;

import io.antmedia.rtmp_client.RtmpClient;

public final class RtmpDataSource extends BaseDataSource {

    static {
        // Loads the native library once, when the class initializes, before any client exists.
        NativeLibLoader.loadLibrary("goog.exo.rtmp");
    }

    public RtmpClient rtmpClient;
    public Uri uri;
    public static final int DEFAULT_VALUE = 0;

    public RtmpDataSource() {
        super(true);
    }

    @Override
    public void close() {
        // transferEnded fires only when open set the uri, so each started transfer ends once;
        // repeat calls do nothing.
        if (uri != null) {
            uri = null;
            transferEnded();
        }
        if (rtmpClient != null) {
            rtmpClient.a();
            rtmpClient = null;
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public long open(DataSpec dataSpec) {
        // Initializing is reported before connecting and started only after; if connecting throws,
        // uri stays null.
        transferInitializing(dataSpec);
        rtmpClient = new RtmpClient();
        rtmpClient.b(dataSpec.uri.toString());
        uri = dataSpec.uri;
        transferStarted(dataSpec);
        // Length is unknown
        return -1L;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        RtmpClient myRtmpClient = rtmpClient;
        int sdkInt = Util.SDK_INT;
        int bytesRead = myRtmpClient.c(buffer, offset, length);
        // End of input returns -1 without counting any bytes.
        if (bytesRead == -1) {
            return -1;
        }
        bytesTransferred(bytesRead);
        return bytesRead;
    }
}
