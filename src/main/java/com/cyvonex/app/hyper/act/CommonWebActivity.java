/*
 * Hosts the hybrid web page routed at /app/browser and lays native media, progress-bar and
 * celebration-animation views over it. Before super.onCreate, onCreate copies the router-injected
 * extras into the base class fields, writes a device description into HyperEngine.appVersion and
 * sends two maps of device, channel and student-payment details to CookieSyncer. After
 * super.onCreate it finds the root view, media view, web view and top progress bar, and creates
 * the presenter. Main-thread bus handlers forward media parameters to the presenter, merge
 * progress-bar settings, switch full-screen padding and build the animation overlay. Back presses
 * go in turn to the overlay, a full-screen player, the progress close dialog, the two vlog players
 * and then web history.
 */
package com.cyvonex.app.hyper.act;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.cyvonex.app.hyper.bridge.StatusBarEvent;
import com.cyvonex.app.hyper.presenter.CommWebActivityPresenter;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.lib.hybrid.view.HybridWebView;
import com.cyvonex.app.media.R;
import com.cyvonex.app.media.h5media.bean.VLogBean;
import com.cyvonex.app.media.h5media.bean.VLogReviewBean;
import com.cyvonex.app.media.h5media.fragment.H5MediaView;
import com.cyvonex.app.media.h5media.player.EmptyPlayer;
import com.cyvonex.app.media.media.bean.VEProgressBean;
import com.cyvonex.app.media.media.player.MultiVideoPlayer;
import com.cyvonex.app.media.mediaProtocol.AudioClass;
import com.cyvonex.app.media.mediaProtocol.bean.AudioParams;
import com.cyvonex.app.media.mediaProtocol.bean.VideoParams;
import com.cyvonex.app.media.mediaProtocol.inter.IVideoInter;
import com.cyvonex.app.media.vlogmedia.bean.VEProgressEvent;
import com.cyvonex.app.media.vlogmedia.bean.VLogAnimation;
import com.cyvonex.app.media.vlogmedia.function.VEProgress;
import com.cyvonex.app.media.vlogmedia.function.VLogProtocol;
import com.cyvonex.app.media.vlogmedia.function.VLogReviewProtocol;
import com.cyvonex.app.media.vlogmedia.inter.IVlogAnimInter;
import com.cyvonex.app.media.vlogmedia.inter.IVlogViewInter;
import com.cyvonex.app.media.vlogmedia.inter.VlogProgressInter;
import com.cyvonex.app.media.vlogmedia.view.H5ProgressView;
import com.cyvonex.app.user.model.StudentInfo;
import com.cyvonex.app.user.model.StudentIsPaid;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.webview.HyperWebView;
import com.cyvonex.vipenglish.commonbus.bean.hyper.CloseBean;
import com.cyvonex.vipenglish.commonbus.bean.hyper.Ipadcommon;
import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

import unnamed.AnimButtonClickListener;
import unnamed.AnimContainerClickListener;
import unnamed.AppContextHolder;
import unnamed.AppNameUtil;
import unnamed.AppVersionUtil;
import unnamed.ContactEntranceJsonUtil;
import unnamed.CookieSyncer;
import unnamed.DeviceInfoUtil;
import unnamed.DpConverter;
import unnamed.GifAnimatorListener;
import unnamed.ParentInfoPrefs;
import unnamed.SingletonHolder;
import unnamed.StringUtils;
import unnamed.TitledItem;
import unnamed.UserAccountManager;
import unnamed.VideoPlayerHolder;
import unnamed.ViewAnimations;
import unnamed.VlogAnimView;
import unnamed.VlogClassController;
import unnamed.VlogProgressHelper;
import unnamed.VlogReviewBridge;
import unnamed.WindowInsetsListener;

/**
 * The getters below answer the vlog, animation, video and progress interfaces by returning fields
 * that onCreate assigns, so before then they return null or throw.
 */
