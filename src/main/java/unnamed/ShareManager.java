/*
 * Holds the data and callback for one share at a time behind a lazily created singleton.
 * startShare or startShareWithChannels stores them and opens the share selector route. The getters
 * read fields from the stored ShareDataBean and fall back to an empty string, an empty list or 0.
 * notifyResult forwards a channel result to the stored callback, and respondToWeb reports a result
 * to an H5 page as JSON through a JavaScript bridge call. Each start replaces the previous data
 * and callback, so only the latest share's callback is notified.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.cyvonex.app.share.iinterface.ShareResultCallback;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareDataBean;
import com.cyvonex.app.share.model.ShareResult;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享管理类
 */
public final class ShareManager {
    // 实例对象
    public static volatile ShareManager instance;
    // 分享内容数据
    public ShareDataBean shareData;
    // 分享结果回调
    public ShareResultCallback callback;

    public String link;
    public String title;
    public String content;
    public String imageUrl;
    /** Why the last share failed, as the share screens tell it. */
    public String failReason;

    /**
     * 响应web分享结果回调
     *
     * @param webView  H5页面
     * @param channel  分享结果对应渠道
     * @param result 分享结果
     */
    public static void respondToWeb(ShareManager _this, WebView webView, String responseId, ShareChannel channel, ShareResult result) {
        // With no page, no id to answer or no result, nothing is sent and the page gets no reply.
        if (webView == null || TextUtils.isEmpty(responseId) || result == null) {
            return;
        }

        final JSONObject dataJson = new JSONObject();
        // Codes sent to the page are 0 for success, 1 for failure and 2 for cancel; a result not
        // listed here leaves the result key out.
        switch (result) {
            case SUCCESS: {
                // 成功
                try {
                    dataJson.put("result", 0);
                } catch (JSONException ignored) {
                }
                break;
            }
            case FAILED: {
                // 失败
                try {
                    dataJson.put("result", 1);
                } catch (JSONException ignored) {
                }
                break;
            }

            case CANCEL: {
                // 取消
                try {
                    dataJson.put("result", 2);
                } catch (JSONException ignored) {
                }
            }
            break;
        }

        // 分享渠道
        final String channelName = ShareChannel.parseChannel(channel);
        // The channel key is left out when parseChannel gives an empty name.
        if (!TextUtils.isEmpty(channelName)) {
            try {
                dataJson.put("channel", channelName);
            } catch (JSONException ignored) {
            }
        }

        // data数据
        final JSONObject responseDataJson = new JSONObject();
        try {
            responseDataJson.put("responseId", responseId);
            // responseData: response
            final JSONObject responseJson = new JSONObject();
            // For example, a successful share produces
            // {"responseId":"r1","responseData":{"code":200,"message":"","data":{"result":0,"channel":...}}}.
            responseJson.put("code", 200);
            responseJson.put("message", "");
            responseJson.put("data", dataJson);
            responseDataJson.put("responseData", responseJson);
        } catch (JSONException ignored) {
        }

        // 转义后放入JS单引号字符串
        final String escapedJson = responseDataJson.toString().replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are doubled before quotes are escaped, so the backslash added before each
        // quote is not doubled again; a value it's becomes it\'s inside the single-quoted JS
        // string.
        webView.loadUrl("javascript:window.VKAppBridge.receiveFromNative('" + escapedJson + "')");
    }

    /**
     * 获取实例对象
     */
    public static ShareManager getInstance() {
        // Double-checked locking: the volatile field lets threads that skip the lock see a fully
        // built instance.
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }

        return instance;
    }

    /**
     * 获取appKidId
     */
    public String getAppKidId() {
        if (null != shareData) {
            // Each sensor-map getter returns an empty string instead of null when the data or the
            // key is missing.
            String appKidId = shareData.getSensorMap().get("app_kid_id");
            if (!TextUtils.isEmpty(appKidId)) {
                return appKidId;
            }
        }
        return "";
    }

    // 获取分享的链接
    public String getLink() {
        if (shareData != null && !TextUtils.isEmpty(shareData.getLink())) {
            return shareData.getLink();
        }

        return "";
    }

    // 获取分享的家长Id
    public String getParentId() {
        if (null != shareData) {
            String parentId = shareData.getSensorMap().get("parent_id");
            if (!TextUtils.isEmpty(parentId)) {
                return parentId;
            }
        }
        return "";
    }

    // 获取分享的url
    public String getUrl() {
        if (null != shareData) {
            String url = shareData.getSensorMap().get("$url");
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
        return "";
    }

    // 获取分享链接列表
    public ArrayList<String> getSourceLinks() {
        // A null or empty source list both give a new empty list, never the stored one.
        if (shareData != null && shareData.getSourcelinks() != null && shareData.getSourcelinks().size() > 0) {
            return shareData.getSourcelinks();
        }

        return new ArrayList<>();
    }

    // 获取分享内容上报字段
    public String getTrackContent() {
        if (shareData != null && !TextUtils.isEmpty(shareData.getTrackContent())) {
            return shareData.getTrackContent();
        }

        // Falls back to the share link, which in turn falls back to an empty string.
        return getLink();
    }

    // 获取分享类型
    public int getShareType() {
        // Missing data and a type value of 0 both give 0.
        if (shareData != null && shareData.getType().getValue() != 0) {
            return shareData.getType().getValue();
        }

        return 0;
    }

    // 是否进行埋点
    public boolean shouldTrack() {
        if (shareData != null) {
            return shareData.needTrack();
        }

        return false;
    }

    // 通知回调
    public void notifyResult(ShareChannel channel, ShareResult result) {
        // Without a stored callback, the result is dropped.
        if (callback != null) {
            callback.onResult(channel, result);
        }
    }

    /**
     * 启动分享
     */
    public void startShare(Activity activity, ShareDataBean shareData, ShareResultCallback callback) {
        // Null data fails at once with a null channel and keeps the previous data and callback.
        if (shareData == null) {
            if (callback != null) {
                callback.onResult(null, ShareResult.FAILED);
            }
            return;
        }

        // 内容
        this.shareData = shareData;
        // 回调
        this.callback = callback;

        // The selector screen is opened in portrait mode and reads the share data back through
        // this singleton's getters.
        RouteConfig.instance.build("/share/selector").withBoolean("isLandscape", false).navigation(activity);
    }

    /**
     * 启动分享
     */
    public void startShareWithChannels(Activity activity, ShareDataBean shareData, ArrayList<ShareChannel> shareChannels, ShareResultCallback callback) {
        if (shareData == null) {
            if (callback != null) {
                callback.onResult(null, ShareResult.FAILED);
            }
            return;
        }

        // 内容
        this.shareData = shareData;
        // 回调
        this.callback = callback;

        // Like startShare, but also passes the allowed channel list to the selector screen.
        RouteConfig.instance.build("/share/selector").withBoolean("isLandscape", false).withObject("shareChannels", shareChannels).navigation(activity);
    }

}
