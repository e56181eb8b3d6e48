/*
 * Shares the ShareManager singleton's shareData to WeChat, either to a chat (scene 0) or to
 * Moments (scene 1). onCreate picks the target from shareData's channel or the shareChannelName
 * string, checks the network and logs a channel-click event. It then either gives control to the
 * host's track callback or calls shareToChannel. shareToChannel fetches or prepares the image the
 * share needs and passes it, with this activity and the scene, to helper callbacks and Rx stages
 * that carry the flow onward.
 */
package com.cyvonex.app.share.controller;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareDataBean;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share.model.ShareType;
import com.cyvonex.app.share_sdk.R;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.AnalyticsConstants;
import unnamed.ShareImageCallback;
import unnamed.ShareHolder;
import unnamed.ShareInfoProvider;
import unnamed.ShareManager;
import unnamed.StringUtils;
import unnamed.RouteConfig;
import unnamed.ToastUtils2;
import unnamed.EventBuilder;
import unnamed.WeChatShareBitmapObserver;
import unnamed.WeChatShareClickCallback;
import unnamed.WeChatShareDoOnNextAction;
import unnamed.WeChatShareMapFunc;
import unnamed.WeChatShareThumbTarget;
import unnamed.WeChatShareTrackListener;

@Route(path = "/share/wechat")
public class Share2WeChatActivity extends FragmentActivity {
    /**
     * Becomes true once onDestroy has run.
     */
    public boolean destroyed = false;
    /**
     * Bound to the main looper so anything posted to it runs on the UI thread; it is created in
     * onCreate before any early exit.
     */
    public Handler mainHandler;
    /**
     * Compared with ShareChannel names using equals, so it must be exactly the enum name to select
     * a branch; ShareEntryActivity sends channel.name() under the shareChannel extra.
     */
    public String shareChannelName;
    public View loadingView;
    /**
     * Read in onCreate only after RouteConfig.instance.injectInto has run.
     */
    public boolean landscape = false;

    /**
     * Ignores its argument and returns the singleton's shareData, which is null when there is
     * nothing to share.
     */
    public static ShareDataBean getShareData(Share2WeChatActivity activity) {
        return ShareManager.getInstance().shareData;
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);

        RouteConfig.instance.injectInto(this);

        super.onCreate(savedInstanceState);

