/*
 * Shows a paged list of the signed-in user's topic course history. Pages are loaded through the
 * presenter and shown by a TopicHistoryAdapter inside a refresh layout that only loads more.
 * onStart starts the first load until a result has arrived. Each successful page is merged into
 * the adapter's items and moves pageIndex forward. A failure shows the error view on the first
 * page and a toast on later ones. While pendingCourse is set, onResume asks the service for that
 * course's status, and getTopicStateSuccess writes the returned unlock status into the matching
 * item.
 */
package com.cyvonex.app.study.topichistory.activity;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melderio.cyvonex.engine.base.mvp.MVPBaseActivity;
import com.melderio.cyvonex.engine.network.response.BaseRequestParams;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.cyvonex.app.commonbus.view.CommonErrorView;
import com.cyvonex.app.study.R;
import com.cyvonex.app.study.bean.TopicCourseBean;
import com.cyvonex.app.study.bean.TopicPostBean;
import com.cyvonex.app.study.service.StudyService;
import com.cyvonex.app.study.topichistory.adapter.TopicHistoryAdapter;
import com.cyvonex.app.study.topichistory.holder.StudyDataHolder;
import com.cyvonex.app.study.topichistory.inter.TopicHistoryInter;
import com.cyvonex.vipenglish.commonui.view.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.AppContextHolder;
import unnamed.BasePresenter;
import unnamed.FormatUtils;
import unnamed.LoadingDialogHelper;
import unnamed.SystemBarInsetListener;
import unnamed.ToastUtils2;
import unnamed.TopicCourseStatusCallback;
import unnamed.TopicHistoryItemListener;
import unnamed.TopicHistoryPresenter;
import unnamed.UserAccountManager;

/**
 * Registers the screen with ARouter under this path so other modules can open it by path.
 */
@Route(path = "/study/topic/history")
public class TopicHistoryActivity extends MVPBaseActivity<TopicHistoryInter, TopicHistoryPresenter> implements TopicHistoryInter, OnLoadMoreListener {
    public CommonErrorView errorView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public TopicHistoryAdapter adapter;
    /**
     * The course whose status onResume re-queries while this is non-null; getTopicStateSuccess
     * clears it once a status arrives.
     */
    public TopicCourseBean pendingCourse;
    public LoadingDialogHelper loadingHelper;

    /**
     * The next page to request, starting at 1. It rises by one after each successful page that
     * does not end with a type 2 item. The value 1 marks the first page in both result callbacks.
     */
    public int pageIndex = 1;
    /**
     * Set by the first successful result. Until then onStart reloads, and getDataSuccess chooses
     * between the list and the empty state. A failure leaves it false, so the next onStart tries
     * again.
     */
    public boolean dataLoaded = false;

    @Override
    public final void initView() {
        // initData and every callback use the fields filled here, so this must run before them.
        refreshLayout = findViewById(R.id.topic_history_view_refreshlayout);
        recyclerView = findViewById(R.id.topic_history_view_recy);
        errorView = findViewById(R.id.topic_history_view_error);
        LinearLayoutCompat linearLayout = findViewById(R.id.topic_history_view_linear);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(linearLayout, new SystemBarInsetListener(0));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new TopicHistoryPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.study_activity_topic_history;
    }

