package com.cyvonex.app.home.fragment

import com.cyvonex.app.framework.fragment.BaseTabFragment

/*
 * Placeholder, only so that MainActivity compiles while the feed's own VLogFlowFragment.kt (media
 * area, listed in compile-excludes.txt) does not: it has no route, so /app/home/page gives no
 * fragment and the feed tab shows EmptySupportFragment. Delete this file when VLogFlowFragment.kt
 * leaves compile-excludes.txt.
 */
class VLogFlowFragment : BaseTabFragment() {
    fun refreshData() {}
}
