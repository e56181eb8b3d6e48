package unnamed;

import android.net.Uri;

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
