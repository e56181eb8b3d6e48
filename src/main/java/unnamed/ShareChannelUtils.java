/*
 * Builds the list of share channels, either a fixed default list or one parsed from a
 * comma-separated string.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvonex.app.share.model.ShareChannel;

import java.util.ArrayList;

public final class ShareChannelUtils {
    /**
     * Returns a new mutable list of five channels in display order on each call.
     */
    public static ArrayList defaultChannels() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(ShareChannel.wechat);
        arrayList.add(ShareChannel.moments);
        arrayList.add(ShareChannel.qqzone);
        arrayList.add(ShareChannel.sina);
        arrayList.add(ShareChannel.douyin);
        return arrayList;
    }

    public static ArrayList parseChannels(String channelsStr) {
        // Null or empty input gives the defaults.
        if (TextUtils.isEmpty(channelsStr)) {
            return defaultChannels();
        }
        // Tokens are split on commas and passed to parseChannel as they are, without trimming.
        String[] parts = channelsStr.split(",");
        ArrayList<ShareChannel> arrayList = null;
        for (String str : parts) {
            ShareChannel channel = ShareChannel.parseChannel(str);
            // Tokens that parseChannel cannot map are dropped; repeated valid tokens are kept.
            if (channel != null) {
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                arrayList.add(channel);
            }
        }
        // If no token maps to a channel, the result falls back to the defaults rather than an
        // empty list.
        return arrayList == null ? defaultChannels() : arrayList;
    }
}
