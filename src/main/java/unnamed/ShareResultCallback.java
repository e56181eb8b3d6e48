/*
 * Turns a share library result into the payload that the page's callback receives. That payload is
 * a JSON object holding a numeric result and, when known, the channel name, wrapped with status
 * 200.
 */
package unnamed;

import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.taobao.weex.bridge.JSCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the page's share/info call with the share's end: result 0 sent, 1 failed, 2 cancelled,
 * and the channel it went to.
 */
public final class ShareResultCallback implements com.cyvonex.app.share.iinterface.ShareResultCallback {
    public final ShareManager manager;
    public final JSCallback callback;

    public ShareResultCallback(ShareManager manager, JSCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(ShareChannel channel, ShareResult result) {
        // Without a page callback, nothing is built and the result is dropped.
        if (callback == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            // Any result other than SUCCESS or CANCEL maps to 1, so FAILED reads as failed.
            data.put("result", result == ShareResult.SUCCESS ? 0 : result == ShareResult.CANCEL ? 2 : 1);
            String channelName = ShareChannel.parseChannel(channel);
            // When parseChannel yields null, the key is left out of the object.
            if (channelName != null) {
                data.put("channel", channelName);
            }
        } catch (JSONException ignored) {
        }
        callback.invoke(new ResultPayload(200, "", data));
    }
}
