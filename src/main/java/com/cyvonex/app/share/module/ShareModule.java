/*
 * Exposes two script-callable methods, registered for both Weex and WebView pages, that hand
 * sharing work to native code and report back through a JSCallback. info turns loose page
 * parameters into a ShareDataBean: missing text becomes an empty string, an optional inline base64
 * image replaces the thumbnail, and tracking fields are copied from the shared ShareManager
 * instance. It then starts the share on the current foreground Activity. openminiprogram checks
 * its input and the installed package before sending a launch request through the WXApiManager
 * api. Replies built here wrap a JSON body in a ResultPayload with outer code 200, and the real
 * status sits in the body's result field.
 */
package com.cyvonex.app.share.module;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Keep;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareDataBean;
import com.cyvonex.app.share.model.ShareType;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityTracker;
import unnamed.Analytics;
import unnamed.ResultPayload;
import unnamed.ShareChannelUtils;
import unnamed.ShareManager;
import unnamed.ShareResultCallback;
import com.cyvonex.app.share.helper.ShareUtils;
import unnamed.WXApiManager;

@Module(name = "share", forWeex = true, forWebView = true)
@Keep
public class ShareModule extends HyperModule {

    @JSMethod
    public void info(
            @Param("title") String title
            , @Param("description") String description
            , @Param("thumbnail") String thumbnail
            , @Param("link") String link
            , @Param("miniId") String miniId
            , @Param("miniPath") String miniPath
            , @Param("miniHdImage") String miniHdImage
            , @Param("miniShareTicket") boolean miniShareTicket
            , @Param("channel") String channel
            , @Param("type") String type
            , @Param("track") int track
            , @Param("trackContent") String trackContent
            , @Param("sourcelinks") List<String> sourcelinks
            , @Param("base64Image") String base64Image
            , final JSCallback callback) {
        final ShareManager manager = ShareManager.getInstance();
        Activity activity = ActivityTracker.getCurrentActivity();
        // With no foreground Activity nothing can be shown, so the call ends early with result 1
        // in the body; the error is logged to analytics only when a callback exists.
        if (activity == null) {
            JSONObject resultBean = new JSONObject();
            try {
                resultBean.put("result", 1);
            } catch (JSONException e) {
            }
            if (callback != null) {
                Analytics.trackError("share/info", "activity为空", "");
                callback.invoke(new ResultPayload(200, "", resultBean));
            }
            return;
        }
        // These values are read from the manager's fields as they stand at call time, not from
        // this call's arguments, and are later merged into the bean's sensor map.
        Map<String, String> track_map = new HashMap<>();
        track_map.put("$url", manager.link);
        track_map.put("app_kid_id", manager.imageUrl);
        track_map.put("parent_id", manager.content);
        final ShareDataBean shareDataBean = new ShareDataBean();
        shareDataBean.setTitle(TextUtils.isEmpty(title) ? "" : title);
        shareDataBean.setDescription(TextUtils.isEmpty(description) ? "" : description);
        shareDataBean.setLink(TextUtils.isEmpty(link) ? "" : link);
        if (!TextUtils.isEmpty(base64Image)) {
            Bitmap bitmap = null;
            // A data URI such as "data:image/png;base64,AAAA" is cut at the comma so only "AAAA"
            // is decoded; with several commas only the text between the first and second is used.
            // Any decode failure is swallowed and leaves bitmap null.
            if (base64Image.contains(",")) {
                String[] split = base64Image.split(",", -1);
                base64Image = split[1];
                try {
                    byte[] decode = Base64.decode(base64Image, Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                } catch (Exception ignored) {
                }
            } else {
                try {
                    byte[] decode = Base64.decode(base64Image, Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                } catch (Exception ignored) {
                }
            }
            // A failed decode falls back to the thumbnail URL, so this method gives the bean
            // either a bitmap or a thumbnail, not both.
            if (bitmap == null) {
                shareDataBean.setHasImgData(false);
                shareDataBean.setThumbnail(TextUtils.isEmpty(thumbnail) ? "" : thumbnail);
            } else {
                shareDataBean.setHasImgData(true);
                shareDataBean.setImgBitmap(bitmap);
            }
        } else {
            shareDataBean.setHasImgData(false);
            shareDataBean.setThumbnail(TextUtils.isEmpty(thumbnail) ? "" : thumbnail);
        }
        shareDataBean.setId(TextUtils.isEmpty(miniId) ? "" : miniId);
        shareDataBean.setPath(TextUtils.isEmpty(miniPath) ? "" : miniPath);
        shareDataBean.setHdImage(TextUtils.isEmpty(miniHdImage) ? "" : miniHdImage);
        shareDataBean.setWithShareTicket(miniShareTicket);
        // A missing type defaults to a link share; otherwise the string is mapped by
        // ShareType.parseType.
        shareDataBean.setType(TextUtils.isEmpty(type) ? ShareType.link : ShareType.parseType(type));
        // The list is copied, so later changes by the caller do not reach the bean; a null or
        // empty list leaves the bean's own default in place.
        if (sourcelinks != null && sourcelinks.size() > 0) {
            shareDataBean.setSourcelinks(new ArrayList<>(sourcelinks));
        }
        ArrayList<ShareChannel> allowChannels = ShareChannelUtils.parseChannels(channel);
        // Only the exact value 1 turns tracking on; 0, 2 or any other number leaves it off.
        shareDataBean.setNeedTrack(track == 1);
        shareDataBean.setTrackContent(trackContent);
        shareDataBean.setShowResultToast(false);
        Map<String, String> sensor = shareDataBean.getSensorMap();
        Set<Map.Entry<String, String>> entries = track_map.entrySet();
        // Entries are put one by one, so a key already in the sensor map is overwritten by the
        // value from track_map.
        for (Map.Entry<String, String> item : entries) {
            sensor.put(item.getKey(), item.getValue());
        }
        // Exactly one parsed channel skips the picker and shares straight to that channel; zero or
        // several channels go through startShareWithChannels with the whole list. Both paths
        // report the outcome through ShareResultCallback, not here.
        if (allowChannels.size() == 1) {
            shareDataBean.setHasShareChannel(true);
            shareDataBean.setShareChanel(allowChannels.get(0));
            manager.startShare(activity, shareDataBean, new ShareResultCallback(manager, callback));
        } else {
            manager.startShareWithChannels(activity, shareDataBean, allowChannels, new ShareResultCallback(manager, callback));
        }
        // Logged as soon as the share is started, before its outcome is known.
        Analytics.trackEvent("share/info");
    }

    /**
     * Sends a body of {"result": code, "message": message} and logs success only for code 200, any
     * other code as an error text "code : message". A null callback skips both the reply and the
     * logging; if building the JSON throws, the callback still fires with a null body.
     */
    private void notificationResult(JSCallback callback, int code, String message) {
        if (callback == null) {
            return;
        }
        JSONObject resultBean = null;
        try {
            resultBean = new JSONObject();
            resultBean.put("result", code);
            resultBean.put("message", message);
        } catch (Exception ignore) {
            resultBean = null;
        }
        if (code == 200) {
            Analytics.trackEvent("share/openminiprogram");
        } else {
            Analytics.trackError("share/openminiprogram", code + " : " + message, "");
        }
        callback.invoke(new ResultPayload(200, "", resultBean));
    }

    @JSMethod
    public void openminiprogram(@Param("username") String username, @Param("path") String path, final JSCallback callback) {
        // Codes used here: 400 for a null or empty username, 401 when the package is not
        // installed, 200 once the request is sent.
        if (TextUtils.isEmpty(username)) {
            notificationResult(callback, 400, "username不能为空");
            return;
        }
        // getPackageInfo throws NameNotFoundException when the package is absent, and that
        // exception is the only signal this check uses.
        try {
            getContext().getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (PackageManager.NameNotFoundException e) {
            notificationResult(callback, 401, "用户未安装微信");
            return;
        }
        // A null path becomes empty so the request never carries null.
        if (path == null) {
            path = "";
        }
        // The returned instance is discarded; the call runs only for its effect and comes before
        // the api field is read on the next line.
        ShareUtils.getInstance(getContext());
        IWXAPI api = WXApiManager.getInstance().api;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username;
        req.path = path;
        // 0: release build of the mini program
        req.miniprogramType = 0;
        api.sendReq(req);
        // Reports 200 as soon as sendReq has been called; its return value is ignored, so this
        // does not confirm that the mini program opened.
        notificationResult(callback, 200, "OK");
    }
}
