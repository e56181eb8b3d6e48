/*
 * Shows a paged feed of vlog records in a ViewPager2 and plays only the page whose needPlay flag
 * is set. The presenter is created in onAttach and fetches pages through loadVlogList; it calls
 * back into addMessage, which appends to dataList, advances curServerPage and notifies the
 * adapter. Changing pages moves needPlay from the old record to the new one, rebinds both holders,
 * and starts another load near the end of the list. initView must run before initData because the
 * load and its callbacks use the adapter and loadMoreHelper. Playback pauses on pause or hide and
 * resumes on seen, and onDestroy releases the shared player state.
 */
package com.cyvonex.app.home.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvonex.app.commonbus.bean.VLogItemBean
import com.cyvonex.app.framework.fragment.BaseTabFragment
import com.cyvonex.app.home.databinding.MHomeFragmentHomeBinding
import com.cyvonex.app.media.R
import com.cyvonex.app.media.media.player.IjkVlogPlayer
import com.cyvonex.app.media.vlogmedia.adapter.VlogListPagerAdapter
import com.cyvonex.app.media.vlogmedia.inter.IVlogMediaViewInter
import java.lang.ref.WeakReference
import unnamed.ScaleConfig
import unnamed.SubtitleManager
import unnamed.FloatInterpolator
import unnamed.LoadMoreTouchHandler
import unnamed.PreferenceHelper
import unnamed.VlogMediaPresenter
import unnamed.AnalyticsTracker
import unnamed.VideoPlayerManager
import unnamed.VlogPreDrawListener
import unnamed.LoadMoreTouchListener
import unnamed.CollectionUtils2
import unnamed.DialogUtils3
import unnamed.IterableUtils

@Route(path = "/app/home/page")
class VLogFlowFragment : BaseTabFragment(), IVlogMediaViewInter {
    private lateinit var binding: MHomeFragmentHomeBinding
    /**
     * Backing list handed to the adapter; positions in it match pager positions.
     */
    private val dataList: MutableList<VLogItemBean.RecordsBean> = ArrayList()
    /**
     * Page number of the last loaded batch; the next request asks for this plus one.
     */
    private var curServerPage = 0
    /**
     * Current pager position, or -1 when the next onPageSelected should only record the position.
     */
    var curPos = -1
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: VlogListPagerAdapter

    private var isRefreshing: Boolean = false
    lateinit var loadMoreHelper: LoadMoreTouchHandler
    private lateinit var presenter: VlogMediaPresenter
    /**
     * One-based count of the deepest page reached, reported when the fragment is destroyed.
     */
    private var maxPos = 1
    private fun checkLayout() {
        // Each call registers a new VlogPreDrawListener; addMessage calls this after every
        // non-empty batch.
        recyclerView.viewTreeObserver.addOnPreDrawListener(
                VlogPreDrawListener(this)
        )
    }

