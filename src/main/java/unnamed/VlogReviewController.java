/*
 * Runs a full-screen vlog review overlay inside the given container. vlogReviewConfig inflates and
 * sizes the overlay, sets up the speech evaluation service and enqueues the round's list request
 * with a VlogReviewCallback. showRoleSelection lays out the role grid, and the role button calls
 * startReview, which plays the video with one pager page per sentence. reportReviewComplete
 * collects the chosen role's scored items and hands them to the callback. onDestroy tears down the
 * players, the pending request and the views, and is called on back press, on removal and at the
 * start of each new config.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.cyvonex.app.media.R;
import com.cyvonex.app.media.h5media.adapter.VlogReviewPagerAdapter;
import com.cyvonex.app.media.h5media.adapter.VlogRoleListAdapter;
import com.cyvonex.app.media.h5media.bean.VLogReviewBean;
import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;
import com.cyvonex.app.media.h5media.bean.VlogReviewComplete;
import com.cyvonex.app.media.h5media.player.VlogReviewPlayer;
import com.cyvonex.app.media.h5media.protocol.IClassCallback;
import com.cyvonex.app.media.h5media.service.VlogService;
import com.cyvonex.app.media.h5media.utils.GridSpaceItemDecoration;
import com.cyvonex.app.media.media.bean.VEProgressBean;
import com.cyvonex.app.media.media.constant.ScaleType;
import com.cyvonex.libraryeva.EvaluateService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Shows the vlog review overlay: role selection, review playback and completion reporting.
 */
public final class VlogReviewController extends AudioController {

    public boolean needShowRoleList2;
    /**
     * Only values above zero and below the current item's end time re-enable playback in
     * updatePlayEnable.
     */
    public long currentPlayTime = 0;
    /** Whether the review's guide has been shown: read from the preferences when a review starts. */
    public boolean isInitialized;
    /**
     * Index of the pager page in view; startReview resets it to 0, and checkAutoAdvance compares
     * it with the last index.
     */
    public int pageIndex = 0;
    /**
     * Data read by the role grid and the pager; isDataInvalid rejects it when it is null or when
     * either of its lists is empty.
     */
    public VLogReviewResponse reviewResponse;

    /**
     * Copy kept for isVlogAgain. Each restart replaces it with a new deep copy, so changes made to
     * reviewResponse during a round, such as a role's isSelect flag, do not carry into the next
     * round.
     */
    public VLogReviewResponse savedResponse;

    public View roleParent;
    public View playerParent;
    public View roleButton;
    public RecyclerView roleListView;
    public TextView titleText;
    public RelativeLayout roleChooseParent;
    public ImageView topBgPreImage;
    public ImageView topBgReadyImage;
    /**
     * Must be set before checkAutoAdvance or reportReviewComplete run, since both read its id.
     */
    public VLogReviewResponse.RoleListDTO selectedRole;

    public ViewPager2 viewPager;
    public RecyclerView pagerRecyclerView;
    public VlogReviewPagerAdapter pagerAdapter;
    /**
     * Raw list of VLogReviewItem objects, taken from reviewResponse.itemList in startReview.
     */
    public List itemList;
    public VLogReviewResponse.VLogReviewItem currentItem;

    public VlogReviewPlayer player;

    /**
     * Kept so that the next startReview can unregister this page callback before registering a new
     * one, leaving only one callback on the pager.
     */
    public VlogPageChangeCallback2 trackingState;
    public String roundId;
    public View vlogView;
    public GridSpaceItemDecoration itemDecoration;

    public int lastSeekIndex = -1;

    /**
     * Time in ms of the last completion report; reportReviewComplete drops any report that comes
     * within 3000 ms of it.
     */
    public long lastSubmitTime;
    public int lastStatus;
    /**
     * Holds the list request so that onDestroy can cancel it; it is created once and reused across
     * configs.
     */
    public RetrofitCallHolder requestHolder;
    public final ViewGroup rootContainer;
    public final IClassCallback callback;
    public final Activity activity;

    public VlogReviewController(final Activity activity, final ViewGroup rootView, final IClassCallback callback2) {
        this.activity = activity;
        this.rootContainer = rootView;
        this.callback = callback2;
        // From here on the callback holds a reference to this controller.
        callback2.canControl(this);
    }

