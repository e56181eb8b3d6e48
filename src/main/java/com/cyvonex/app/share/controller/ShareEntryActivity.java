/*
 * Presents the share-channel chooser for the ShareManager singleton's shareData and launches the
 * screen for the chosen channel. onCreate calls shareViaChannel directly when shareData already
 * names a channel or only one channel remains; otherwise it shows a horizontal list of channels.
 * shareViaChannel checks the network and the installed apps, and on any miss it reports FAILED and
 * finishes. Otherwise it starts the channel screen with SHARE_REQUEST_CODE. The Sina and WeChat
 * screens return SHARE_BACK_CODE, which onActivityResult turns into finishing this chooser.
 */
package com.cyvonex.app.share.controller;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvonex.app.framework.activity.BaseAppCompatActivity;
import com.cyvonex.app.share.adapter.ShareChannelAdapter;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;

import java.util.ArrayList;

import unnamed.ShareChannelUtils;
import unnamed.RouteConfig;
import unnamed.ShareManager;
import unnamed.RenderViewListener2;
import unnamed.EventBuilder;
import unnamed.ShareItemDecoration;
import unnamed.ShareBackgroundClickListener;
import unnamed.ToastUtils2;

@Route(path = "/share/selector")
public class ShareEntryActivity extends BaseAppCompatActivity {

    /**
     * Passed with every channel navigation; onActivityResult looks only at the result code, not at
     * this value.
     */
    public static final int SHARE_REQUEST_CODE = 1000;
    /**
     * Result code that makes this chooser finish as soon as it arrives in onActivityResult.
     */
    public static final int SHARE_BACK_CODE = 2000;
    public boolean landscape = false;
    public View channelChooserView;
    public View loadingView;
    public RecyclerView channelRecyclerView;
    /**
     * Raw list of ShareChannel values; an element is cast to ShareChannel when it is picked.
     */
    public ArrayList channels;

    @Override
    public void finish() {
        super.finish();
        // 去掉Activity切换的动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);

        // Landscape is requested only when it is not already set; otherwise portrait is forced.
        if (landscape) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.lib_share_activity_share);

        // With nothing to share, the screen closes before any view is looked up.
        if (ShareManager.getInstance().shareData == null) {
            finish();
            return;
        }

        loadingView = findViewById(R.id.share_loading);
        channelRecyclerView = (RecyclerView) findViewById(R.id.channel_recycleview);
        channelChooserView = findViewById(R.id.rl_choose_channel);


        // 点击背景响应
        findViewById(R.id.share_background).setOnClickListener(new ShareBackgroundClickListener(this));

        // The fallback list is built only when shareData has no preset channel and no list was
        // supplied.
        if (null == ShareManager.getInstance().shareData.getShareChanel() && channels == null) {
            channels = ShareChannelUtils.parseChannels("");
        }

