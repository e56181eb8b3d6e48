/*
 * Builds an ExoPlayer DataSpec for receiving RTP on a local port.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Util;

import java.util.Locale;

public final class RtpDataSourceFactory {

    private RtpDataSourceFactory() {
    }

    public static DataSpec createRtpSource(int port) {
        int sdkInt = Util.SDK_INT;
        Locale locale = Locale.US;
        Uri uri = Uri.parse("rtp://0.0.0.0:" + port);
        return new DataSpec(uri);
    }
}