@Route(path = "/app/browser", extras = 2)
public class CommonWebActivity extends BaseWebViewActivity implements IVlogViewInter, IVlogAnimInter, IVideoInter, VlogProgressInter {

    public H5MediaView mediaView;
    public HyperWebView hyperWebView;
    /**
     * url2, title2, data2, aniParam, enterFrom2 and referer2 are filled by the router's injector
     * and copied into the base class fields at the start of onCreate.
     */
    public String url2;
    public String title2;
    public String data2;
    public String aniParam;
    public int enterFrom2 = 0;
    public ViewGroup rootView;
    /**
     * This class never writes statusBarHeight, so unless other code sets it, leaving full-screen
     * restores a top padding of 0.
     */
    public int statusBarHeight = 0;
    public boolean fullScreen = false;
    public String referer2;
    /**
     * Stays null until onCreate. The pause, resume and checkVlog paths test for null; the bus
     * handlers and back handling use it directly.
     */
    public CommWebActivityPresenter presenter2 = null;
    public H5ProgressView progressView;
    /**
     * Created on the first VEProgressBean event. Its cached bean also decides whether a back press
     * opens the close dialog.
     */
    public VlogProgressHelper progressHolder;
    /**
     * Created on the first VLogAnimation event. Back handling and onDestroy act on it only when it
     * exists.
     */
    public VlogAnimView vlogAnimView;

    static {
        // Runs once when the class loads, so these bridge modules are registered with HyperEngine
        // before any instance builds its web view.
        HyperEngine.registerModule(VLogProtocol.class);
        HyperEngine.registerModule(VLogReviewProtocol.class);
        HyperEngine.registerModule(VEProgress.class);
        HyperEngine.registerModule(AudioClass.class);
        HyperEngine.registerModule(Ipadcommon.class);
    }