    /**
     * True only while the inflated overlay is attached; onDestroy's removeAllViews detaches it, so
     * this turns false after teardown.
     */
    @Override
    public final boolean isShowVlog() {
        return vlogView != null && vlogView.getParent() != null;
    }

    /**
     * Returns false and does nothing when the overlay is not attached; otherwise it goes back to
     * role selection with the saved data.
     */
    @Override
    public final boolean isVlogAgain() {
        if (!this.isShowVlog()) {
            return false;
        }

        // Replay the saved response and keep a fresh copy for the next round
        this.reviewResponse = this.savedResponse;
        this.savedResponse = (VLogReviewResponse) ObjectCloner.deepCopy(this.reviewResponse);
        this.showRoleSelection();
        return true;
    }

    /**
     * Consumes back only while the overlay is attached, tearing it down; false lets the host
     * handle back as usual.
     */
    @Override
    public final boolean onVlogBackPress() {
        if (!isShowVlog()) {
            return false;
        }

        onDestroy();
        return true;
    }

    @Override
    public final void onDestroy() {
        if (player != null) {
            player.releaseVideos();
        }
        // Releases each registered player by its key, then clears the map.
        if (VideoPlayerManager.instances.size() > 0) {
            final Set set = VideoPlayerManager.instances.entrySet();
            for (final Object o : set) {
                final Map.Entry entry = (Map.Entry) o;
                VideoPlayerManager.release((String) entry.getKey());
            }
        }
        VideoPlayerManager.instances.clear();

        // Cancels the list request still pending from the last config.
        if (requestHolder != null) {
            if (requestHolder.call != null) {
                requestHolder.call.cancel();
            }
        }

        // Removing the views makes isShowVlog false. Immersive mode, which vlogReviewConfig turned
        // off, is turned back on.
        this.rootContainer.removeAllViews();
        ImmersiveModeHelper.setImmersive(activity, true);
    }

    @Override
    public final void vlogReviewRemove() {
        onDestroy();
    }

    /**
     * Acts only on the last page; earlier pages return at once. For example, with 5 items, pages 0
     * to 3 return and page 4 goes on. If the item fetched here belongs to the chosen role and is
     * marked for repeat reading, completion waits until its recording has finished. Otherwise the
     * review completes once the item has isShowNext set.
     */
    public final void checkAutoAdvance() {
        if (pageIndex < itemList.size() - 1) {
            return;
        }
        final VLogReviewResponse.VLogReviewItem lastItem = (VLogReviewResponse.VLogReviewItem) ListUtils.getItemAt(1, itemList);
        if (lastItem.roleId == selectedRole.id && lastItem.isRepeatReading) {
            if (lastItem.isRecordFinish) {
                reportReviewComplete();
            }
        } else if (lastItem.isShowNext) {
            reportReviewComplete();
        }
    }

