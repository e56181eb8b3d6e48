package unnamed;

import android.content.Context;

import cn.com.cyvonex.log.LogStore;
import cn.com.cyvonex.log.Message;
import cn.com.cyvonex.nymph.BusinessReport;
import cn.com.cyvonex.nymph.NymphRepositories;

import com.cyvonex.app.lib.evmonitor.Core.Tracker;
import com.cyvonex.app.lib.evmonitor.model.PublicParam;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Nymph destination of the statistics: each event, with the current user and device IP, is
 * written as a line into the business log channel, whose full files go to the collect server's
 * business topic.
 */
public final class NymphTracker implements Tracker {
    private static final String BASE_URL = "https://collect.example/";

    private volatile PublicParam param;

    @Override
    public final void init(Context context) {
        LogStore.Builder builder = new LogStore.Builder()
                .dir(context.getFilesDir() + "/business")
                .maxSize(64 * 1024)
                .useEncrypt(false)
                .release(true)
                .immediatelyUpload(false);
        // The setting stub.server points the collect host at this machine.
        NymphRepositories.initBusinessInstance(builder, new BusinessReport(System.getProperty("stub.server", BASE_URL)));
    }

    @Override
    public final void setPublicProperties(PublicParam param) {
        this.param = param;
    }

    @Override
    public final void track(final String event, JSONObject params) {
        final JSONObject content = new JSONObject();
        try {
            content.put("event", event);
            content.put("properties", params == null ? new JSONObject() : params);
            PublicParam current = param;
            if (current != null) {
                content.put("user_id", current.getUserId());
                content.put("ip", current.getIpAddress());
            }
        } catch (JSONException ignored) {
        }
        NymphRepositories.getBusinessInstance().write(new Message() {
            @Override
            public String getType() {
                return "business";
            }

            @Override
            public String getContent() {
                return content.toString();
            }
        });
    }
}