    @Override
    public final int getLayoutId() {
        return com.cyvonex.app.hyper.R.layout.m_hyper_hybrid_activity_webview;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final H5MediaView getH5MediaView() {
        return mediaView;
    }

    @Override
    public final HyperWebView getHyperView() {
        return hyperWebView;
    }

    /**
     * progressView is found in onCreate, so calling this earlier throws a NullPointerException.
     */
    @Override
    public final View getTopProgress() {
        return progressView.getProgressBar();
    }

    @Override
    public final H5ProgressView getTopProgressParent() {
        return progressView;
    }

    /**
     * Each stage that consumes the press returns at once: first the animation overlay, then a
     * full-screen player, then the close dialog, then the vlog and review players, and last web
     * history or finishing.
     */
    @Override
    public final void onBackPressed() {
        boolean vlogBack = false;
        if (this.vlogAnimView != null) {
            VlogReviewBridge reviewPresenter = this.presenter2.vlogReviewPresenter;
            // The overlay gets the negation of the review player's isShowVlog, or true with no
            // review presenter. A true result means the overlay used the press.
            if (this.vlogAnimView.showOrHide(!(reviewPresenter != null ? reviewPresenter.player.isShowVlog() : false))) {
                return;
            }
        }
        GSYBaseVideoPlayer fullscreenPlayer = VideoPlayerHolder.fullscreenPlayer;
        if (fullscreenPlayer != null) {
            fullscreenPlayer.onBackFullscreen();
            // Clearing the static reference lets the next back press skip this branch once the
            // player has left full screen.
            VideoPlayerHolder.fullscreenPlayer = null;
            return;
        }
        if (progressView.getVisibility() == View.VISIBLE && progressHolder != null) {
            VEProgressBean progressBean = progressHolder.progressBean;
            // Only showCloseAlert equal to 1 opens the dialog. Any other value, or no cached bean,
            // falls through to the players and web history.
            if (progressBean != null && progressBean.showCloseAlert == 1) {
                progressView.showCloseDialog(progressBean, hyperWebView);
                return;
            }
        }
        CommWebActivityPresenter presenter = this.presenter2;
        VlogClassController vlogPresenter = presenter.vlogPresenter;
        if (vlogPresenter != null) {
            // The review player is asked only if the vlog player did not consume the press.
            vlogBack = vlogPresenter.player.onVlogBackPress();
        }
        if (!vlogBack) {
            VlogReviewBridge reviewPresenter = presenter.vlogReviewPresenter;
            if (reviewPresenter != null) {
                vlogBack = reviewPresenter.player.onVlogBackPress();
            }
        }
        // When a player consumed the press, the web view still steps back if it can, but this path
        // never finishes the activity.
        if (vlogBack) {
            if (hyperWebView.canGoBack()) {
                hyperWebView.goBack();
            }
        } else {
            if (hyperWebView.canGoBack()) {
                hyperWebView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SingletonHolder.instance.register(this);
        // The base class fields get the injected values before super.onCreate runs, and no view is
        // looked up before that call.
        enterFrom = enterFrom2;
        url = url2;
        title = title2;
        data = data2;
        animationType = aniParam;
        referer = referer2;
        {
            float screenInch = 0f;
            float diagonal;
            // Diagonal in inches from the real pixel size over the system dpi. For example,
            // 1080x2340 at 400 dpi on both axes gives 2.7 and 5.85 inches, about 6.44, which
            // counts as a phone.
            try {
                Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                Point point = new Point();
                display.getRealSize(point);
                int rw = point.x;
                int rh = point.y;
                float width = rw / dm.xdpi;
                float height = rh / dm.ydpi;
                diagonal = (float) Math.sqrt(height * height + width * width);
            } catch (Exception e) {
                e.printStackTrace();
                diagonal = 0f;
            }
            // Rounds half up to two decimals before the 8-inch test, so a diagonal of 7.996
            // becomes 8.00 and counts as a pad.
            BigDecimal rounded = BigDecimal.valueOf(diagonal).setScale(2, BigDecimal.ROUND_HALF_UP);
            try {
                // If parsing fails, screenInch keeps 0 and the device type is phone.
                screenInch = (float) Double.parseDouble(rounded.toString());
            } catch (Exception ignored) {
            }
            String deviceType = screenInch < 8 ? "phone" : "pad";
            // The finished string goes into HyperEngine.appVersion. Its last number is
            // DpConverter.getScreenHeight over the density, rounded half up: 2340 at density 2.75
            // gives 850.9 plus 0.5, cut to 851.
            StringBuilder ua = new StringBuilder(" devicemodel/");
            ua.append(Build.BRAND);
            ua.append(",");
            ua.append(Build.MODEL);
            ua.append(" osversion/");
            String release = Build.VERSION.RELEASE;
            StringUtils.appendAll(ua, release, " android/", release, " android/");
            HyperEngine.appVersion = StringUtils.appendAndBuild(ua.append(Build.VERSION.SDK_INT)
                    .append(" appname/").append(AppNameUtil.getAppName(this))
                    .append(" parent/").append(AppVersionUtil.getAppVersionName())
                    .append(" pkg/talkenglish screenInch/").append(screenInch)
                    .append(" devicetype/").append(deviceType)
                    .append(" barheight/"), "  mergeApp",
                    (int) (DpConverter.getScreenHeight(this) / getResources().getDisplayMetrics().density + 0.5f));
        }
        // Parent cookies are restored and the current student selected before the blocks below,
        // which read that student's id and info.
        UserAccountManager.getInstance(AppContextHolder.appContext).restoreParentCookies();
        UserAccountManager.getInstance(AppContextHolder.appContext).switchStudent(UserAccountManager.getInstance(AppContextHolder.appContext).getCurrentStudentId());
        {
            // Gathers app, OS, screen, channel and network details into a map, serialises it with
            // fastjson under appEnv next to isFromApp, and passes it to CookieSyncer.
            Context context = AppContextHolder.appContext;
            HashMap appInfo = StringUtils.singleEntryMap("isFromApp", "1");
            TitledItem channelInfo = new TitledItem();
            HashMap<String, String> map = new HashMap<String, String>();
            String pkgName = context.getPackageName();
            Bundle metaData = null;
            try {
                // If the lookup fails, metaData stays null and both channel values stay empty
                // strings.
                metaData = context.getPackageManager().getApplicationInfo(pkgName, PackageManager.GET_META_DATA).metaData;
            } catch (Exception ignored) {
            }
            channelInfo.summary = "";
            channelInfo.title = "";
            if (metaData != null) {
                channelInfo.summary = metaData.getString("channel", "");
                // channel_id is read as an Object and turned into a string, so a missing key gives
                // the text "null", while a missing channel gives an empty string.
                channelInfo.title = String.valueOf(metaData.get("channel_id"));
            }
            String android_id = DeviceInfoUtil.getAndroidId(AppContextHolder.appContext);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Pixel height, then width, for example "2340_1080".
            String dis = displayMetrics.heightPixels + "_" + displayMetrics.widthPixels;
            String den = displayMetrics.density + "";
            map.put("uid", android_id);
            map.put("app", AppNameUtil.getAppName(context));
            map.put("appClient", "vipEnglish");
            map.put("vn", AppVersionUtil.getAppVersionName());
            map.put("vc", AppVersionUtil.getAppVersionCode() + "");
            map.put("svc", AppVersionUtil.getAppVersionName());
            map.put("os", "a");
            map.put("ovn", android.os.Build.VERSION.RELEASE);
            map.put("ovc", android.os.Build.VERSION.SDK_INT + "");
            map.put("mod", android.os.Build.MODEL);
            map.put("man", android.os.Build.MANUFACTURER);
            map.put("dis", dis);
            map.put("den", den);
            map.put("channel", channelInfo.summary);
            map.put("channelId", channelInfo.title);
            // net stays empty when there is no active network or when its type is neither Wi-Fi
            // nor mobile.
            String netType = "";
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = "Wi-Fi";
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    netType = "Mobile";
                }
            }
            map.put("net", netType);
            map.put("aid", context.getPackageName());
            // Same dp height calculation as the barheight part of the device string.
            int sbh = (int) (DpConverter.getScreenHeight(context) / context.getResources().getDisplayMetrics().density + 0.5f);
            map.put("sbh", sbh + "");
            map.put("app_version", AppVersionUtil.getAppVersionName());
            // HashMap.put replaces existing keys, so these vn and appClient values are the ones
            // serialised, not the earlier ones.
            map.put("vn", "4.10.10");
            map.put("appClient", "parent");
            appInfo.put("appEnv", JSON.toJSONString(map));
            CookieSyncer.syncCookies(appInfo);
        }
        {
            // A second map carries the current student's business type, only when their info is
            // found, plus a boolean pay status, and is synced on its own.
            Application context = AppContextHolder.appContext;
            HashMap appInfo = new HashMap();
            {
                UserAccountManager userAccountManager = UserAccountManager.getInstance(context);
                String studentId = userAccountManager.getCurrentStudentId();
                StudentInfo studentInfo = UserAccountManager.getInstance(context).getStudentInfo(studentId);
                if (studentInfo != null) {
                    appInfo.put("student_biz_type", studentInfo.getBizType());
                }

                String paid = "";
                {
                    // The JSON stored under this preference key is searched for the current
                    // student's entry. With no entry, paid stays empty.
                    String jsonStr = ParentInfoPrefs.getPrefs(userAccountManager.appContext).getString("currentStudentIsPiad", "");
                    StudentIsPaid studentIsPaid = (StudentIsPaid) ContactEntranceJsonUtil.findById(StudentIsPaid.class, studentId, jsonStr);
                    paid = studentIsPaid != null ? studentIsPaid.isPaid() : "";
                }
                // Only the exact text "paid" gives true; an empty or any other value gives false.
                appInfo.put("userPayStatus", "paid".equals(paid));
            }
            CookieSyncer.syncCookies(appInfo);
        }
        super.onCreate(savedInstanceState);
        // findViewById works from here on because the base onCreate has run.
        rootView = findViewById(com.cyvonex.app.hyper.R.id.root_view);

        // Content draws behind the system bars, and the insets listener set on rootView next
        // handles the spacing.
        EdgeToEdge.enable(this); // 设置沉浸模式

        // 设置`OnApplyWindowInsetsListener`来处理窗口内容的边距
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsListener(this));

        // 初始化具体逻辑
        this.presenter2 = new CommWebActivityPresenter(this, this);

        //mediaView
        mediaView = findViewById(com.cyvonex.app.hyper.R.id.fragment_wrapper_video);
        //web view
        HybridWebView wrappedWebView = findViewById(com.cyvonex.app.hyper.R.id.webview_content);
        // Back handling, getHyperView and the progress bar use the inner HyperWebView, not the
        // HybridWebView wrapper.
        hyperWebView = wrappedWebView.getWebView();
        //progress
        progressView = findViewById(com.cyvonex.app.hyper.R.id.h5_progress);
        RelativeLayout progressTopView = findViewById(com.cyvonex.app.hyper.R.id.h5_progress_top_view);
        // The tag lets other code find this layout with findViewWithTag.
        progressTopView.setTag("progress_top_tag");

        hyperWebView.getSettings().getUserAgentString();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus before the media view is destroyed and the
        // overlay's audio player is released.
        EventBus.getDefault().unregister(this);
        if (this.mediaView != null) {
            this.mediaView.onDestroy();
        }
        if (this.vlogAnimView != null) {
            MultiVideoPlayer audioPlayer = this.vlogAnimView.audioPlayer;
            if (audioPlayer != null) {
                audioPlayer.releaseVideos();
            }
        }
    }