        // A preset channel bypasses the chooser entirely.
        if (ShareManager.getInstance().shareData.hasShareChannel()) {
            loadingView.setVisibility(View.VISIBLE);
            shareViaChannel(ShareManager.getInstance().shareData.getShareChanel());
        } else {
            // Douyin needs a first source link, so it is dropped when the list is null, empty or
            // starts with an empty entry. For example, sourcelinks ["", "x"] still removes it,
            // because only index 0 is checked.
            if (ShareManager.getInstance().shareData.getSourcelinks() == null
                    || ShareManager.getInstance().shareData.getSourcelinks().size() <= 0
                    || TextUtils.isEmpty(ShareManager.getInstance().shareData.getSourcelinks().get(0))) {
                if (channels != null) {
                    channels.remove(ShareChannel.douyin);
                }
            }
            if (channels != null && channels.size() > 0) {
                // With a single channel, it is stored into shareData so later screens see it
                // through getShareChanel, and it is launched directly. An empty list shows nothing
                // and launches nothing.
                if (channels.size() == 1) {
                    loadingView.setVisibility(View.VISIBLE);
                    ShareManager.getInstance().shareData.setShareChanel((ShareChannel) channels.get(0));
                    shareViaChannel((ShareChannel) channels.get(0));
                } else {
                    // 点击取消
                    findViewById(R.id.share_cancel).setOnClickListener(new ShareBackgroundClickListener(this));

                    // The cancel button set just above shares the background's listener.
                    channelChooserView.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    channelRecyclerView.setLayoutManager(layoutManager);


                    // The adapter receives the same channels list that this activity holds.
                    ShareChannelAdapter shareChannelAdapter =
                            new ShareChannelAdapter(this, channels, new RenderViewListener2(this, 27));
                    channelRecyclerView.setAdapter(shareChannelAdapter);
                    channelRecyclerView.addItemDecoration(new ShareItemDecoration(this));

                    EventBuilder eventBuilder = new EventBuilder("parent_app_sharechannel_trigger");
                    eventBuilder.put(channels.toString(), "content");
                    eventBuilder.build();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes the chooser without calling notifyResult.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any launched screen that returns SHARE_BACK_CODE
        // closes the chooser.
        switch (resultCode) {
            case SHARE_BACK_CODE:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Without a network it shows a toast, reports FAILED for the requested channel, hides the
     * loading view and finishes before any channel is started.
     */
    public final void shareViaChannel(ShareChannel shareChanel) {
        // 检测网络是否可用
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean netState = activeNetworkInfo == null || !activeNetworkInfo.isAvailable();
        if (netState) {
            ToastUtils2.show(ShareEntryActivity.this, getString(R.string.lib_framework_net_error_toast));
        }
        if (netState) {
            ShareManager.getInstance().notifyResult(shareChanel, ShareResult.FAILED);
            loadingView.setVisibility(View.GONE);
            finish();
            return;
        }
        switch (shareChanel) {
            case wechat:
                shareToWeChat(ShareChannel.wechat);
                break;
            case moments:
                shareToWeChat(ShareChannel.moments);
                break;
            case sina:
                // Installation is checked by looking up the package. If it is missing, the failure
                // path runs inside the catch block, and the flag then stops the navigation.
                boolean sinaInstalled = true;
                try {
                    getPackageManager().getPackageInfo("com.sina.weibo", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    sinaInstalled = false;
                    ToastUtils2.show(ShareEntryActivity.this, getString(R.string.lib_share_str_errorcode_no_sina));
                    ShareManager.getInstance().notifyResult(ShareChannel.sina, ShareResult.FAILED);
                    loadingView.setVisibility(View.GONE);
                    finish();
                }
                if (sinaInstalled) {
                    // The landscape flag is forwarded as isLandscape so the channel screen can
                    // match this orientation.
                    RouteConfig.instance.build("/share/sina")
                            .withBoolean("isLandscape", landscape)
                            .navigation(this, SHARE_REQUEST_CODE);
                }
                break;
            case qqzone:
                boolean qqInstalled = true;
                try {
                    getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    qqInstalled = false;
                    ToastUtils2.show(ShareEntryActivity.this, getString(R.string.lib_share_str_errorcode_qq));
                    ShareManager.getInstance().notifyResult(ShareChannel.qqzone, ShareResult.FAILED);
                    loadingView.setVisibility(View.GONE);
                    finish();
                }
                if (qqInstalled) {
                    RouteConfig.instance.build("/share/qzone")
                            .withBoolean("isLandscape", landscape)
                            .navigation(this, SHARE_REQUEST_CODE);
                }
                break;
            case douyin:
                boolean douyinInstalled = true;
                try {
                    getPackageManager().getPackageInfo("com.ss.android.ugc.aweme", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    douyinInstalled = false;
                    ToastUtils2.show(ShareEntryActivity.this, getString(R.string.lib_share_errcode_no_douyin_app));
                    ShareManager.getInstance().notifyResult(ShareChannel.douyin, ShareResult.FAILED);
                    loadingView.setVisibility(View.GONE);
                    finish();
                }
                if (douyinInstalled) {
                    RouteConfig.instance.build("/share/douyin")
                            .withBoolean("isLandscape", landscape)
                            .navigation(this, SHARE_REQUEST_CODE);
                }
                break;
            // Channels without a case report FAILED with a null channel and close.
            default:
                ToastUtils2.show(ShareEntryActivity.this, "暂不支持该渠道分享");
                ShareManager.getInstance().notifyResult(null, ShareResult.FAILED);
                finish();
                break;
        }
    }

    /**
     * Chat and Moments share one route; the shareChannel extra carries channel.name(), which
     * Share2WeChatActivity compares with ShareChannel names to pick the scene.
     */
    public final void shareToWeChat(ShareChannel channel) {
        boolean installed = true;
        try {
            getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
            ToastUtils2.show(ShareEntryActivity.this, getString(R.string.lib_share_errcode_no_weixin_app));
            ShareManager.getInstance().notifyResult(channel, ShareResult.FAILED);
            loadingView.setVisibility(View.GONE);
            finish();
        }
        if (installed) {
            RouteConfig.instance.build("/share/wechat")
                    .withBoolean("isLandscape", landscape)
                    .withString("shareChannel", channel.name())
                    .navigation(this, SHARE_REQUEST_CODE);
        }
    }
}