    private fun initData() {
        // These flags stay set while the list is active and are restored in onDestroy.
        IjkVlogPlayer.canRelease = false
        ScaleConfig.vlogListActive = true
        curServerPage = 0

        showLoading()
        loadMore(true)
        // The guide appears only once, because the preference defaults to true and is written
        // false right after the dialog is shown.
        if (PreferenceHelper.getBoolean(requireContext(), "vlog_list_guide", true)) {
            val layout = LayoutInflater.from(requireContext()).inflate(R.layout.media_vlog_list_guide,
                null)
            val dialog: Dialog? = DialogUtils3.showCustomDialog(requireContext(), layout)
            layout.setOnClickListener { dismissGuide(this, dialog, it) }
            PreferenceHelper.putBoolean2(requireContext(), "vlog_list_guide", false)
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val context: Context = requireContext()
        IjkVlogPlayer.sVerticalType = 0

        adapter = VlogListPagerAdapter(context, dataList, presenter)
        binding.vlogListViewpager.adapter = adapter
        // Keeps one neighbouring page on each side laid out, so the next video's holder exists
        // before the user swipes.
        binding.vlogListViewpager.offscreenPageLimit = 1

        // Relies on ViewPager2's first child being its internal RecyclerView, which is needed to
        // look up holders by position.
        recyclerView = binding.vlogListViewpager.getChildAt(0) as RecyclerView
        recyclerView.setHasFixedSize(true)
        // With a cache size of 0, holders that leave the screen are not kept in the view cache.
        recyclerView.setItemViewCacheSize(0)
        val itemAnimator = recyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // Turns off the change crossfade, so notifyItemRangeChanged and rebinding do not
            // animate the player view.
            itemAnimator.supportsChangeAnimations = false
        }
        binding.vlogListViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Once scrolling settles, all holders are rebound so their play state matches
                    // needPlay.
                    adapter.rebindHolders()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The first selection after start or refresh only records the position, and
                // nothing is paused or played.
                if (curPos == -1) {
                    curPos = position
                    return
                }
                if (dataList.size == 0) {
                    return
                }

                if (curPos == position) {
                    return
                }
                // Moving to position 4 while maxPos is 3 makes maxPos 5; moving back never lowers
                // it.
                maxPos = Math.max(maxPos.toDouble(), (position + 1).toDouble()).toInt()

                val lastPos: Int = curPos
                curPos = position
                // Only the new record is marked playable, and both holders are rebound so the old
                // one stops and the new one starts.
                dataList[lastPos].needPlay = false
                dataList[curPos].needPlay = true
                updateVideo(lastPos)
                updateVideo(curPos)
                // With 20 items, reaching position 15 leaves 5 ahead, which is under 6, so the
                // next page is prefetched without the user flag.
                if (dataList.size - curPos < 6) {
                    loadMore(false)
                }
            }
        })

        recyclerView.setOnTouchListener(LoadMoreTouchListener(this))

        // When the handler asks for more, the next server page is requested with the user flag
        // set.
        loadMoreHelper = LoadMoreTouchHandler(binding.vlogListViewpager, binding.vlogListLoading) { loadFirstPage(this) }

        // Sums up the time the page is resumed and reports it in hours together with the deepest page reached
        lifecycle.addObserver(object : LifecycleEventObserver {

            // Timestamp of the last ON_RESUME; 0 until the first resume.
            var resumeTime: Long = 0
            var accumulatedTime: Long = 0

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    resumeTime = System.currentTimeMillis()
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    // A pause before any resume adds nothing.
                    if (resumeTime > 0) {
                        accumulatedTime += System.currentTimeMillis() - resumeTime
                    }
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // Converts ms to hours rounded to three decimals; 5,400,000 ms gives
                    // 1000*5400000/3600000 = 1500, rounded and divided by 1000, which is 1.5.
                    val hours = Math.round((1000 * accumulatedTime / 3600000f)) / 1000f
                    AnalyticsTracker.trackFlowView(hours, maxPos)
                }
            }
        })

    }

    private fun loadMore(isUserLoadMore: Boolean) {
        // Always requests the page after curServerPage, both for prefetch and for a user pull.
        presenter.loadVlogList((curServerPage + 1).toLong(), isUserLoadMore)
    }

    private fun updateVideo(curPos: Int) {
        // Only a holder currently attached at that position is rebound. Otherwise nothing happens,
        // including for index -1.
        val holder = recyclerView.findViewHolderForAdapterPosition(curPos)
        if (holder is VlogListPagerAdapter.MyHolder) {
            adapter.bindHolder(holder, curPos, dataList[curPos])
        }
    }

    /**
     * Loads delivered through this overload never auto-advance the pager.
     */
    override fun addMessage(list: MutableList<VLogItemBean.RecordsBean>) {
        addMessage(list, false)
    }

    override fun finishLoadMore(isAnim: Boolean) {
        // Clearing the flag lets refreshData accept the next tap.
        isRefreshing = false
        loadMoreHelper.reset(isAnim)
    }

    override fun getPager(): ViewPager2 {
        return binding.vlogListViewpager
    }

    override fun hideLoading() {
        binding.vlogCenterLoading.visibility = View.GONE
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter exists before onViewCreated, because initView passes it to the adapter.
        presenter = VlogMediaPresenter(context, IterableUtils.toList(dataList))
        // The presenter holds the fragment only weakly, and onDetach detaches it.
        presenter.viewReference = WeakReference(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = MHomeFragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the flags set in initData and releases the shared video and subtitle managers.
        IjkVlogPlayer.canRelease = true
        ScaleConfig.vlogListActive = false
        VideoPlayerManager.releaseAll()
        SubtitleManager.release()
    }

    override fun onDetach() {
        super.onDetach()
        // Stops pending presenter work before the view reference is dropped.
        presenter.unsubscribeAll()
        presenter.detachView()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the visible page's player but leaves lastPlaying unchanged.
        val holder = recyclerView.findViewHolderForAdapterPosition(
                binding.vlogListViewpager.currentItem
        )
        if (holder is VlogListPagerAdapter.MyHolder) {
            holder.player.onVideoPause()
        }
    }

    override fun onUserHide(isTabChange: Boolean) {
        super.onUserHide(isTabChange)
        val isResumed = isResumed
        val isVisible = isVisible
        val isHidden = isHidden
        val userVisibleHint = userVisibleHint
        val pager = binding.vlogListViewpager
        val currentItem = pager.currentItem
        val holder = recyclerView.findViewHolderForAdapterPosition(
                binding.vlogListViewpager.currentItem
        )
        holder.toString()
        if (holder is VlogListPagerAdapter.MyHolder) {
            // Whether the video was playing is recorded before pausing, so onUserSeen resumes only
            // videos the user had running.
            lastPlaying = holder.player.gsyVideoManager.isPlaying
            holder.player.onVideoPause()
        }
    }

    override fun onUserSeen(isTabChange: Boolean) {
        super.onUserSeen(isTabChange)
        val isResumed = isResumed
        val isVisible = isVisible
        val isHidden = isHidden
        val userVisibleHint = userVisibleHint
        if (lastPlaying) {
            val holder = recyclerView.findViewHolderForAdapterPosition(
                    binding.vlogListViewpager.currentItem
            )
            if (holder is VlogListPagerAdapter.MyHolder) {
                holder.player.onVideoResume()
                // Re-reads the state after resuming, so a resume that did not start playback
                // leaves lastPlaying false.
                lastPlaying = holder.player.gsyVideoManager.isPlaying
            }
        }
    }

    private var lastPlaying = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun refreshData() {
        val currentClickTime: Long = System.currentTimeMillis()
        // Taps within 300 ms of the last accepted one are ignored. The timestamp lives in the
        // companion, so it is shared by every instance and is updated even when a refresh is
        // already running.
        if (currentClickTime - lastTabClickTime >= MIN_CLICK_DELAY) {
            lastTabClickTime = currentClickTime
            if (isRefreshing) {
                return
            }
            isRefreshing = true
            val lastSize = dataList.size
            if (VideoPlayerManager.instances.size > 0) {
                val entries = VideoPlayerManager.instances.entries
                // Pauses every player registered with VideoPlayerManager that has a listener,
                // before the records are cleared.
                for ((key) in entries as Set<Map.Entry<String, *>>) {
                    if (VideoPlayerManager.getInstance(key).listener() != null) {
                        VideoPlayerManager.getInstance(key).listener().onVideoPause()
                    }
                }
            }
            // Resetting curPos and curServerPage makes the reload start from page 1, and the first
            // selection afterwards is only recorded.
            curPos = -1
            curServerPage = 0
            adapter.holderPositions.clear()

            val size: Int = adapter.records.size
            if (size > 0) {
                // The removal is announced with the old size so the pager drops every page before
                // the reload arrives.
                adapter.records.clear()
                adapter.notifyItemRangeRemoved(0, size)
            }

            showLoading()
            loadMore(true)
        }
    }

    override fun showLoading() {
        binding.vlogCenterLoading.visibility = View.VISIBLE
    }

    override fun updateMessage(bean: VLogItemBean.RecordsBean?) {
        if (bean == null) {
            return
        }
        val indexOf = dataList.indexOf(bean)
        updateVideo(indexOf)
    }

    override fun addMessage(records: List<VLogItemBean.RecordsBean>, useByUser: Boolean) {
        // Cleared before the empty check, so an empty reply still allows another refresh.
        isRefreshing = false
        if (CollectionUtils2.isEmpty(records)) {
            return
        }
        val isEmpty = dataList.size == 0
        val isResumed = isResumed
        val isVisible = isVisible
        val isHidden = isHidden
        val userVisibleHint = userVisibleHint
        // Only the first batch into an empty list gets autoplay on its first record, and only
        // while the fragment is visible.
        if (isEmpty && isVisible) {
            records[0].needPlay = true
        }
        val oldIndex: Int = dataList.size
        dataList.addAll(records)
        // curServerPage is taken from the current field of the record that elementFromEnd(1,
        // dataList) returns, so the next loadMore asks for the page after it.
        curServerPage = (FloatInterpolator.elementFromEnd(1, dataList) as VLogItemBean.RecordsBean).current
        adapter.notifyItemRangeInserted(oldIndex, records.size)
        // The new range is also marked changed, so newly bound holders pick up needPlay.
        adapter.notifyItemRangeChanged(oldIndex, records.size)
        checkLayout()
        if (loadMoreHelper.loadMoreRequested) {
            loadMoreHelper.reset(false)
        }
        if (useByUser) {
            // If the user was on the last old page, the pager advances onto the first new record.
            // For example, with 10 old items and the user at position 9, it moves to 10.
            if (binding.vlogListViewpager.currentItem == oldIndex - 1) {
                requireActivity().runOnUiThread { scrollToNextPage(this) }
            }
        }
    }

    companion object {
        const val TAG = "VLogFlowFragment"
        private var lastTabClickTime: Long = 0
        const val MIN_CLICK_DELAY = 300L

        private fun loadFirstPage(fragment: VLogFlowFragment) {
            fragment.loadMore(true)
        }

        private fun scrollToNextPage(fragment: VLogFlowFragment) {
            val pager = fragment.binding.vlogListViewpager
            // Moves one page forward using ViewPager2's default smooth scroll.
            pager.setCurrentItem(
                pager.currentItem + 1
            )
        }

        private fun dismissGuide(fragment: VLogFlowFragment, dialog: Dialog?, view: View?) {
            val context: Context = fragment.requireContext()
            // The view argument is unused; any tap on the guide closes its dialog.
            DialogUtils3.dismissDialog(context, dialog)
        }
    }

    override fun getBackBtn(): View? {
        // This page has no back button.
        return null
    }
}
