/*
 * Hosts the app's home screen as a routed activity with a bottom tab bar and three tab pages that
 * share one container view. onCreate builds each tab view from MainTabConfig, attaches the click
 * listener, then selects the home tab. selectTab recolors the screen and the navigation bar, marks
 * the chosen tab view as selected, then hides the current page and shows or adds the new one in
 * one transaction. getTabFragment resolves each page, using fragmentCache, emptyFragments and
 * currentTab as the state shared between these methods.
 */
package com.cyvonex.app.home

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvonex.app.framework.fragment.BaseTabFragment
import com.cyvonex.app.home.databinding.MHomeActivityHomeBinding
import com.cyvonex.app.home.fragment.EmptySupportFragment
import com.cyvonex.app.home.fragment.VLogFlowFragment
import com.cyvonex.app.home.view.HomeTabItemView
import unnamed.AppRouter
import unnamed.MainTabConfig
import unnamed.RenderViewListener2

@Route(path = "/app/home")
class MainActivity : AppCompatActivity() {

    private lateinit var binding: MHomeActivityHomeBinding

    // 保存fragment
    private val fragmentCache = HashMap<String, Fragment>(TAB_COUNT)
    /**
     * Holds one placeholder per tag, so a tab whose page cannot be built gets the same
     * EmptySupportFragment on every lookup.
     */
    private val emptyFragments = mutableMapOf<String, EmptySupportFragment>()
    /**
     * "-1" means no page is shown yet; it never equals a real tag, so the first selectTab call
     * always runs the full switch.
     */
    private var currentTab = "-1"

    // 按钮点击监听
    private val tabClickListener = RenderViewListener2(this, 18)

    /**
     * Resolves a page in this order: the fragment manager's tag, then the cache, then the router,
     * then a placeholder. For example, "study" with no routed page gets an EmptySupportFragment
     * stored in both maps; once it is added under that tag, the tag lookup finds it first.
     */
    fun getTabFragment(tab: String): Fragment? {
        var fragment = supportFragmentManager.findFragmentByTag(tab)
        // 对应的tag已经改变。fragment对象不匹配。
        if (fragment != null && fragment != fragmentCache[tab]) {
            fragmentCache[tab] = fragment
        } else if (fragment == null) {
            // 如果tag对应的fragment没有实例化。缓存是否有旧的。有旧的就继续使用
            if (fragmentCache[tab] == null) {
                fragment = when (tab) {
                    // A router result that is not a BaseTabFragment becomes null here, so that tab
                    // falls back to the placeholder.
                    TAB_INDEX_HOME -> AppRouter.instance.build("/app/home/page").navigation() as? BaseTabFragment
                    TAB_INDEX_STUDY -> AppRouter.instance.build("/class/sub/page").navigation() as? BaseTabFragment
                    TAB_INDEX_ME -> AppRouter.instance.build("/user/center/page").navigation() as? BaseTabFragment
                    else -> null
                }
                if (fragment == null) {
                    fragment = emptyFragments[tab]
                    if (fragment == null) {
                        fragment = EmptySupportFragment()
                        emptyFragments[tab] = fragment
                    }
                }
                fragmentCache[tab] = fragment
            } else {
                fragment = fragmentCache[tab]
            }
        }
        return fragment
    }

    fun selectTab(tab: String) {
        if (tab == currentTab) {
            // Re-tapping the tab that is already shown starts no transaction; only a
            // VLogFlowFragment page reacts.
            val currentFragment = if (currentTab == "-1") null else getTabFragment(currentTab)
            if (currentFragment is VLogFlowFragment) {
                // 重复点击当前的tab，自动刷新
                currentFragment.refreshData()
            }
            return
        }
        // The home tab uses the black background with a dark navigation bar; every other tab uses
        // white with a light one.
        if (tab == TAB_INDEX_HOME) {
            val bgColor = getColor(R.color.m_home_tabColor_black)
            binding.container.setBackgroundColor(bgColor)
            binding.homeTabs.setBackgroundColor(bgColor)
            enableEdgeToEdge(navigationBarStyle = SystemBarStyle.dark(bgColor))
        } else {
            val bgColor = getColor(R.color.m_home_tabColor_white)
            binding.container.setBackgroundColor(bgColor)
            binding.homeTabs.setBackgroundColor(bgColor)
            enableEdgeToEdge(navigationBarStyle = SystemBarStyle.light(bgColor, bgColor))
        }
        // Index 0, 1 and 2 map to home, study and mine. This must match the order in which
        // onCreate fills the views from the MainTabConfig arrays.
        for (i in 0 until TAB_COUNT) {
            val view = binding.homeTabs.getView(i) ?: continue
            val t = when (i) {
                0 -> TAB_INDEX_HOME
                1 -> TAB_INDEX_STUDY
                2 -> TAB_INDEX_ME
                else -> TAB_INDEX_HOME
            }
            if (t == tab) {
                // 选中效果
                view.setSelected(true)
                val fragment = getTabFragment(tab)
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                // This reads currentTab before it changes, so the old page is hidden in the same
                // transaction that shows the new one.
                val currentFragment = if (currentTab == "-1") null else getTabFragment(currentTab)
                currentFragment?.run {
                    setMenuVisibility(false)
                    userVisibleHint = false
                    fragmentTransaction.hide(this)
                }
                if (fragment != null) {
                    fragment.run {
                        setMenuVisibility(true)
                        userVisibleHint = true
                        if (isAdded()) {
                            fragmentTransaction.show(this)
                        } else {
                            // Adding with the tab string as the tag lets later findFragmentByTag
                            // calls in getTabFragment find this page.
                            fragmentTransaction.add(R.id.rlMainContainer, this, tab)
                        }
                        // Committing now updates isAdded and the tag lookup before the next
                        // selectTab call.
                        fragmentTransaction.commitNowAllowingStateLoss()
                        // currentTab changes only when a page was resolved, so a null result
                        // leaves the previous tab recorded.
                        currentTab = tab
                    }
                }
            } else {
                view.setSelected(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = MHomeActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Returning CONSUMED stops the insets from reaching child views of R.id.main.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets -> WindowInsetsCompat.CONSUMED }
        // 设置tab数量
        binding.homeTabs.setCount(TAB_COUNT)
        // 设置按钮的点击监听
        binding.homeTabs.setOnTabClickListener(tabClickListener)
        // Each MainTabConfig array needs at least TAB_COUNT entries, or indexing by j fails.
        for (j in 0 until TAB_COUNT) {
            val tabView = HomeTabItemView(this)
            tabView.setTabImgPadding(0,0,0,0)
            tabView.setTabImgResource(MainTabConfig.tabIcons[j])
            tabView.setTabText(MainTabConfig.tabTitles[j])
            tabView.setTabTextColorResources(MainTabConfig.tabColors[j])
            tabView.setNeedLogin(true)
            tabView.setMessageType(MainTabConfig.tabTypes[j])
            binding.homeTabs.setView(j, tabView)
        }
        // Because currentTab is still "-1", no page is hidden here and the home page is added.
        selectTab(TAB_INDEX_HOME)
    }



    override fun onSaveInstanceState(outState: Bundle) {
        // 不调用super，不保存状态
    }

    companion object {
        /**
         * Sets the size of the cache and the number of loop passes; selectTab maps only indices 0
         * to 2 to real tags.
         */
        const val TAB_COUNT = 3

        /**
         * These strings also act as the fragment tags used in the container.
         */
        const val TAB_INDEX_HOME = "vlog"
        const val TAB_INDEX_STUDY = "study"
        const val TAB_INDEX_ME = "mine"
    }

}
