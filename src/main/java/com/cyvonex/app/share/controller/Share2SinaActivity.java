/*
 * Shares the ShareManager singleton's current shareData to Weibo and reports the outcome through
 * ShareManager.notifyResult. onCreate logs a channel-click event. When shouldTrack is true it
 * hands control to the host's ShareUtils track callback; otherwise it installs the Weibo SDK,
 * creates shareHandler and calls shareMedia to build and send a WeiboMultiMessage. The Weibo app's
 * answer arrives as a new intent, which onNewIntent passes to shareHandler so that one of the
 * onWbShare* callbacks runs. Each callback reports a result and finishes, except the tracked
 * success path, which hands off to the host again.
 */
package com.cyvonex.app.share.controller;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.BaseMediaObject;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share.model.ShareType;
import com.cyvonex.app.share_sdk.R;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsConstants;
import unnamed.ToastUtils2;
import unnamed.EventBuilder;
import unnamed.RouteConfig;
import unnamed.ShareInfoProvider;
import unnamed.ShareManager;
import unnamed.SinaShareTarget;
import unnamed.SinaShareTrackCallback;
import unnamed.SinaShareTriggerCallback;

@Route(path = "/share/sina")
public class Share2SinaActivity extends FragmentActivity implements WbShareCallback {
    /**
     * Created only in the non-tracking branch of onCreate, so it stays null when the host track
     * callback takes over. onNewIntent checks for null, but shareMedia uses it without a check, so
     * it must exist before shareMedia runs.
     */
    public WbShareHandler shareHandler;
    public View loadingView;
    /**
     * Read in onCreate only after RouteConfig.instance.injectInto has run, so any value injected
     * there decides the orientation; with the default false the screen is locked to portrait.
     */
    public boolean landscape = false;
    /**
     * Becomes true once onDestroy has run; shareMedia checks it so no message is handed to the
     * Weibo SDK for a screen that is already gone.
     */
    public boolean destroyed = false;

