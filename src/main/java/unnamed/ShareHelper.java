package unnamed;

import android.content.Context;

import com.cyvonex.app.share.helper.ShareUtils;

/** The app's side of the share library: its tracked shares are reported by ShareTrackCallback2. */
public final class ShareHelper {
    public static void init(Context context) {
        ShareUtils.getInstance(context).trackCallback = new ShareTrackCallback2(new ShareHelper());
    }
}
