/*
 * Receives the result the Douyin open SDK returns after a share and turns it into toasts,
 * analytics events and a ShareChannel.douyin result for ShareManager. onCreate configures the API
 * factory and passes the launching intent to it, with this activity as the event handler, so the
 * outcome comes back through onResp. onResp first empties the shared directory, acts only on
 * responses of type 4, and branches on the error code into success, cancel or failure. The
 * activity finishes itself after handling, except when a tracking callback takes over on success.
 */
package com.cyvonex.app.share.controller.douyinapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsConstants;
import unnamed.DouYinApiFactory;
import unnamed.DouYinBaseResp;
import unnamed.DouYinConfig;
import unnamed.DouYinTrackInterface;
import unnamed.EventBuilder2;
import unnamed.FileUtils;
import unnamed.ShareInfoProvider;
import unnamed.ShareManager;
import unnamed.StoragePaths;
import unnamed.ToastUtils2;

public class DouYinEntryActivity extends AppCompatActivity implements IApiEventHandler {
    /**
     * Directory wiped at the start of every onResp call, before the response type is even checked.
     */
    public static final String DIR_CYVONEX = StoragePaths.CYVONEX_DIR;

    /**
     * Shown only on the success path when tracking is requested; it stays visible because that
     * path returns without finishing.
     */
    public View loadingView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_share_activity_share_common);
        loadingView = findViewById(R.id.share_loading);
        // The config is installed into the factory only when its client key is non-empty;
        // otherwise DouYinApiFactory.config is left unchanged before createApi runs.
        DouYinConfig douYinConfig = new DouYinConfig("YOUR_DOUYIN_CLIENT_KEY");
        if (!TextUtils.isEmpty(douYinConfig.clientKey)) {
            DouYinApiFactory.config = douYinConfig;
        }
        DouYinApiFactory.createApi(this).handleIntent(getIntent(), this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // 用完即删
        FileUtils.clear(new File(DIR_CYVONEX));
        // Only type 4 responses are acted on; any other type falls to the default branch and the
        // activity is not finished here.
        switch (baseResp.getType()) {
            case 4:
                DouYinBaseResp douYinBaseResp = (DouYinBaseResp) baseResp;
                ShareManager shareManager = ShareManager.getInstance();
                // Error code 0 is treated as success, -2 as cancel, and every other code as
                // failure.
                switch (douYinBaseResp.errorCode) {
                    case 0:
                        // 注册行为
                        JSONObject jsonObject = new JSONObject();
                        // A JSONException here is swallowed, so the trigger event is still sent
                        // with whatever fields were put before the failure.
                        try {
                            jsonObject.put("trigger_id", "parent_app_pickshare_success_trigger");
                            jsonObject.put("trigger_content", ShareManager.getInstance().getSourceLinks().toString());
                            jsonObject.put("sharechannel_id", "sharechannel_douyin");
                            jsonObject.put("$url", ShareManager.getInstance().getUrl());
                            jsonObject.put("app_kid_id", ShareManager.getInstance().getAppKidId());
                        } catch (JSONException e) {
                        }
                        AnalyticsConstants.trackSensor("app_trigger", jsonObject);
                        EventBuilder2 eventBuilder = new EventBuilder2("parent_app_pickshare_success_trigger");
                        // Each put passes the value first and the field name second; the share
                        // title and URL fall back to an empty string when ShareInfoProvider has no
                        // share params.
                        eventBuilder.put("sharechannel_douyin", "content");
                        eventBuilder.put(ShareInfoProvider.getShareParams() != null ? ShareInfoProvider.getShareParams().get("shareTitle") : "", "$title");
                        eventBuilder.put(ShareInfoProvider.getShareParams() != null ? ShareInfoProvider.getShareParams().get("shareUrl") : "", "$url");
                        eventBuilder.put(ShareManager.getInstance().shareData.getTitle(), "content_title");
                        eventBuilder.build().send(this);
                        // With tracking, the loading view is shown and the track callback gets the
                        // channel id, track content, URL, kid id, parent id and a
                        // DouYinTrackInterface bound to this activity, then the method returns
                        // without finishing; if no callback is registered, control falls through
                        // to the finish after the switch.
                        if (shareManager.shouldTrack()) {
                            loadingView.setVisibility(View.VISIBLE);
                            ShareUtils shareSdkManager = ShareUtils.getInstance(this);
                            String value = ShareManager.getInstance().getTrackContent();
                            String url = ShareManager.getInstance().getUrl();
                            String appkidId = ShareManager.getInstance().getAppKidId();
                            String parentId = ShareManager.getInstance().getParentId();
                            DouYinTrackInterface trackInterface = new DouYinTrackInterface(this);
                            ShareUtils.OnTrackCallback onTrackCallback = shareSdkManager.trackCallback;
                            if (onTrackCallback != null) {
                                onTrackCallback.onTrackTrigger(this, "sharechannel_douyin", value, url, appkidId, parentId, trackInterface);
                                return;
                            }
                        } else {
                            // Without tracking, the success toast depends on the share data, the
                            // result is reported, and finish is called here as well as after the
                            // switch.
                            if (shareManager.shareData.isShowResultToast()) {
                                ToastUtils2.show(this, getString(R.string.lib_share_errcode_success));
                            }
                            shareManager.notifyResult(ShareChannel.douyin, ShareResult.SUCCESS);
                            finish();
                        }
                        break;

                    case -2:
                        // Unlike success, the cancel toast is shown regardless of
                        // isShowResultToast.
                        ToastUtils2.show(this, getString(R.string.lib_share_errcode_cancel));
                        shareManager.notifyResult(ShareChannel.douyin, ShareResult.CANCEL);
                        break;
                    default:
                        ToastUtils2.show(this, getString(R.string.lib_share_errcode_unknown));
                        // The SDK error message is stored in ShareManager.title before the FAILED
                        // result is reported.
                        shareManager.title = baseResp.errorMsg;
                        shareManager.notifyResult(ShareChannel.douyin, ShareResult.FAILED);
                        break;
                }
                // Runs after every error-code branch except when a track callback was started,
                // which returns early and keeps the loading view shown.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onErrorIntent(Intent intent) {

    }
}