    @Override
    public final void finish() {
        // Calling overridePendingTransition with zero resources right after super.finish replaces
        // the exit animation with none.
        super.finish();
        overridePendingTransition(0, 0);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Zero resources for both animations suppress the enter transition of this screen.
        overridePendingTransition(0, 0);
        // Injection runs before super.onCreate and before landscape is read, so the orientation
        // choice below sees injected values.
        RouteConfig.instance.injectInto(this);
        super.onCreate(savedInstanceState);
        if (landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.lib_share_activity_share_common);
        loadingView = findViewById(R.id.share_loading);
        // Hidden at first; only the tracked paths and the thumbnail-loading path show it while
        // they wait on asynchronous work.
        loadingView.setVisibility(View.GONE);

        // Set before any exit path, including the early return below, so the chooser that started
        // this screen also finishes whenever this one does.
        setResult(ShareEntryActivity.SHARE_BACK_CODE);

        // Every later step dereferences shareData, so with nothing to share the screen closes at
        // once; the result set above still reaches the caller.
        if (ShareManager.getInstance().shareData == null) {
            finish();
            return;
        }
        // Any JSONException is swallowed, so the event is still sent with whatever properties were
        // added before the failure.
        JSONObject properties = new JSONObject();
        try {
            properties.put("click_id", "parent_app_picksharechannel_click");
            properties.put("sharechannel_id", "sharechannel_sina");
            properties.put("click_content", ShareManager.getInstance().getLink());
            properties.put("$url", ShareManager.getInstance().getUrl());
            properties.put("app_kid_id", ShareManager.getInstance().getAppKidId());
        } catch (JSONException e) {
        }
        AnalyticsConstants.trackSensor("app_click", properties);

        // Second click event for another tracker; put takes the value first and the key second,
        // and a missing share-params map yields empty title and url values instead of a null
        // lookup.
        EventBuilder eventBuilder = new EventBuilder("parent_app_picksharechannel_click");
        eventBuilder.put("sharechannel_sina", "content");
        eventBuilder.put(ShareInfoProvider.getShareParams() != null ? ShareInfoProvider.getShareParams().get("shareTitle") : "", "$title");
        eventBuilder.put(ShareInfoProvider.getShareParams() != null ? ShareInfoProvider.getShareParams().get("shareUrl") : "", "$url");
        eventBuilder.put(ShareManager.getInstance().shareData.getTitle(), "content_title");
        eventBuilder.build().send(this);

        // With tracking on, the share is not started here: the host's registered track callback
        // gets the channel id, link data and SinaShareTrackCallback while the loading view stays
        // visible. If no callback is registered, nothing further happens and the screen stays open
        // with the loading view shown.
        if (ShareManager.getInstance().shouldTrack()) {
            loadingView.setVisibility(View.VISIBLE);
            ShareUtils shareSdkManager = ShareUtils.getInstance(this);
            String trackContent = ShareManager.getInstance().getTrackContent();
            String url = ShareManager.getInstance().getUrl();
            String appKidId = ShareManager.getInstance().getAppKidId();
            String parentId = ShareManager.getInstance().getParentId();
            SinaShareTrackCallback callback = new SinaShareTrackCallback(this);
            ShareUtils.OnTrackCallback trackCallback = shareSdkManager.trackCallback;
            if (trackCallback != null) {
                trackCallback.onTrackClick(this, "sharechannel_sina", trackContent, url, appKidId, parentId, callback);
            }
        } else {
            // 创建微博 SDK 接口实例
            WbSdk.install(this, new AuthInfo(this, "YOUR_WEIBO_APP_KEY",
                    "http://www.share-app.example",
                    "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
            // The handler is created and registerApp is called before shareMedia, because
            // shareMedia ends by calling shareMessage on this handler.
            shareHandler = new WbShareHandler(this);
            shareHandler.registerApp();

            // shareMedia picks the message layout from this type.
            shareMedia(ShareManager.getInstance().shareData.getType());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Checked by shareMedia before it sends anything.
        destroyed = true;
    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Null when onCreate took the tracking branch or exited early; in that case the returned
        // intent is ignored.
        if (shareHandler != null) {
            // The SDK parses the returned intent and calls onWbShareSuccess, onWbShareCancel or
            // onWbShareFail on this activity.
            shareHandler.doResultIntent(intent, this);
        }
    }

    @Override
    public final void onWbShareSuccess() {
        // 埋点
        JSONObject properties = new JSONObject();
        // Same swallow-on-error JSON pattern as the click event, recorded under the success
        // trigger id.
        try {
            properties.put("trigger_id", "parent_app_pickshare_success_trigger");
            properties.put("trigger_content", ShareManager.getInstance().getLink());
            properties.put("sharechannel_id", "sharechannel_sina");
            properties.put("$url", ShareManager.getInstance().getUrl());
            properties.put("app_kid_id", ShareManager.getInstance().getAppKidId());
        } catch (JSONException e) {
        }
        AnalyticsConstants.trackSensor("app_trigger", properties);
        // Success trigger for the second tracker, with the same value-then-key argument order as
        // in onCreate.
        EventBuilder eventBuilder = new EventBuilder("parent_app_pickshare_success_trigger");
        eventBuilder.put("sharechannel_sina", "content");
        eventBuilder.put(ShareInfoProvider.getShareParams() != null ? ShareInfoProvider.getShareParams().get("shareTitle") : "", "$title");
        eventBuilder.put(ShareInfoProvider.getShareParams() != null ? ShareInfoProvider.getShareParams().get("shareUrl") : "", "$url");
        eventBuilder.put(ShareManager.getInstance().shareData.getTitle(), "content_title");
        eventBuilder.build().send(this);

        // With tracking on, this method itself neither notifies ShareManager nor finishes; it
        // passes SinaShareTriggerCallback to the host's onTrackTrigger and leaves the loading view
        // shown.
        if (ShareManager.getInstance().shouldTrack()) {
            loadingView.setVisibility(View.VISIBLE);
            ShareUtils shareSdkManager = ShareUtils.getInstance(this);
            String trackContent = ShareManager.getInstance().getTrackContent();
            String url = ShareManager.getInstance().getUrl();
            String appKidId = ShareManager.getInstance().getAppKidId();
            String parentId = ShareManager.getInstance().getParentId();
            SinaShareTriggerCallback callback = new SinaShareTriggerCallback(this);
            ShareUtils.OnTrackCallback trackCallback = shareSdkManager.trackCallback;
            if (trackCallback != null) {
                trackCallback.onTrackTrigger(this, "sharechannel_sina", trackContent, url, appKidId, parentId, callback);
            }
        } else {
            // The toast depends on the share's settings, but notifyResult and finish run on this
            // path in every case.
            if (ShareManager.getInstance().shareData.isShowResultToast()) {
                ToastUtils2.show(this, getString(R.string.lib_share_errcode_success));
            }
            ShareManager.getInstance().notifyResult(ShareChannel.sina, ShareResult.SUCCESS);
            finish();
        }
    }

    @Override
    public final void onWbShareCancel() {
        // A cancel is reported as FAILED, exactly like onWbShareFail, and uses the same deny
        // message.
        if (ShareManager.getInstance().shareData.isShowResultToast()) {
            ToastUtils2.show(this, getString(R.string.lib_share_errcode_deny));
        }
        ShareManager.getInstance().notifyResult(ShareChannel.sina, ShareResult.FAILED);
        finish();
    }

    @Override
    public final void onWbShareFail() {
        if (ShareManager.getInstance().shareData.isShowResultToast()) {
            ToastUtils2.show(this, getString(R.string.lib_share_errcode_deny));
        }
        ShareManager.getInstance().notifyResult(ShareChannel.sina, ShareResult.FAILED);
        finish();
    }

    /**
     * Reads shareData from the ShareManager singleton, so it needs non-null shareData. Each call
     * gets a fresh GUID as identify, and the link comes from shareData.getLink rather than
     * ShareManager.getLink used in analytics. The given bitmap becomes the thumbnail.
     */
    public static WebpageObject buildWebpageObject(Bitmap result) {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.defaultText = ShareManager.getInstance().shareData.getTitle();
        mediaObject.description = ShareManager.getInstance().shareData.getDescription();
        mediaObject.actionUrl = ShareManager.getInstance().shareData.getLink();
        mediaObject.setThumbImage(result);
        return mediaObject;
    }

    /**
     * If a thumbnail URL is set, Glide loads it asynchronously into SinaShareTarget together with
     * the type, and the loading view is shown. Otherwise the in-memory bitmap is used if shareData
     * has one. If there is neither a URL nor image data, no message is built and the screen stays
     * open.
     */
    public final void shareMedia(ShareType type) {
        if (TextUtils.isEmpty(ShareManager.getInstance().shareData.getThumbnail())) {
            if (ShareManager.getInstance().shareData.isHasImgData()) {
                Bitmap bitmap = ShareManager.getInstance().shareData.getImgBitmap();
                if (!destroyed) {
                    WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                    // An image share with a channel set in shareData sends the image, a webpage
                    // card and the title as text. Without a channel it sends the image alone.
                    if (type == ShareType.img) {
                        if (ShareManager.getInstance().shareData.hasShareChannel()) {
                            ImageObject imageObject = new ImageObject();
                            imageObject.setImageObject(bitmap);
                            weiboMessage.imageObject = imageObject;
                            weiboMessage.mediaObject = buildWebpageObject(bitmap);
                            TextObject textObject = new TextObject();
                            textObject.text = ShareManager.getInstance().shareData.getTitle();
                            weiboMessage.textObject = textObject;
                        } else {
                            ImageObject mediaObject = new ImageObject();
                            mediaObject.setImageObject(bitmap);
                            weiboMessage.imageObject = mediaObject;
                        }
                    } else {
                        // Non-image types become a webpage card built from the same bitmap; the
                        // title is set on the card and repeated as text.
                        BaseMediaObject mediaObject = buildWebpageObject(bitmap);
                        mediaObject.title = ShareManager.getInstance().shareData.getTitle();
                        weiboMessage.mediaObject = mediaObject;
                        TextObject textObject = new TextObject();
                        textObject.text = ShareManager.getInstance().shareData.getTitle();
                        weiboMessage.textObject = textObject;
                    }
                    // The outcome of this call comes back later through onNewIntent.
                    shareHandler.shareMessage(weiboMessage, true);
                }
            }
        } else {
            // The thumbnail URL takes priority over any in-memory bitmap.
            loadingView.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .asBitmap()
                    .load(ShareManager.getInstance().shareData.getThumbnail())
                    .into(new SinaShareTarget(this, type));
        }
    }
}