    /**
     * Pauses whichever vlog players exist. The presenter null check covers a pause that comes
     * before onCreate finishes.
     */
    @Override
    public final void onPause() {
        super.onPause();
        CommWebActivityPresenter presenter = this.presenter2;
        if (presenter != null) {
            VlogClassController vlogPresenter = presenter.vlogPresenter;
            if (vlogPresenter != null) {
                vlogPresenter.player.vlogPause();
            }
            VlogReviewBridge reviewPresenter = presenter.vlogReviewPresenter;
            if (reviewPresenter != null) {
                reviewPresenter.player.vlogPause();
            }
        }
    }

    /**
     * Mirrors onPause: resumes the vlog and review players when the presenter has them.
     */
    @Override
    public final void onResume() {
        super.onResume();
        CommWebActivityPresenter presenter = this.presenter2;
        if (presenter != null) {
            VlogClassController vlogPresenter = presenter.vlogPresenter;
            if (vlogPresenter != null) {
                vlogPresenter.player.vlogResume();
            }
            VlogReviewBridge reviewPresenter = presenter.vlogReviewPresenter;
            if (reviewPresenter != null) {
                reviewPresenter.player.vlogResume();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioParams(AudioParams params) {
        this.presenter2.dispatchMedia(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void vlogReviewConfig(VLogReviewBean bean) {
        if (bean != null) {
            // Stamps the current student id onto the bean; a null bean is still dispatched
            // unchanged.
            bean.studentId = UserAccountManager.getInstance(AppContextHolder.appContext).getCurrentStudentId();
        }
        this.presenter2.dispatchMedia(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoParams(VideoParams params) {
        this.presenter2.dispatchMedia(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void vlogConfig(VLogBean bean) {
        this.presenter2.dispatchMedia(bean);
    }

    /**
     * Calls the review player's isVlogAgain only when there is no vlog presenter or its player
     * returned false.
     */
    @Override
    public final void checkVlog() {
        CommWebActivityPresenter presenter = this.presenter2;
        if (presenter != null) {
            VlogClassController vBean = presenter.vlogPresenter;
            boolean again = vBean != null ? vBean.player.isVlogAgain() : false;
            VlogReviewBridge vlogReviewPresenter = presenter.vlogReviewPresenter;
            if (vlogReviewPresenter != null && !again) {
                vlogReviewPresenter.player.isVlogAgain();
            }
        }
    }

    /**
     * 收到关闭事件直接关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closePage(CloseBean closeBean) {
        // Any CloseBean finishes the activity; its fields are not read.
        this.finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showVEProgress(VEProgressBean data) {
        // The helper is built once and keeps the merged bean between events.
        if (progressHolder == null) {
            progressHolder = new VlogProgressHelper(this);
        }
        VlogProgressHelper holder = progressHolder;
        VEProgressBean cached = holder.progressBean;
        // The first bean is stored as is. Later beans are merged field by field into that cached
        // one.
        if (cached == null) {
            holder.progressBean = data;
        } else {
            // 新数据中的默认值（#FF000000、空串、负数）沿用已缓存的值
            cached.fgEndColor = "#FF000000".equals(data.fgEndColor) ? cached.fgEndColor : data.fgEndColor;
            cached.fgStartColor = "#FF000000".equals(data.fgStartColor) ? cached.fgStartColor : data.fgStartColor;
            cached.bgNodeColor = "#FF000000".equals(data.bgNodeColor) ? cached.bgNodeColor : data.bgNodeColor;
            cached.fgNodeColor = "#FF000000".equals(data.fgNodeColor) ? cached.fgNodeColor : data.fgNodeColor;
            cached.bgColor = "#FF000000".equals(data.bgColor) ? cached.bgColor : data.bgColor;
            // Because the test is !(x >= 0), NaN as well as negative values keep the cached
            // number. A cached top of 44 with a new top of -1 stays 44.
            cached.top = !(data.top >= 0.0F) ? cached.top : data.top;
            cached.progress = !(data.progress >= 0.0F) ? cached.progress : data.progress;
            cached.totalNode = data.totalNode < 0 ? cached.totalNode : data.totalNode;
            cached.backType = data.backType < 0 ? cached.backType : data.backType;
            cached.showProgress = data.showProgress < 0 ? cached.showProgress : data.showProgress;
            cached.showCloseAlert = data.showCloseAlert < 0 ? cached.showCloseAlert : data.showCloseAlert;
            cached.showRightIcon = data.showRightIcon < 0 ? cached.showRightIcon : data.showRightIcon;
            // Only an empty string keeps the cached text; a null alertMsg is not equal to "" and
            // replaces it.
            cached.alertMsg = "".equals(data.alertMsg) ? cached.alertMsg : data.alertMsg;
            cached.alertLeftBtn = "".equals(data.alertLeftBtn) ? cached.alertLeftBtn : data.alertLeftBtn;
            cached.alertRightBtn = "".equals(data.alertRightBtn) ? cached.alertRightBtn : data.alertRightBtn;
        }
        VEProgressBean bean = holder.progressBean;
        // Colors are normalised on every event, including the first bean.
        bean.fgEndColor = VlogProgressHelper.normalizeColor(bean.fgEndColor);
        bean.fgStartColor = VlogProgressHelper.normalizeColor(bean.fgStartColor);
        bean.bgColor = VlogProgressHelper.normalizeColor(bean.bgColor);
        bean.bgNodeColor = VlogProgressHelper.normalizeColor(bean.bgNodeColor);
        bean.fgNodeColor = VlogProgressHelper.normalizeColor(bean.fgNodeColor);
        float density = Resources.getSystem().getDisplayMetrics().density;
        // top is in dp and becomes pixels rounded half up: 44 at density 3 gives 132. Subtracting
        // the bar's height, say 40, gives a top margin of 92.
        int topPx = (int) (bean.top * density + 0.5F);
        VlogProgressInter progressInter = holder.progressInter;
        int topMargin = topPx - progressInter.getTopProgressParent().getHeight();
        ((RelativeLayout.LayoutParams) progressInter.getTopProgressParent().getLayoutParams()).topMargin = topMargin;
        progressInter.getTopProgressParent().requestLayout();
        // Shows the bar with the merged bean and the helper's web view after the layout change is
        // requested.
        progressInter.getTopProgressParent().show(bean, progressInter.getHyperView());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setFullScreenEvent(StatusBarEvent event) {
        event.isFullScreen();
        fullScreen = event.isFullScreen();
        if (event.isFullScreen()) {
            rootView.setPadding(rootView.getPaddingLeft(), 0, rootView.getPaddingRight(), rootView.getPaddingBottom());
        } else {
            rootView.setPadding(rootView.getPaddingLeft(), statusBarHeight, rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void controlVEProgress(VEProgressEvent data) {
        // Only type 1 hides the bar, and INVISIBLE keeps its layout space. Other types change
        // nothing here.
        if (data.type == 1) {
            progressView.setVisibility(View.INVISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void controlVlogAnimation(VLogAnimation animationData) {
        // The overlay object is made once and keeps this web view; host and activity are set again
        // on every event.
        if (vlogAnimView == null) {
            vlogAnimView = new VlogAnimView();
            vlogAnimView.webView = this.hyperWebView;
        }
        VlogAnimView animView = vlogAnimView;
        animView.host = this;
        Activity activity = getActivity();
        animView.activity = activity;
        ViewGroup content = activity.findViewById(android.R.id.content);
        animView.showOrHide(true);
        // A new overlay layout is inflated on each event without attaching it. The block below
        // adds it to the content view and looks up its child views.
        animView.rootView = LayoutInflater.from(activity).inflate(R.layout.dk_parent_media_h5_anim_layout, content, false);
        if (animView.rootView.getParent() == null) {
            animView.rootView.setOnClickListener(new AnimContainerClickListener(animView));
            content.addView(animView.rootView);
            animView.againParent = animView.rootView.findViewById(R.id.anim_again_parent);
            animView.againButtonText = animView.rootView.findViewById(R.id.anim_btn_tv);
            animView.lottieView = animView.rootView.findViewById(R.id.vlog_anim_gif);
            animView.secondGifView = animView.rootView.findViewById(R.id.vlog_anim_gif_second);
            animView.rotateBg = animView.rootView.findViewById(R.id.vlog_anim_rotate_bg);
            animView.titleBg = animView.rootView.findViewById(R.id.vlog_anim_title_bg);
            animView.titleImage = animView.rootView.findViewById(R.id.vlog_anim_title);
            animView.subtitleText = animView.rootView.findViewById(R.id.vlog_anim_subtitle);
        }
        // The second GIF and the rotating background are hidden before this run. The rotating
        // background comes back only if the animation block below runs.
        animView.secondGifView.setVisibility(View.GONE);
        animView.rotateBg.setVisibility(View.GONE);
        animView.againButtonText.setText(animationData.btnText);
        ViewAnimations.animateAlpha(animView.rootView, 150, 0.0F, 1.0F);
        animView.againButtonText.setOnClickListener(new AnimButtonClickListener(animView, 0));
        animView.againParent.setOnClickListener(new AnimButtonClickListener(animView, 1));
        animView.subtitleText.setText(animationData.subTitle);
        // Titles are matched case-insensitively against the keys below. An unmatched title leaves
        // the image as the layout has it.
        if ("welldone".equalsIgnoreCase(animationData.title)) {
            animView.titleImage.setImageResource(R.drawable.vlog_well_done);
        } else if ("great".equalsIgnoreCase(animationData.title)) {
            animView.titleImage.setImageResource(R.drawable.vlog_anim_great);
        } else if ("fantasticjob".equalsIgnoreCase(animationData.title)) {
            animView.titleImage.setImageResource(R.drawable.vlog_fantastic_job);
        } else if ("superwork".equalsIgnoreCase(animationData.title)) {
            animView.titleImage.setImageResource(R.drawable.vlog_super_work);
        } else if ("terrific".equalsIgnoreCase(animationData.title)) {
            animView.titleImage.setImageResource(R.drawable.vlog_anim_terrific);
        } else if ("awesome".equalsIgnoreCase(animationData.title)) {
            animView.titleImage.setImageResource(R.drawable.vlog_anim_awesome);
        } else if ("wonderful".equalsIgnoreCase(animationData.title)) {
            animView.titleImage.setImageResource(R.drawable.vlog_anim_wonderful);
        } else if ("ohyeah".equalsIgnoreCase(animationData.title)) {
            animView.titleImage.setImageResource(R.drawable.vlog_anim_oh_yeah);
        } else if ("youdidit".equalsIgnoreCase(animationData.title)) {
            animView.titleImage.setImageResource(R.drawable.vlog_did_it);
        } else if ("hurray".equalsIgnoreCase(animationData.title)) {
            animView.titleImage.setImageResource(R.drawable.vlog_hurray);
        }
        // The again button shows only for showAgainBtn equal to 1. INVISIBLE keeps its space.
        animView.againParent.setVisibility(animationData.showAgainBtn == 1 ? View.VISIBLE : View.INVISIBLE);
        GifDrawable beanGif;
        try {
            // If the GIF resource cannot be decoded, the whole animation block is skipped and only
            // the audio below plays.
            beanGif = new GifDrawable(animView.activity.getResources(), R.drawable.dk_media_vlog_anim_bean);
        } catch (IOException e) {
            e.printStackTrace();
            beanGif = null;
        }
        if (beanGif != null) {
            LottieAnimationView lottieView = animView.lottieView;
            int animType = animationData.animType;
            // animType 2 to 5 selects the matching asset; 1 or any other value uses the first one.
            String assetName = "media_parent_vlog_anim_1.json";
            if (animType != 1) {
                if (animType == 2) {
                    assetName = "media_parent_vlog_anim_2.json";
                } else if (animType == 3) {
                    assetName = "media_parent_vlog_anim_3.json";
                } else if (animType == 4) {
                    assetName = "media_parent_vlog_anim_4.json";
                } else if (animType == 5) {
                    assetName = "media_parent_vlog_anim_5.json";
                }
            }
            lottieView.setRenderMode(RenderMode.AUTOMATIC);
            lottieView.setAnimation(assetName);
            // A repeat count of 0 plays the Lottie animation once. The listener added next
            // responds to its animation events.
            lottieView.setRepeatCount(0);
            lottieView.playAnimation();
            animView.lottieView.addAnimatorListener(new GifAnimatorListener(animView));
            ViewAnimations.animateScaleWithOvershoot(animView.titleImage, 200, 0.3F, 0.0F, 1.0F);
            ViewAnimations.animateScaleWithOvershoot(animView.titleBg, 300, 0.5F, 0.5F, 1.0F);
            ViewAnimations.animateScaleWithOvershoot(animView.subtitleText, 300, 0.5F, 0.0F, 1.0F);
            animView.rotateBg.setVisibility(View.VISIBLE);
            View rotateBg = animView.rotateBg;
            // One full turn every 5000 ms at constant speed; a repeat count of -1 makes it repeat
            // indefinitely.
            ObjectAnimator animator = ObjectAnimator.ofFloat(null, "rotation", 0.0F, 360.0F);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(5000);
            animator.setStartDelay(0);
            animator.setTarget(rotateBg);
            animator.setRepeatCount(-1);
            animator.start();
            View[] views = {animView.titleBg, animView.subtitleText, animView.titleImage};
            for (int i = 0; i < 3; i++) {
                View view = views[i];
                view.setScaleX(0.0F);
                view.setScaleY(0.0F);
            }
        }
        // The audio player is created once and reused by later events. It is tagged and restarted
        // on each event, and onDestroy releases it.
        if (animView.audioPlayer == null) {
            animView.audioPlayer = new EmptyPlayer(animView.activity);
        }
        animView.audioPlayer.setPlayTag("vlog_audio");
        animView.audioPlayer.startPlayWithLastType("https://media.example/audio/magical-appearance.mp3");
    }
}
