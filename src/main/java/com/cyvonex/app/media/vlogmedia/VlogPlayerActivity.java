/*
 * A vertical ViewPager2 of vlog videos. The items list belongs to the activity and is handed to
 * both the presenter and VlogListPagerAdapter; addMessage grows it as records arrive. initData
 * either seeds the list from the router-injected vlogList or asks the presenter for page 1, and
 * initView builds the pager, its inner RecyclerView and the load-more handler. While the page is
 * alive it sets the static IjkVlogPlayer.canRelease and ScaleConfig.enabled flags; onDestroy
 * restores them and releases every player and the subtitles.
 */
package com.cyvonex.app.media.vlogmedia;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melderio.cyvonex.engine.base.mvp.MVPBaseActivity;
import com.cyvonex.app.commonbus.bean.VLogItemBean;
import com.cyvonex.app.media.R;
import com.cyvonex.app.media.media.player.IjkVlogPlayer;
import com.cyvonex.app.media.vlogmedia.adapter.VlogListPagerAdapter;
import com.cyvonex.app.media.vlogmedia.inter.IVlogMediaViewInter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityInitHelper;
import unnamed.BasePresenter;
import unnamed.CollectionUtils2;
import unnamed.DelayedStarter;
import unnamed.DialogUtils3;
import unnamed.DpConverter;
import unnamed.ImmersiveModeHelper;
import unnamed.LoadMoreTouchHandler;
import unnamed.PreferenceHelper;
import unnamed.ScaleConfig;
import unnamed.SubtitleManager;
import unnamed.VideoPlayerManager;
import unnamed.VlogLoadMoreListener;
import unnamed.VlogMediaPresenter;
import unnamed.VlogPageChangeCallback;
import unnamed.VlogPagerTouchListener;
import unnamed.VlogPreDrawListener;

@Route(path = "/app/vloglist")
public class VlogPlayerActivity extends MVPBaseActivity<IVlogMediaViewInter, VlogMediaPresenter> implements IVlogMediaViewInter {

    public static final String TAG = "VlogPlayerActivity";
    //sp
    public static final String VLOG_LIST_GUIDE = "vlog_list_guide";

    /**
     * addMessage only appends to this list and notifies the adapter by range from the old size, so
     * the positions of existing records never shift.
     */
    public final ArrayList<VLogItemBean.RecordsBean> items = new ArrayList<>();

    public int selectedPosition = -1;
    /**
     * Reported with the play time by the lifecycle observer when the page is destroyed.
     */
    public int currentPage = 1;
    /**
     * Holds the current field of the last appended record; it is reset to 0 before page 1 is
     * requested.
     */
    public int currentCursor = 0;

    /**
     * Filled from the intent by the ARouter injector; when it is null or empty, initData loads
     * from the presenter instead.
     */
    public ArrayList<VLogItemBean.RecordsBean> vlogList;

    /**
     * Created in initView; addMessage and finishLoadMore reset it so that another load can be
     * requested.
     */
    public LoadMoreTouchHandler loadMoreHelper;

    public View backBtn;
    public ViewPager2 pager;
    public RecyclerView recyclerView;
    public VlogListPagerAdapter adapter;

