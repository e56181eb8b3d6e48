/*
 * Shows a paged, two-column list of courses for one topic and lets the user switch topics or
 * refresh a tapped course's unlock status. `getData` asks for the topic list once, guarded by
 * `isSuccessOne`. A callback built around the presenter returns the reply through the
 * `StudyViewInter` overrides. `getDataSuccess` stores the chosen topic in `topicId` and passes the
 * first course page to `initContentData`. Later pages and topic switches go through
 * `getContentTopicData`, which shares the `page` and `topicId` counters, and `initContentData`
 * advances `page` only after a non-empty page.
 */
package com.cyvonex.app.study.fragment

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melderio.cyvonex.engine.network.response.BaseRequestParams
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.cyvonex.app.framework.fragment.BaseTabFragment
import com.cyvonex.app.study.adapter.TopicContentAdapter
import com.cyvonex.app.study.bean.AllTopicListBean
import com.cyvonex.app.study.bean.TopicCourseBean
import com.cyvonex.app.study.bean.TopicPostBean
import com.cyvonex.app.study.bean.TopicTabBean
import com.cyvonex.app.study.databinding.StudyFragmentStudyBinding
import com.cyvonex.app.study.inter.StudyViewInter
import com.cyvonex.app.study.service.StudyService
import com.cyvonex.vipenglish.commonui.R
import com.cyvonex.vipenglish.commonui.view.ClassicsFooter
import java.lang.ref.WeakReference
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.ApiClient
import unnamed.CourseListCallback
import unnamed.DialogHolder
import unnamed.LoadingDialogUtils
import unnamed.StudyPresenter
import unnamed.TopicListCallback
import unnamed.TopicStatusCallback
import unnamed.ToastUtils2
import unnamed.UserAccountManager

@Route(path = "/class/sub/page")
class StudyFragment : BaseTabFragment(), StudyViewInter ,OnLoadMoreListener{

    private lateinit var binding: StudyFragmentStudyBinding

    private lateinit var presenter: StudyPresenter

    /**
     * Next page to request, starting at 1. Page 1 replaces the adapter items and higher pages
     * append; a topic switch resets it to 1.
     */
    private var page = 1
    /**
     * Stays 0 until a chosen topic arrives or a tab is picked; it is sent with every course-list
     * request.
     */
    private var topicId = 0L
    /**
     * Built on the first tab click from that response's topic list, then reused for every later
     * click.
     */
    private var topicTabDialog: DialogHolder? = null
    private var mCourseBean: TopicCourseBean? = null

    private val loadingDialogUtils = LoadingDialogUtils()

    /**
     * A single empty item, shown before data arrives and restored when the first course page
     * fails.
     */
    private val list = mutableListOf<TopicCourseBean>(TopicCourseBean())
    /**
     * Set after the topic list loads, so the `getData` call made on every `onStart` sends no
     * further request.
     */
    private var isSuccessOne = false
    /**
     * The lazy value is cached even when null, so the adapter stays null if `context` was missing
     * on first access (in `initView`).
     */
    private val contentAdapter: TopicContentAdapter? by lazy {
        context?.let { context ->
            TopicContentAdapter(context) { coursesBean: TopicCourseBean ->
                onCourseItemSelected(coursesBean)
            }
        }
    }

    /**
     * Remembered so `onUserSeen` can later ask the server for this course's unlock status.
     */
    private fun onCourseItemSelected(coursesBean: TopicCourseBean) {
        mCourseBean = coursesBean
    }

    private fun onTopicTabSelected(tabBean: TopicTabBean) {
        // Choosing the current topic again does nothing; otherwise `page` returns to 1 so the
        // reply replaces the list.
        if (topicId == tabBean.id) return
        binding.topicTitleView.text = tabBean.name
        page = 1
        topicId = tabBean.id
        getContentTopicData()
    }

    private fun onTopicTabClick(bean: AllTopicListBean, view: View) {
        // The dialog is created only once, so later clicks show the topic list captured the first
        // time; `bean.topicList` must be non-null.
        if (topicTabDialog == null) {
            topicTabDialog =
                context?.let { DialogHolder(it, R.style.CommonDialogTheme, bean.topicList!!) { topic -> onTopicTabSelected(topic) } }
        }
        topicTabDialog?.show()
    }

    /**
     * Retry after a course-list failure reloads the current topic at the current, unadvanced page.
     */
    private fun onEmptyViewRetryClick(view: View) {
        binding.emptyView.visibility = View.GONE
        getContentTopicData()
    }