    /**
     * Returns true when the response is missing or has no items or no roles, after recording a
     * tracking event and showing a toast; callers stop there.
     */
    public final boolean isDataInvalid() {
        // 数据异常打印插桩 过滤掉数据为空的
        if (reviewResponse == null
            || reviewResponse.itemList == null || reviewResponse.itemList.size() == 0
            || reviewResponse.roleList == null || reviewResponse.roleList.size() == 0) {
            AnalyticsTracker.trackVlogReviewSecond("checkNullData");
            Toast.makeText(activity, "数据显示异常~", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Needs currentItem to be set. For example, with an end time of 3000 ms, a position of 1200 ms
     * re-enables playback and hides the pause tip, while a position of 0 or 3000 changes nothing.
     */
    public final void updatePlayEnable() {
        if (currentPlayTime > 0 && currentPlayTime < currentItem.longEndTime) {
            player.setPlayEnable(true);
            player.setShowPauseTips(false);
        }
    }

    /**
     * Posts a progress event with backType 0 (startReview posts 1), fades the role panel in over
     * 200 ms and hides the player.
     */
    public final void showRoleSelection() {
        if (isDataInvalid()) {
            return;
        }
        final VEProgressBean veProgressBean = new VEProgressBean();
        veProgressBean.backType = 0;
        org.greenrobot.eventbus.EventBus.getDefault().post(veProgressBean);
        roleParent.setVisibility(View.VISIBLE);
        ViewAnimations.animateAlpha(roleParent, 200, 0f, 1f);
        playerParent.setVisibility(View.GONE);
        final List<VLogReviewResponse.RoleListDTO> roleList = this.reviewResponse.roleList;
        final Context context = activity;
        final VlogRoleListAdapter VlogRoleListAdapter = new VlogRoleListAdapter(context, roleList);
        int spanCount = 0;
        int itemDecorationSpace = 0;
        // Margins, panel height, column count and extra spacing depend on the number of roles: one
        // role uses one column, two use two, three use three, and four or more use two columns in
        // a taller panel. An empty role list never reaches this point, because isDataInvalid
        // returns first.
        if (this.reviewResponse.roleList.size() == 1) {
            ((RelativeLayout.LayoutParams) titleText.getLayoutParams()).topMargin = DpConverter.toPx(context, 40);
            ((RelativeLayout.LayoutParams) roleListView.getLayoutParams()).topMargin = DpConverter.toPx(context, 40);
            ((RelativeLayout.LayoutParams) roleChooseParent.getLayoutParams()).height = DpConverter.toPx(context, 280);
            spanCount = 1;
            itemDecorationSpace = DpConverter.toPx(context, 112);

        } else if (this.reviewResponse.roleList.size() == 2) {
            ((RelativeLayout.LayoutParams) titleText.getLayoutParams()).topMargin = DpConverter.toPx(context, 40);
            ((RelativeLayout.LayoutParams) roleListView.getLayoutParams()).topMargin = DpConverter.toPx(context, 40);
            ((RelativeLayout.LayoutParams) roleChooseParent.getLayoutParams()).height = DpConverter.toPx(context, 280);
            spanCount = 2;
            itemDecorationSpace = DpConverter.toPx(context, 42);

        } else if (this.reviewResponse.roleList.size() == 3) {
            ((RelativeLayout.LayoutParams) titleText.getLayoutParams()).topMargin = DpConverter.toPx(context, 24);
            ((RelativeLayout.LayoutParams) roleListView.getLayoutParams()).topMargin = DpConverter.toPx(context, 40);
            ((RelativeLayout.LayoutParams) roleChooseParent.getLayoutParams()).height = DpConverter.toPx(context, 280);
            spanCount = 3;
            itemDecorationSpace = DpConverter.toPx(context, 0);

        } else if (this.reviewResponse.roleList.size() >= 4) {
            ((RelativeLayout.LayoutParams) titleText.getLayoutParams()).topMargin = DpConverter.toPx(context, 24);
            ((RelativeLayout.LayoutParams) roleListView.getLayoutParams()).topMargin = DpConverter.toPx(context, 16);
            ((RelativeLayout.LayoutParams) roleChooseParent.getLayoutParams()).height = DpConverter.toPx(context, 296);
            spanCount = 2;
            itemDecorationSpace = DpConverter.toPx(context, 41);

        }

        // spanCount is at least 1 here, since every non-empty role count matches one of the
        // branches.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        roleListView.setLayoutManager(gridLayoutManager);
        roleListView.setAdapter(VlogRoleListAdapter);

        // Space left beside the columns is the screen width, minus the list margin on both sides,
        // minus one item width per column. For example, a 1080 px screen with a 40 px margin and
        // 300 px items in 2 columns leaves 1080 - 80 - 600 = 400 px for the decoration.
        final int contentWidth = DpConverter.getDisplayMetrics(context).widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.media_vlog_role_list_margin) * 2;
        final int totalItemWidth = context.getResources().getDimensionPixelOffset(R.dimen.media_vlog_role_item_width) * spanCount;
        final int remainingSpace = contentWidth - totalItemWidth;
        // The previous decoration is removed first, so repeated calls such as those from
        // isVlogAgain do not stack spacing.
        if (this.itemDecoration != null) {
            roleListView.removeItemDecoration(itemDecoration);
        }
        this.itemDecoration = new GridSpaceItemDecoration(spanCount, 0, remainingSpace, itemDecorationSpace);
        roleListView.addItemDecoration(itemDecoration);

        topBgPreImage.setVisibility(View.VISIBLE);
        topBgReadyImage.setVisibility(View.GONE);

        // A single role is selected for the user and the button is enabled at once. With several
        // roles the button starts disabled, and item clicks go to a DispatchingCallback bound to
        // this controller and the role list.
        if (this.reviewResponse.roleList.size() == 1) {
            final VLogReviewResponse.RoleListDTO uniqueRole = this.reviewResponse.roleList.get(0);
            // A null entry returns before the button is enabled or given its click listener.
            if (uniqueRole == null) {
                return;
            }
            uniqueRole.isSelect = true;
            this.selectedRole = uniqueRole;
            roleButton.setEnabled(true);
            titleText.setText("你将为下方的角色配音");
            topBgPreImage.setImageResource(R.drawable.vlog_review_role_top_text3);
        } else {
            roleButton.setEnabled(false);
            titleText.setText("你想扮演下面哪个角色呢?");
            topBgPreImage.setImageResource(R.drawable.vlog_review_role_top_text1);
            VlogRoleListAdapter.setOnItemClickListener(new DispatchingCallback(18, this, roleList));
        }
        // Each call replaces the button's click listener, so only one startReview is wired to it.
        roleButton.setOnClickListener(v -> startReview());
    }

    /**
     * The role button: the review starts with the chosen role. The video plays sentence by
     * sentence in the pager; it plays muted until the review's guide has been shown once.
     */
    public final void startReview() {
        // Nothing is set up once the activity is finishing or destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        VEProgressBean bean = new VEProgressBean();
        bean.backType = 1;
        org.greenrobot.eventbus.EventBus.getDefault().post(bean);
        ViewAnimations.animateAlpha(roleParent, 200, 1.0F, 0.0F);
        roleParent.setVisibility(View.GONE);
        playerParent.setVisibility(View.VISIBLE);
        itemList = reviewResponse.itemList;
        isInitialized = PreferenceUtils.getBoolean(activity, "vlog_review_guide_show", false);
        player.setUpWithFull(reviewResponse.videoUrl);
        player.setType(ScaleType.TYPE_FULL);
        player.startPlayLogic();
        if (!isInitialized) {
            player.setMute(true);
        }
        // The same listener object receives both progress and status updates from the player.
        VlogReviewProgressListener playerListener = new VlogReviewProgressListener(this);
        player.setGSYVideoProgressListener(playerListener);
        // User swiping is turned off, so pages change only from code.
        viewPager.setUserInputEnabled(false);
        player.setStatusListener(playerListener);
        pagerAdapter = new VlogReviewPagerAdapter(activity, itemList, player, viewPager, selectedRole, this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        // Needs a non-empty itemList; isDataInvalid checks this before the role button is wired.
        currentItem = (VLogReviewResponse.VLogReviewItem) itemList.get(0);
        pageIndex = 0;
        // Unregisters the previous round's page callback, so only one callback tracks the pager.
        if (trackingState != null) {
            viewPager.unregisterOnPageChangeCallback(trackingState);
        }
        trackingState = new VlogPageChangeCallback2(this);
        viewPager.registerOnPageChangeCallback(trackingState);
    }

    /** "Continue" on the last sentence finishes the review. */
    public final void onLastItemClick() {
        reportReviewComplete();
    }

    /** A recording was scored or played back: the review may be over. */
    public final void onStateChanged() {
        checkAutoAdvance();
    }

    /**
     * All playback is stopped before the throttle check, so even a report that is dropped still
     * pauses everything.
     */
    public final void reportReviewComplete() {
        pagerAdapter.myVoicePlayer.releaseVideos();
        pagerAdapter.animRecordPlayer.releaseVideos();
        pagerAdapter.popupPlayer.releaseVideos();
        if (player != null) {
            player.setPlayEnable(false);
            player.setShowPauseTips(false);
            player.onVideoPauseAndCancelSeekResume();
        }
        final long time = System.currentTimeMillis();
        // Drops reports that come too soon after the last one. For example, after a report at 8500
        // ms, a call at 10000 ms returns here, while a call at 11600 ms goes on.
        if (time - lastSubmitTime < 3000L) {
            return;
        }
        final String roundId = this.roundId;
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event_id_", "adult_master_h5_vlog_review_finished_view");
            jsonObject.put("content", roundId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("page_trigger_viptrack", jsonObject);
        // The timestamp is taken after tracking, so the 3 s window starts when the event is sent.
        lastSubmitTime = System.currentTimeMillis();

        // Only items of the chosen role that are marked for repeat reading are included. Each
        // score is cut down to an int, and the three detail scores keep their defaults when an
        // item has no speech details.
        final VlogReviewComplete complete = new VlogReviewComplete();
        complete.roleId = String.valueOf(selectedRole.id);
        final ArrayList<VlogReviewComplete.VlogReviewCompleteItem> infoList = new ArrayList<>();
        complete.info = infoList;
        for (final Object o : this.itemList) {
            final VLogReviewResponse.VLogReviewItem item = (VLogReviewResponse.VLogReviewItem) o;
            if (selectedRole.id != item.roleId || !item.isRepeatReading) {
                continue;
            }
            final VlogReviewComplete.VlogReviewCompleteItem completeItem = new VlogReviewComplete.VlogReviewCompleteItem();
            completeItem.id = String.valueOf(item.id);
            completeItem.score = (int) item.score;
            completeItem.url = item.recordUrl;
            if (item.speechDetailsBean != null) {
                completeItem.completeness = item.speechDetailsBean.getIntegrity();
                completeItem.fluency = item.speechDetailsBean.getFluency();
                completeItem.accuracy = item.speechDetailsBean.getAccuracy();
            }
            infoList.add(completeItem);
        }
        callback.vlogReviewComplete(complete);
    }

    /**
     * Uses the same pause steps as reportReviewComplete, but sends no report.
     */
    @Override
    public void vlogPause() {
        if (player != null) {
            player.setPlayEnable(false);
            player.setShowPauseTips(false);
            player.onVideoPauseAndCancelSeekResume();
        }
    }

    /**
     * Resumes only before the current item's end time, so a sentence that has played to its end
     * stays paused.
     */
    @Override
    public void vlogResume() {
        if (player == null || currentItem == null) {
            return;
        }
        if (player.getCurrentPositionWhenPlaying() < currentItem.longEndTime) {
            player.onVideoResume();
        }
    }

    @Override
    public void setTopProgress(View progressView) {
    }

    @Override
    public void vlogReviewConfig(VLogReviewBean config) {
        AnalyticsTracker.trackVlogReviewSecond("打开vlog review");
        // Does nothing until the container has been laid out with a height, because the player
        // height below is derived from it.
        if (rootContainer.getHeight() <= 0) {
            AnalyticsTracker.trackVlogReviewSecond("mRootView.getHeight() =0");
            return;
        }
        // Clears any earlier overlay and request first. removeAllViews detaches the old view, so
        // the check below inflates the overlay again.
        onDestroy();

        ImmersiveModeHelper.setImmersive(activity, false);

        if (vlogView == null || vlogView.getParent() == null) {
            vlogView = LayoutInflater.from(activity).inflate(R.layout.dk_media_h5view_vlog_review, rootContainer, false);
            rootContainer.addView(vlogView);
        }
        rootContainer.setVisibility(View.VISIBLE);
        playerParent = rootContainer.findViewById(R.id.vlog_review_player_parent);
        roleParent = rootContainer.findViewById(R.id.vlog_review_role_parent);
        playerParent.setVisibility(View.GONE);
        roleParent.setVisibility(View.GONE);
        roleButton = rootContainer.findViewById(R.id.role_btn_tv);

        roleListView = rootContainer.findViewById(R.id.review_role_choose_list);
        titleText = rootContainer.findViewById(R.id.review_title);
        roleChooseParent = rootContainer.findViewById(R.id.review_role_choose_parent);
        topBgPreImage = rootContainer.findViewById(R.id.vlog_review_top_bg_text_pre);
        topBgReadyImage = rootContainer.findViewById(R.id.vlog_review_top_bg_text_ready);
        // Stays disabled until showRoleSelection picks or offers a role.
        roleButton.setEnabled(false);

        player = rootContainer.findViewById(R.id.vlog_review_player);
        viewPager = rootContainer.findViewById(R.id.viewpager);
        // The first child of a ViewPager2 is its internal RecyclerView.
        pagerRecyclerView = (RecyclerView) viewPager.getChildAt(0);

        final View paddingView = rootContainer.findViewById(R.id.vlog_player_padding_view);
        final View paddingViewTop = rootContainer.findViewById(R.id.vlog_player_padding_view_top);
        final View paddingViewBottom = rootContainer.findViewById(R.id.vlog_player_padding_view_bottom);
        final View paddingParent = rootContainer.findViewById(R.id.vlog_player_padding_parent);

        player.setTag("vlog_video_review");
        player.setPlayPosition(0);
        player.setType(ScaleType.TYPE_FULL);
        player.setShowFullAnimation(false);
        player.enableAccurateSeek(true);

        // Screens taller than 16:9 shrink the player and show the bottom padding
        final float H_DIV_W_RATIO = (float) rootContainer.getHeight() / (float) rootContainer.getWidth();
        // For example, a 1080 x 2340 container has a ratio of about 2.17, which is above 16:9
        // (about 1.78), so the player gets 2059 px and the bottom padding 280 px.
        if (H_DIV_W_RATIO > 16F / 9F) {
            player.getLayoutParams().height = (int) (rootContainer.getHeight() * 0.88F);
            paddingViewBottom.getLayoutParams().height = (int) (rootContainer.getHeight() * 0.12F);
            paddingParent.setVisibility(View.VISIBLE);
        } else {
            player.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            paddingViewBottom.setVisibility(View.GONE);
        }
        // Top scrim with three stops whose alpha falls to zero; shape 0 is a rectangle.
        final GradientDrawable topGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null);
        topGradientDrawable.setShape(0);
        final int colorsTop[] = new int[3];
        colorsTop[0] = Color.parseColor("#B0060607");
        colorsTop[1] = Color.parseColor("#60060607");
        colorsTop[2] = Color.parseColor("#00060607");
        topGradientDrawable.setColors(colorsTop);

        // Bottom scrim that runs from transparent at the top to opaque at the bottom.
        final GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null);
        gradientDrawable.setShape(0);
        final int[] colors = new int[4];
        colors[0] = Color.TRANSPARENT;
        colors[1] = Color.parseColor("#60323034");
        colors[2] = Color.parseColor("#a0323034");
        colors[3] = Color.parseColor("#ff323034");
        gradientDrawable.setColors(colors);
        paddingView.setBackground(gradientDrawable);
        paddingViewTop.setBackground(topGradientDrawable);

        player.requestLayout();

        this.roundId = config.roundId;
        final EvaluateSessionManager manager = EvaluateSessionManager.getInstance();
        final String studentId = config.studentId;
        // The evaluation config is applied before the evaluation service is initialised and given
        // its track listener.
        final ConfigInfo configInfo = new ConfigInfo("YOUR_EVALUATE_APP_KEY", studentId);
        ConfigUpdater.applyConfig(configInfo);
        EvaluateService.getService().init(AppContextHolder.context, AppContextHolder.appConfig);
        EvaluateService.setTrakListener(new EvaluateTrackListener(manager));

        if (requestHolder == null) {
            requestHolder = new RetrofitCallHolder();
        }
        final RetrofitCallHolder callHolder = requestHolder;
        final String roundId2 = config.roundId;
        final VlogReviewCallback callback = new VlogReviewCallback(this);
        ParamChecks.requireNotNull(roundId2, "roundId");
        final Context viewContext = AppContextHolder.context;
        final ApiClient builder = ApiClient.getInstance();
        final Retrofit retrofit = builder.retrofit;
        final VlogService api = retrofit.create(VlogService.class);
        final Call call = api.getQingListData(roundId2);
        // The call is stored before it is enqueued, so onDestroy can cancel it; when the call is
        // null the holder is left with null and nothing is sent.
        callHolder.call = call;
        if (call != null) {
            call.enqueue(new VlogListCallback(callback));
        }
    }

}
