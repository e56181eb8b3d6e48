/*
 * Handles the route /share/qzone: it logs the channel pick to analytics, then shares
 * ShareManager's pending data through the Tencent SDK. onCreate finishes at once without share
 * data; otherwise it sends a JSON sensor event and an EventBuilder event, then either passes
 * control to ShareUtils' track callback with a TrackClickCallback or calls shareViaTencent
 * directly. shareViaTencent sends images to Qzone and every other type to QQ sharing. Result
 * intents from the SDK come back through onActivityResult to the same QzoneShareListener used for
 * the share call.
 */
package com.cyvonex.app.share.controller;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.tauth.Tencent;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareType;
import com.cyvonex.app.share_sdk.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventBuilder;
import unnamed.QzoneShareListener;
import unnamed.RouteConfig;
import unnamed.AnalyticsConstants;
import unnamed.ShareInfoProvider;
import unnamed.ShareManager;
import unnamed.StringUtils;
import unnamed.TrackClickCallback;

@Route(path = "/share/qzone")
public class Share2QzoneActivity extends FragmentActivity {

    /**
     * App id passed to Tencent.createInstance on each share.
     */
    private static final String QZONE_ID = "YOUR_QQ_APP_ID";
    public static final int DEFAULT_CODE = 0;

    public View loadingView;
    public boolean destroyed = false;
    public boolean landscape = false;
    /**
     * One listener instance serves both the share calls and onActivityResult, so results reach the
     * same object.
     */
    public final QzoneShareListener shareListener = new QzoneShareListener(this);


    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // override Pending Transition,so we will not see the flash.
        overridePendingTransition(0, 0);

        RouteConfig.instance.injectInto(this);
        super.onCreate(savedInstanceState);

        // Landscape is requested only when it is not already requested; portrait is set whenever
        // landscape is false.
        if (landscape && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (!landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.lib_share_activity_share_common);
        loadingView = findViewById(R.id.share_loading);
        // Hidden at start; it becomes visible only when the share waits on the track callback.
        loadingView.setVisibility(View.GONE);

        // Set before the data check so the early finish also returns SHARE_BACK_CODE.
        setResult(ShareEntryActivity.SHARE_BACK_CODE);
        if (ShareManager.getInstance().shareData == null) {
            finish();
            return;
        }


        JSONObject jsonObject = new JSONObject();
        // A JSONException is swallowed, so the event is still sent with whatever keys were put
        // before the failure.
        try {
            jsonObject.put("click_id", "parent_app_picksharechannel_click");
            jsonObject.put("sharechannel_id", "sharechannel_Qzone");
            jsonObject.put("click_content", ShareManager.getInstance().getLink());
            jsonObject.put("$url", ShareManager.getInstance().getUrl());
            jsonObject.put("app_kid_id", ShareManager.getInstance().getAppKidId());
        } catch (JSONException e) {
        }
        AnalyticsConstants.trackSensor("app_click", jsonObject);
        String $title = "";
        String $url = "";

        // If there are no share params, the title and url keep their initial values.
        if (ShareInfoProvider.getShareParams() != null) {
            $title = ShareInfoProvider.getShareParams().get("shareTitle");
            $url = ShareInfoProvider.getShareParams().get("shareUrl");
        }

        EventBuilder builder = new EventBuilder("parent_app_picksharechannel_click");
        builder.put("sharechannel_Qzone", "content");
        builder.put($title, "$title");
        builder.put($url, "$url");
        // shareData is non-null here because onCreate returned earlier when it was missing.
        builder.put(ShareManager.getInstance().shareData.getTitle(), "content_title");
        builder.build().send(this);

        // In the tracking branch the loading view shows and no share starts here; the share is
        // left to TrackClickCallback, and nothing happens when no track callback is registered.
        if (ShareManager.getInstance().shouldTrack()) {
            loadingView.setVisibility(View.VISIBLE);
            ShareUtils manager = ShareUtils.getInstance(this);
            String trackContent = ShareManager.getInstance().getTrackContent();
            String url = ShareManager.getInstance().getUrl();
            String appKidId = ShareManager.getInstance().getAppKidId();
            String parentId = ShareManager.getInstance().getParentId();
            TrackClickCallback callback = new TrackClickCallback(this);
            ShareUtils.OnTrackCallback trackCallback = manager.trackCallback;
            if (trackCallback != null) {
                trackCallback.onTrackClick(this, "sharechannel_Qzone", trackContent, url, appKidId, parentId, callback);
            }
        } else {
            shareViaTencent();
        }
    }

    public final void shareViaTencent() {

        // A new SDK instance is created for each share from the application context.
        Tencent tencent = Tencent.createInstance(QZONE_ID, getApplicationContext());

        Bundle params = new Bundle();

        // Image shares go to shareToQzone with a title, summary, link and an image list.
        if (ShareManager.getInstance().shareData.getType() == ShareType.img) {
            params.putString("title", ShareManager.getInstance().shareData.getTitle());
            params.putString("summary", ShareManager.getInstance().shareData.getDescription());
            params.putString("targetUrl", ShareManager.getInstance().shareData.getLink());
            ArrayList<String> urlList = new ArrayList<>();
            // The thumbnail takes priority and the QQ icon url is the fallback; when both are
            // empty the list is sent with no images.
            if (!StringUtils.isEmpty(ShareManager.getInstance().shareData.getThumbnail())) {
                urlList.add(ShareManager.getInstance().shareData.getThumbnail());
            } else if (!StringUtils.isEmpty(ShareManager.getInstance().shareData.getQQShareIconUrl())) {
                urlList.add(ShareManager.getInstance().shareData.getQQShareIconUrl());
            }
            params.putStringArrayList("imageUrl", urlList);
            tencent.shareToQzone(this, params, shareListener);
        } else if (ShareManager.getInstance().shareData.getType() == ShareType.audio) {
            // Audio uses shareToQQ with req_type 2 and cflag 1.
            params.putInt("req_type", 2);
            params.putString("imageUrl", ShareManager.getInstance().shareData.getThumbnail());
            params.putString("targetUrl", ShareManager.getInstance().shareData.getLink());
            params.putString("title", ShareManager.getInstance().shareData.getTitle());
            params.putString("summary", ShareManager.getInstance().shareData.getDescription());
            params.putString("appName", getString(R.string.app_name));
            params.putInt("cflag", 1);
            tencent.shareToQQ(this, params, shareListener);
        } else {
            // Any type other than img or audio, video included, uses shareToQQ with req_type 1 and
            // cflag 1.
            params.putInt("req_type", 1);
            params.putString("imageUrl", ShareManager.getInstance().shareData.getThumbnail());
            params.putString("targetUrl", ShareManager.getInstance().shareData.getLink());
            params.putString("title", ShareManager.getInstance().shareData.getTitle());
            params.putString("summary", ShareManager.getInstance().shareData.getDescription());
            params.putString("appName", getString(R.string.app_name));
            params.putInt("cflag", 1);
            tencent.shareToQQ(this, params, shareListener);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the SDK's result to shareListener so it learns how the share ended.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy so other code can tell this screen has been destroyed.
        destroyed = true;
    }
}