    @Override
    public final void initData() {
        // Pull-to-refresh is off; only load-more at the bottom fetches further pages, through
        // onLoadMore.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setFooterHeight(67);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final void getDataSuccess(List<TopicCourseBean> data) {
        // Only the first successful response decides between the list and the empty state; later
        // pages skip this.
        if (!dataLoaded) {
            if (pageIndex == 1 && (data == null || data.isEmpty())) {
                setContentVisible(false);
                showEmptyOrError(true);
            } else {
                setContentVisible(true);
            }
            dataLoaded = true;
        }
        // Ends the footer's loading state on every success, including an empty one.
        refreshLayout.finishLoadMore();
        // The adapter is created lazily on the first response, so it is null until some data
        // arrives.
        if (adapter == null) {
            adapter = new TopicHistoryAdapter(this, recyclerView);
            recyclerView.setAdapter(adapter);
            adapter.setOnClickItemListener(new TopicHistoryItemListener(this));
        }

        // Empty data changes nothing beyond this point, and pageIndex does not advance.
        if (data == null || data.size() == 0) {
            return;
        }

        final TopicCourseBean lastItem = (TopicCourseBean) FormatUtils.getFromEnd(1, data);
        // A last item of type 2 marks the end of the history. It is removed, a "no more" toast
        // appears, the rest of this response is not added to the adapter, and pageIndex stays put.
        if (lastItem.getType() == 2) {
            //最后一个item就是已经加载完了
            data.remove(data.size() - 1);
            ToastUtils2.show(this, "" + "没有更多啦");
        } else {
            // page counts the pages already received, so it is 0 for the first page.
            int page = pageIndex - 1;
            if (data.size() != 0) {
                ArrayList<TopicCourseBean> items = adapter.items;
                // A later page with rows already shown is merged by position, and is ignored if it
                // is shorter than the shown list. The first page, or an empty adapter, replaces
                // the whole list.
                if (page != 0 && items.size() != 0) {
                    // Only the entries beyond the items already shown are appended
                    if (items.size() <= data.size()) {
                        // For example, with 10 rows shown and 15 returned, subList(10, 15) yields
                        // the five new items. addAll copies them into items, so items does not
                        // depend on data afterwards.
                        List<TopicCourseBean> newItems = data.subList(items.size(), data.size());
                        // start is taken before addAll changes the size.
                        int start = items.size();
                        items.addAll(newItems);
                        // Refresh the study data header in place
                        if (items.size() > 1 && data.size() > 1 && items.get(0).getType() == 1
                                && data.get(0).getType() == 1) {
                            // When both lists begin with a type 1 header and hold more than one
                            // item, the new header replaces the old one. If its holder is on
                            // screen it is rebound directly, so the adapter is not notified for
                            // position 0.
                            items.set(0, data.get(0));
                            // findViewHolderForAdapterPosition returns null when position 0 is not
                            // laid out; in that case nothing is rebound here.
                            RecyclerView.ViewHolder holder = adapter.recyclerView.findViewHolderForAdapterPosition(0);
                            if (holder instanceof StudyDataHolder) {
                                ((StudyDataHolder) holder).bindData(items.get(0), items);
                            }
                        }
                        // Only the appended range is announced, so existing rows keep their state.
                        // With start 10 and five new items, positions 10 to 14 are inserted.
                        if (newItems.size() > 0) {
                            adapter.notifyItemRangeInserted(start, newItems.size());
                        }
                    }
                } else {
                    // Replaces every row and redraws the whole list.
                    items.clear();
                    items.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }
            // Advances after any page that is not the final one, even one that appended nothing.
            pageIndex += 1;
        }
    }

    @Override
    public final void getDataField(String errorMessage) {
        // Ends the footer's loading state and marks the load as failed.
        refreshLayout.finishLoadMore(false);
        // Before any page has succeeded, the error view replaces the content. Afterwards the rows
        // already shown stay, and a toast says the network timed out and to retry later.
        if (pageIndex == 1) {
            setContentVisible(false);
            showEmptyOrError(false);
        } else {
            ToastUtils2.show(this, "网络超时，请稍后重试");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs only while a course is pending, and repeats on every resume until a status arrives.
        TopicCourseBean course = pendingCourse;
        if (course != null) {
            TopicHistoryPresenter topicPresenter = (TopicHistoryPresenter) presenter;
            StudyService service = ApiClient.getInstance().retrofit.create(StudyService.class);
            // The body carries the course's class, course and outline ids plus the user id. It is
            // wrapped in BaseRequestParams.body and sent as UTF-8 JSON, and the callback receives
            // the presenter.
            TopicPostBean postBean = new TopicPostBean(course.getClassId(), course.getCourseId(),
                    course.getOutlineId(), UserAccountManager.getInstance(AppContextHolder.context).getUserId());
            BaseRequestParams<TopicPostBean> params = new BaseRequestParams<>();
            params.body = postBean;
            service.getTopicCourseStatus(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params)))
                    .enqueue(new TopicCourseStatusCallback(topicPresenter));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs on each return to the foreground, so until a result succeeds, each return
        // repeats the load of the current page.
        if (!dataLoaded) {
            loadData();
        }
    }

    public final void loadData() {
        // The helper is created once and reused by later loads.
        if (loadingHelper == null) {
            loadingHelper = new LoadingDialogHelper();
        }
        // Hiding both views leaves only the loading dialog visible; setContentVisible dismisses it
        // when a result arrives.
        errorView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        loadingHelper.show(this);
        ((TopicHistoryPresenter) presenter).loadTopicHistory(pageIndex);
    }

    public final void showEmptyOrError(boolean empty) {
        // The empty state gets no retry listener. The error state picks the data or the network error by
        // current connectivity.
        if (empty) {
            // The empty state's text tells the user they have not studied any parent-child English
            // lesson yet.
            errorView.setCommonType(CommonErrorView.TYPE_DATA_NULL)
                    .setErrorText("你还没有学习过亲子英语课")
                    .build();
        } else {
            // An active, available network shows the failure as a data error; no network, or an
            // unavailable one, shows the network error type.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                errorView.setCommonType(CommonErrorView.TYPE_DATA_ERROR);
            } else {
                errorView.setCommonType(CommonErrorView.TYPE_NET_ERROR);
            }
            // Retry reruns loadData. This branch is reached only from getDataField while pageIndex
            // is 1, so the retry asks for the first page again.
            errorView.setRightClickListener(v -> loadData())
                    .build();
        }
    }

    /**
     * Switches between the list and the error view and dismisses the loading dialog if it is
     * showing. loadingHelper must already exist; loadData creates it before the first request.
     */
    public final void setContentVisible(boolean visible) {
        refreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        errorView.setVisibility(visible ? View.GONE : View.VISIBLE);
        Dialog dialog = loadingHelper.dialog;
        if (dialog != null && dialog.isShowing()) {
            loadingHelper.dialog.dismiss();
        }
    }

    @Override
    public final void getTopicStateSuccess(TopicCourseBean data) {
        pendingCourse = null;
        if (adapter == null || adapter.items == null || adapter.items.size() == 0) {
            return;
        }
        // Updates the first item with the same course id whose unlock status differs, redraws all
        // rows and stops. Items with the same id and an equal status are skipped.
        for (int i = 0; i < adapter.items.size(); i++) {
            final TopicCourseBean item = adapter.items.get(i);
            if (item.getCourseId() == data.getCourseId() && item.getUnlockStatus() != data.getUnlockStatus()) {
                item.setUnlockStatus(data.getUnlockStatus());
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Requests pageIndex, which getDataSuccess advances only after a page that is not the final
     * one.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((TopicHistoryPresenter) presenter).loadTopicHistory(pageIndex);
    }
}