    /**
     * Retry for the initial load; `getData` sends nothing once the topic list has loaded.
     */
    private fun onInitRetryClick(view: View) {
        getData()
        binding.emptyView.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Example: page 1 with 10 courses puts 11 items in the adapter (placeholder at index 0) and
     * `page` becomes 2. Page 2 with 10 courses appends to 21 items and `page` becomes 3. An empty
     * page 3 only shows a toast, and `page` stays 3.
     */
    private fun initContentData(courseList: MutableList<TopicCourseBean>?) {
        if (courseList == null||courseList.size == 0) {
            if (page == 1) {
                // An empty first page turns off load-more and shows the no-courses view instead of
                // a retry.
                binding.refreshLayout.setEnableLoadMore(false)
                setEmptyView(true)
            }else {
                ToastUtils2.show(context,"没有更多啦")
            }
            return
        }
        if (page == 1) {
            // The first page always starts with an empty placeholder item
            courseList.add(0,TopicCourseBean())
            contentAdapter?.setItems(courseList)
            binding.recyclerView.scrollToPosition(0)
        } else if (contentAdapter != null && courseList.size != 0) {
            contentAdapter!!.items.addAll(courseList)
            contentAdapter!!.notifyDataSetChanged()
        }
        page++
    }

    private fun initView() {
        // Load-more stays off until the first successful reply turns it on.
        binding.refreshLayout.setEnableRefresh(false)
        setEnableLoadMore(false)
        val refreshFooter = ClassicsFooter(context)
        binding.refreshLayout.setRefreshFooter(refreshFooter)
        binding.refreshLayout.setFooterHeight(67f)
        binding.refreshLayout.setOnLoadMoreListener(this)

        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With `GAP_HANDLING_NONE`, the staggered grid does not move items between spans to close
        // gaps.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = contentAdapter

        contentAdapter?.setItems(list)

        // Type 0 with a retry button that reruns `getData`, used when the topic list fails.
        binding.emptyView
                .setCommonType(0)
                .setRightClickListener { view -> onInitRetryClick(view) }
                .build()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the `isSuccessOne` check inside makes it a no-op after the first
        // success.
        getData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created on attach so it exists before `onStart` calls `getData`; the view is held weakly
        // so the presenter does not keep the fragment alive.
        presenter = StudyPresenter(context)
        presenter.view = WeakReference(this)
    }

    /**
     * 加载Tob数据
     */
    fun getData() {
        if (!isSuccessOne){
            // The context is cast to `Activity` for the loading dialog.
            loadingDialogUtils.show(context as Activity?)
            ApiClient.getInstance().retrofit.create(StudyService::class.java)
                .getTopicList(UserAccountManager.getInstance(presenter.context).getUserId())
                .enqueue(TopicListCallback(presenter))
        }
    }

    override fun getDataSuccess(allTopicListBean: AllTopicListBean) {
        setEnableLoadMore(true)
        isSuccessOne = true
        // Hides the empty view and dismisses the loading dialog.
        setLoadingVisibility(true)
        val list = allTopicListBean.topicList
        var topicBean: TopicTabBean? = null
        // Takes the first topic marked `isChoosed`. If none is marked, `topicId` and the topic
        // bar's visibility keep their previous values.
        if (list != null && list.size != 0) {
            for (bean in list) {
                if (bean.isChoosed) {
                    topicBean = bean
                    break
                }
            }
        }
        if (topicBean != null) { //分组Bean中的课程
            binding.linearTopic.visibility = View.VISIBLE
            binding.topicTitleView.text = topicBean.name
            topicId = topicBean.id
        }
        val courseList = allTopicListBean.courseList
        initContentData(courseList)
        // Re-set on each success, so the listener uses the latest response.
        binding.linearTopic.setOnClickListener{ view: View ->
            onTopicTabClick(
                    allTopicListBean,
                    view
            )
        }
    }

    override fun getDataField(msg: String?) {
        // After a failure, load-more stays off. The empty view offers retry (type 0) when the
        // system reports an available network, and type 2 otherwise.
        setEnableLoadMore(false)
        var networkAvailable = false
        //获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        context?.let {
            val connectivityManager = it.
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            //获取网络连接管理的对象
            val info = connectivityManager.activeNetworkInfo
            if (info != null && info.isAvailable) {
                networkAvailable = true
            }
        }
        if (networkAvailable) {
            binding.emptyView.setCommonType(0)
        } else {
            binding.emptyView.setCommonType(2)
        }
        setLoadingVisibility(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getContentTopicData()
    }

    /**
     * 加载话题下的课程
     */
    fun getContentTopicData() {
        // The loading dialog appears only when the empty view is showing, as with a retry from an
        // error screen; during load-more the refresh footer is shown instead.
        if (binding.emptyView.visibility != View.GONE){
            loadingDialogUtils.show(context as Activity?)
        }
        val service = ApiClient.getInstance().retrofit.create(StudyService::class.java)
        // Requests 10 courses for `page` of `topicId`.
        service.getCourseListByTopicId(page, 10, UserAccountManager.getInstance(presenter.context).getUserId(), topicId)
            .enqueue(CourseListCallback(presenter))
    }

    override fun getContentTopicSuccess(tabTopicBean: AllTopicListBean) {
        setEnableLoadMore(true)
        // Ends the footer's load-more state before the new items are applied.
        binding.refreshLayout.finishLoadMore()
        setLoadingVisibility(true)
        initContentData(tabTopicBean.courseList)
    }

    override fun getContentTopicField() {
        binding.refreshLayout.finishLoadMore()
        setEnableLoadMore(false)
        // If page 1 fails, the placeholder list is restored and a retry view is shown. Later pages
        // only show a toast, and since `page` was not advanced, the next load-more requests the
        // same page again.
        if (page == 1) {
            contentAdapter?.setItems(list)
            setLoadingVisibility(false)
            setEmptyView(false)
        } else {
            ToastUtils2.show(context, "网络超时，请稍后重试")
        }
    }

    override fun getTopicStateSuccess(topicCourseBean: TopicCourseBean) {
        // Cleared so the next tab return does not ask for this course again.
        mCourseBean = null
        if (contentAdapter == null) return
        val items = contentAdapter!!.items
        if (items == null || items.size == 0) return
        // Scans items in order for a matching `courseId`. The first match with a different status
        // is updated, that single row is redrawn, and the scan stops; a match whose status is
        // unchanged does not stop the scan.
        for (i in items.indices) {
            val coursesBean = items[i] ?: continue
            val courseId = coursesBean.courseId
            val unlockStatus = coursesBean.unlockStatus
            //匹配更新数据
            if (courseId != topicCourseBean.courseId) continue
            if (unlockStatus != topicCourseBean.unlockStatus) {
                coursesBean.unlockStatus = topicCourseBean.unlockStatus
                contentAdapter!!.notifyItemChanged(i)
                break
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent container.
        binding = StudyFragmentStudyBinding.inflate(inflater)
        return binding.root
    }

    fun setEmptyView(isEmpty: Boolean) {
        binding.emptyView!!.visibility = View.VISIBLE
        // `true` shows type 1 with a no-courses message and the right-button setting, with no
        // retry. `false` shows type 0 with a retry that reloads the topic.
        if (isEmpty) {
            binding.emptyView!!
                    .setCommonType(1)
                    .setErrorText("这里没有课程，看看其他话题吧")
                    .setRightBtnVisibility()
                    .build()
        } else {
            binding.emptyView!!
                    .setCommonType(0)
                    .setRightClickListener { view: View -> onEmptyViewRetryClick(view) }
                    .build()
        }
    }

    /**
     * 设置加载更多
     */
    fun setEnableLoadMore(enable: Boolean) {
        binding.refreshLayout.setEnableLoadMore(enable)
    }

    /**
     * `true` hides the empty view and `false` shows it; in both cases a showing loading dialog is
     * dismissed.
     */
    fun setLoadingVisibility(isSuccess: Boolean) {
        val visibility: Int
        visibility = if (isSuccess) View.GONE else View.VISIBLE
        binding.emptyView!!.visibility = visibility
        val dialog = loadingDialogUtils.dialog
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }

    /**
     * 切换回该页时刷新所选课程的解锁状态
     */
    override fun onUserSeen(isTabChange: Boolean) {
        super.onUserSeen(isTabChange)
        // Runs only on a tab change and only after a course was tapped. The request bean is
        // wrapped as the `body` of `BaseRequestParams`, serialized with Gson, and posted as UTF-8
        // JSON.
        if (isTabChange&&mCourseBean!=null) {
            val courseBean = mCourseBean!!
            val service = ApiClient.getInstance().retrofit.create(StudyService::class.java)
            val bean = TopicPostBean(
                courseBean.classId,
                courseBean.courseId,
                courseBean.outlineId,
                UserAccountManager.getInstance(presenter.context).getUserId()
            )
            val params = BaseRequestParams<TopicPostBean>()
            params.body = bean
            val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(params)
            )
            service.getTopicCourseStatus(body).enqueue(TopicStatusCallback(presenter))
        }
    }

}