        // Landscape is requested only when it is not already the requested orientation, but
        // portrait is requested every time landscape is false.
        if (landscape && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (!landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.lib_share_activity_share_common);
        loadingView = findViewById(R.id.share_loading);
        loadingView.setVisibility(View.GONE);

        mainHandler = new Handler(Looper.getMainLooper());

        // Set before any exit so the chooser closes along with this screen.
        setResult(ShareEntryActivity.SHARE_BACK_CODE);

        // Both channel branches below dereference shareData.
        if (ShareManager.getInstance().shareData == null) {
            finish();
            return;
        }

        // Moments is tested first and either source can select it. For example, if shareData's
        // channel is wechat but shareChannelName is "moments", this branch still wins and scene 1
        // is used.
        if (ShareChannel.moments == ShareManager.getInstance().shareData.getShareChanel() ||
                ShareChannel.moments.name().equals(shareChannelName)) {
            // 点击朋友圈分享

            // 检测网络是否可用
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            // True when there is no usable network, meaning there is no active network or it is
            // not available.
            boolean netState = activeNetworkInfo == null || !activeNetworkInfo.isAvailable();
            if (netState) {
                ToastUtils2.show(Share2WeChatActivity.this, getString(R.string.lib_framework_net_error_toast));
            }
            // Without a network the failure is reported, but this branch does not call finish, so
            // the screen stays open.
            if (netState) {
                ShareManager.getInstance().notifyResult(ShareChannel.moments, ShareResult.FAILED);
            } else {
                JSONObject properties = new JSONObject();
                try {
                    properties.put("click_id", "parent_app_picksharechannel_click");
                    properties.put("sharechannel_id", "sharechannel_moment");
                    properties.put("click_content", ShareManager.getInstance().getLink());
                    properties.put("$url", ShareManager.getInstance().getUrl());
                    properties.put("app_kid_id", ShareManager.getInstance().getAppKidId());
                } catch (JSONException e) {
                }
                AnalyticsConstants.trackSensor("app_click", properties);

                EventBuilder eventBuilder = new EventBuilder("parent_app_picksharechannel_click");
                eventBuilder.put("sharechannel_moment", "content");
                eventBuilder.put(ShareInfoProvider.getShareParams() != null ? ShareInfoProvider.getShareParams().get("shareTitle") : "", "$title");
                eventBuilder.put(ShareInfoProvider.getShareParams() != null ? ShareInfoProvider.getShareParams().get("shareUrl") : "", "$url");
                eventBuilder.put(ShareManager.getInstance().shareData.getTitle(), "content_title");
                eventBuilder.build().send(this);

                // Tracking passes the flow to the host callback with WeChatShareTrackListener; if
                // no callback is registered, nothing more happens and the loading view stays
                // visible.
                if (ShareManager.getInstance().shouldTrack()) {
                    loadingView.setVisibility(View.VISIBLE);
                    ShareUtils shareSdkManager = ShareUtils.getInstance(this);
                    String trackContent = ShareManager.getInstance().getTrackContent();
                    String url = ShareManager.getInstance().getUrl();
                    String appKidId = ShareManager.getInstance().getAppKidId();
                    String parentId = ShareManager.getInstance().getParentId();
                    WeChatShareTrackListener listener = new WeChatShareTrackListener(Share2WeChatActivity.this);
                    ShareUtils.OnTrackCallback trackCallback = shareSdkManager.trackCallback;
                    if (trackCallback != null) {
                        trackCallback.onTrackClick(this, "sharechannel_moment", trackContent, url, appKidId, parentId, listener);
                    }
                } else {
                    // Scene 1 maps to moments in shareToChannel.
                    shareToChannel(1);
                }
            }
        } else if (ShareChannel.wechat == ShareManager.getInstance().shareData.getShareChanel() ||
                ShareChannel.wechat.name().equals(shareChannelName)) {
            // 点击微信分享

            // 检测网络是否可用
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            // True when there is no usable network, as in the Moments branch; here too the screen
            // is not finished.
            boolean netState = activeNetworkInfo == null || !activeNetworkInfo.isAvailable();
            if (netState) {
                ToastUtils2.show(Share2WeChatActivity.this, getString(R.string.lib_framework_net_error_toast));
            }
            if (netState) {
                ShareManager.getInstance().notifyResult(ShareChannel.wechat, ShareResult.FAILED);
            } else {
                JSONObject properties = new JSONObject();
                try {
                    properties.put("click_id", "parent_app_picksharechannel_click");
                    properties.put("sharechannel_id", "sharechannel_wechat");
                    properties.put("click_content", ShareManager.getInstance().getLink());
                    properties.put("$url", ShareManager.getInstance().getUrl());
                    properties.put("app_kid_id", ShareManager.getInstance().getAppKidId());
                } catch (JSONException e) {
                }
                AnalyticsConstants.trackSensor("app_click", properties);

                EventBuilder eventBuilder = new EventBuilder("parent_app_picksharechannel_click");
                eventBuilder.put("sharechannel_wechat", "content");
                eventBuilder.put(ShareInfoProvider.getShareParams() != null ? ShareInfoProvider.getShareParams().get("shareTitle") : "", "$title");
                eventBuilder.put(ShareInfoProvider.getShareParams() != null ? ShareInfoProvider.getShareParams().get("shareUrl") : "", "$url");
                eventBuilder.put(ShareManager.getInstance().shareData.getTitle(), "content_title");
                eventBuilder.build().send(this);

                if (ShareManager.getInstance().shouldTrack()) {
                    loadingView.setVisibility(View.VISIBLE);
                    ShareUtils shareSdkManager = ShareUtils.getInstance(this);
                    String trackContent = ShareManager.getInstance().getTrackContent();
                    String url = ShareManager.getInstance().getUrl();
                    String appKidId = ShareManager.getInstance().getAppKidId();
                    String parentId = ShareManager.getInstance().getParentId();
                    // The chat branch passes WeChatShareClickCallback, not the track listener used
                    // for Moments.
                    WeChatShareClickCallback callback = new WeChatShareClickCallback(Share2WeChatActivity.this);
                    ShareUtils.OnTrackCallback trackCallback = shareSdkManager.trackCallback;
                    if (trackCallback != null) {
                        trackCallback.onTrackClick(this, "sharechannel_wechat", trackContent, url, appKidId, parentId, callback);
                    }

                } else {
                    // Scene 0 maps to wechat in shareToChannel.
                    shareToChannel(0);
                }
            }
        } else {
            // When neither WeChat channel matched, the screen closes without calling notifyResult.
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    /**
     * Only 0 means a chat; any other scene, for example 1 or 5, is treated as Moments.
     */
    public final void shareToChannel(int scene) {
        ShareChannel channel;
        if (scene == 0) {
            channel = ShareChannel.wechat;
        } else {
            channel = ShareChannel.moments;
        }

        // Image shares prefer the thumbnail URL. They fall back to the in-memory bitmap, and fail
        // if neither exists.
        if (ShareManager.getInstance().shareData.getType() == ShareType.img) {
            if (!StringUtils.isEmpty(ShareManager.getInstance().shareData.getThumbnail())) {
                loadingView.setVisibility(View.VISIBLE);
                // Glide is bound to the application context, not to this activity, so the load is
                // not tied to this screen's lifecycle; the target receives both the scene and the
                // channel.
                Glide.with(getApplication())
                        .asBitmap()
                        .load(ShareManager.getInstance().shareData.getThumbnail())
                        .into(new WeChatShareThumbTarget(Share2WeChatActivity.this, scene, channel));
            } else {
                if (ShareManager.getInstance().shareData.isHasImgData()) {
                    Bitmap bitmap = ShareManager.getInstance().shareData.getImgBitmap();
                    // Both subscribeOn calls name the io scheduler, so the map and doOnNext stages
                    // run off the main thread and only the observer runs on it. Every stage
                    // receives this activity and the original bitmap.
                    Observable.just(bitmap)
                            .map(new WeChatShareMapFunc(Share2WeChatActivity.this, bitmap))
                            .subscribeOn(Schedulers.io())
                            .doOnNext(new WeChatShareDoOnNextAction(Share2WeChatActivity.this, scene, bitmap))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new WeChatShareBitmapObserver(Share2WeChatActivity.this, bitmap, scene));
                } else {
                    // An image share with no URL and no bitmap reports FAILED and closes.
                    if (ShareManager.getInstance().shareData.isShowResultToast()) {
                        ToastUtils2.show(Share2WeChatActivity.this, getString(R.string.lib_share_errcode_deny));
                    }
                    ShareManager.getInstance().notifyResult(channel, ShareResult.FAILED);
                    finish();
                }
            }
        } else if (ShareManager.getInstance().shareData.getType() == ShareType.miniProgram && channel == ShareChannel.wechat) {
            loadingView.setVisibility(View.VISIBLE);
            // This branch uses the HD image instead of the thumbnail, and loadShareImage receives
            // shareData's own type.
            String thumbnail = ShareManager.getInstance().shareData.getHdImage();
            ShareUtils.loadShareImage(ShareManager.getInstance().shareData.getType(), Share2WeChatActivity.this, thumbnail, new ShareImageCallback(Share2WeChatActivity.this, scene));
        } else {
            loadingView.setVisibility(View.VISIBLE);
            // Covers link shares and Moments mini programs. For example, a miniProgram share with
            // scene 1 loads the thumbnail as ShareType.link into ShareHolder.
            String thumbnail = ShareManager.getInstance().shareData.getThumbnail();
            ShareUtils.loadShareImage(ShareType.link, Share2WeChatActivity.this, thumbnail,
                    new ShareHolder(Share2WeChatActivity.this, scene));
        }
    }
}