    @Override
    public final void initData() {
        // Stays false until onDestroy sets it back to true.
        IjkVlogPlayer.canRelease = false;
        ScaleConfig.enabled = true; // 将该页面的scale设置为true

        if (null != vlogList && vlogList.size() > 0) {

            // The injected list's first record is marked needPlay so the adapter starts it rather
            // than only preparing it.
            vlogList.get(0).needPlay = true;
            addMessage(vlogList);

        } else {
            // No injected records: clear the cursor and fetch the first page.
            currentCursor = 0;
            presenter.loadVlogList(1, false);
        }

        // The guide shows only while the preference is missing or true. Any tap on its view closes
        // it, and the flag is written false at once, so later opens skip it.
        if (PreferenceHelper.getBoolean(this, VLOG_LIST_GUIDE, true)) {
            View view = LayoutInflater.from(this).inflate(R.layout.media_vlog_list_guide,null);
            Dialog dialog = DialogUtils3.showCustomDialog(currentActivity,view);
            view.setOnClickListener(v -> DialogUtils3.dismissDialog(this, dialog));
            PreferenceHelper.putBoolean2(this, VLOG_LIST_GUIDE, false);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.media_vlog_player_act;
    }

    @Override
    public final void initView() {

        ActivityInitHelper.init(this);

        if (currentActivity instanceof Activity) {
            ImmersiveModeHelper.setImmersive((Activity) currentActivity, false);
        }

        View progressBar = findViewById(R.id.vlog_list_loading);
        backBtn = findViewById(R.id.vlog_list_back);
        backBtn.setOnClickListener(v -> finish());

        // Height over width above 16:9 picks type 0, e.g. 2340×1080 ≈ 2.17; exactly 16:9, such as
        // 1920×1080, is not greater and picks type 1.
        if (DpConverter.getDisplayMetrics(currentActivity).heightPixels * 1.0f / DpConverter.getDisplayMetrics(currentActivity).widthPixels > 1.77777780f) {
            IjkVlogPlayer.sVerticalType = 0;
        } else {
            IjkVlogPlayer.sVerticalType = 1;
        }
        pager = (ViewPager2) findViewById(R.id.vlog_list_viewpager);

        adapter = new VlogListPagerAdapter(this, items, presenter);
        pager.setAdapter(adapter);
        // Keeps one neighbouring page on each side bound, so the next video is already prepared
        // while paused.
        pager.setOffscreenPageLimit(1);


        // ViewPager2's first child is its internal RecyclerView; it is needed to find holders by
        // adapter position and to attach the touch listener.
        recyclerView = (RecyclerView) pager.getChildAt(0);
        recyclerView.setHasFixedSize(true);
        // With no view cache, holders leaving the screen go back to the pool instead of being kept
        // bound.
        recyclerView.setItemViewCacheSize(0);

        // With change animations off, the notifyItemRangeChanged in addMessage rebinds the same
        // holder in place instead of cross-fading a second one.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // The page callback, touch listener and load-more listener each receive this activity.
        pager.registerOnPageChangeCallback(new VlogPageChangeCallback(this));

        recyclerView.setOnTouchListener(new VlogPagerTouchListener(this));
        loadMoreHelper = new LoadMoreTouchHandler(pager, progressBar, new VlogLoadMoreListener(this));


        // 埋点
        getLifecycle().addObserver(new VlogPlayerActivity$3(this));
    }

    @Override
    public final BasePresenter createPresenter() {
        // initView hands presenter to the adapter, so the presenter must already exist by then; it
        // shares items with the adapter, so both see appended records.
        return new VlogMediaPresenter(this, items);
    }

    @Override
    public final ViewPager2 getPager() {
        return pager;
    }

    @Override
    public final View getBackBtn() {
        return backBtn;
    }

    /**
     * Rebinds only a holder currently attached at that position; pages that are not attached are
     * left to normal binding.
     */
    public final void refreshItem(int position) {
        final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (null != holder) {
            adapter.bindHolder((VlogListPagerAdapter.MyHolder) holder, position, items.get(position));
        }
    }

    /**
     * Appends a page of records. When the list was empty, the first new record is flagged
     * needPlay. For example, with 10 items and 5 new ones, positions 10–14 are reported as
     * inserted and changed.
     */
    @Override
    public final void addMessage(List<? extends VLogItemBean.RecordsBean> messages, boolean needsPlayFirstAfterInsert) {
        if (CollectionUtils2.isEmpty(messages)) {
            return;
        }
        if (items.size() == 0) {
            messages.get(0).needPlay = true;
        }
        final int originalSize = items.size();
        items.addAll(messages);
        // The cursor always follows the last record in the list, not the last one of this page.
        currentCursor = items.get(items.size() - 1).current;

        adapter.notifyItemRangeInserted(originalSize, messages.size());
        adapter.notifyItemRangeChanged(originalSize, messages.size());

        // A new pre-draw listener is registered on every call, so the post-insert work runs once
        // the new pages are laid out.
        recyclerView.getViewTreeObserver().addOnPreDrawListener(new VlogPreDrawListener(this));

        // A pending load-more request is closed here because its data has arrived.
        if (loadMoreHelper.loadMoreRequested) {
            loadMoreHelper.reset(false);
        }

        // 当前停在插入前的最后一项时，在 UI 线程上继续处理
        if (needsPlayFirstAfterInsert && pager.getCurrentItem() == originalSize - 1) {
            // Example: with 10 records before the insert, this runs only when the pager sits on
            // position 9.
            runOnUiThread(new DelayedStarter(this, 6));
        }
    }

    @Override
    public final void updateMessage(VLogItemBean.RecordsBean message) {
        if (null == message) {
            return;
        }
        // Found by equals in items, then its visible holder is rebound.
        int index = items.indexOf(message);
        refreshItem(index);
    }

    @Override
    public final void addMessage(List<VLogItemBean.RecordsBean> messages) {
        // Plain appends never trigger the delayed start at the old last item.
        addMessage(messages, false);
    }

    @Override
    public final void finishLoadMore(boolean isResetWithSuccess) {
        // loadMoreHelper exists only after initView, hence the check.
        if (null != loadMoreHelper) {
            loadMoreHelper.reset(isResetWithSuccess);
        }
    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void onDestroy() {
        // The flags are static and would outlive this page, so they are put back here along with
        // the immersive setting, the players and the subtitles.
        super.onDestroy();
        IjkVlogPlayer.canRelease = true;
        ScaleConfig.enabled = false;// 将该页面的scale设置为false

        VideoPlayerManager.releaseAll();

        if (currentActivity instanceof Activity) {
            ImmersiveModeHelper.setImmersive((Activity) currentActivity, true);
        }
        SubtitleManager.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // recyclerView is null if initView never ran; only the player on the current page is
        // paused.
        if (null != recyclerView) {
            final VlogListPagerAdapter.MyHolder holder = (VlogListPagerAdapter.MyHolder) recyclerView.findViewHolderForAdapterPosition(pager.getCurrentItem());
            if (null != holder) {
                holder.player.onVideoPause();
            }
        }
    }

    public void test(View view) {
    }

}
