/*
 * Exposes an RTMP stream as an ExoPlayer DataSource backed by RtmpClient. open builds and connects
 * a new client for the DataSpec's URI and reports an unknown length. read forwards to the client
 * and counts each chunk for transfer listeners. close ends the transfer and closes the client.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Util;

import io.antmedia.rtmp_client.RtmpClient;

import java.io.IOException;

public final class RtmpDataSource extends BaseDataSource {

    static {
        // Registers the module name once, when the class initializes.
        ExoPlayerLibraryInfo.registerModule("goog.exo.rtmp");
    }

    public RtmpClient rtmpClient;
    public Uri uri;
    public static final int DEFAULT_VALUE = 0;

    public RtmpDataSource() {
        // true marks this source as network-backed for BaseDataSource's transfer listeners.
        super(true);
    }

    @Override
    public void close() {
        // uri is set only after a successful connect, so transferEnded fires only for transfers
        // that were started.
        if (uri != null) {
            uri = null;
            transferEnded();
        }
        if (rtmpClient != null) {
            rtmpClient.close();
            rtmpClient = null;
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // transferInitializing comes before connecting and transferStarted after, so listeners
        // never see a started transfer whose connect failed.
        transferInitializing(dataSpec);
        rtmpClient = new RtmpClient();
        rtmpClient.open(dataSpec.uri.toString(), false);
        uri = dataSpec.uri;
        transferStarted(dataSpec);
        // Length is unknown
        return -1L;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        RtmpClient myRtmpClient = rtmpClient;
        int sdkInt = Util.SDK_INT;
        int bytesRead = myRtmpClient.read(buffer, offset, length);
        // -1 from the client means end of stream and is returned without being counted.
        if (bytesRead == -1) {
            return -1;
        }
        bytesTransferred(bytesRead);
        return bytesRead;
    }
}
