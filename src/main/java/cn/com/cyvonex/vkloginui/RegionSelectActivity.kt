/*
 * Shows a list of regions with their dialing codes and returns the one the user picks. onCreate
 * reads the incoming "regionCode" extra and styles the system bars. It then finds the views,
 * builds the adapter and starts the region request. The observer fills mRegionInfos, which the
 * inner adapter reads directly, and switches between the list, the empty view and the
 * network-error view. Tapping a row stores the code in LoginCommonParams, returns it as a
 * RESULT_OK extra and closes with a slide-down animation. Both error views retry by calling
 * initData again.
 */
package cn.com.cyvonex.vkloginui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.cyvonex.engine.suits.vklogincore.data.RegionBean
import cn.com.cyvonex.engine.suits.vklogincore.net.AccountRepository
import cn.com.cyvonex.engine.suits.vklogincore.net.NetResult
import cn.com.cyvonex.fm.vkloginui.R
import cn.com.cyvonex.vkloginui.data.LoginCommonParams
import cn.com.cyvonex.vkloginui.data.RegionInfo
import cn.com.cyvonex.vkloginui.utils.BarUtils
import cn.com.cyvonex.vkloginui.view.EmptyDataView
import cn.com.cyvonex.vkloginui.view.NetErrorView

class RegionSelectActivity : AppCompatActivity() {

    /**
     * Shared with RegionListAdapter, which reads this field on every call, so after each
     * replacement the adapter must be notified.
     */
    private var mRegionInfos: ArrayList<RegionInfo>? = null

    private var manager: RecyclerView.LayoutManager? = null

    private var mRegionListAdapter: RegionListAdapter? = null

    private var mEmptyDataView: EmptyDataView? = null
    private var mNetworkErrorView: NetErrorView? = null
    private var mRvRegion: RecyclerView? = null

    /**
     * The caller's current code; the entry whose countryCode equals it is highlighted.
     */
    var regionCode = ""
    /**
     * One listener serves both error views; each click re-runs initData, which registers another
     * observer with this activity as the lifecycle owner.
     */
    private val mOnRefreshClickListener = View.OnClickListener { initData() }

    /**
     * Results arrive through LiveData observed with this activity as owner, so they are delivered
     * only while the activity is active and stop once it is destroyed.
     */
    private fun initData() {
        AccountRepository.get(this)
            .getRegionList()
            .observe(this, Observer { netResult: NetResult<*> ->
                if (netResult.isSuccess) {
                    val regionBeans = netResult.data as List<RegionBean?>?
                    if (regionBeans.isNullOrEmpty()) {
                        // A null list and an empty list both lead here.
                        showEmptyPage()
                    } else {
                        mRvRegion?.visibility = View.VISIBLE
                        mEmptyDataView?.visibility = View.GONE
                        mNetworkErrorView?.visibility = View.GONE
                        // A fresh list replaces the previous one, so a retry does not append
                        // duplicates to old entries.
                        mRegionInfos = ArrayList()
                        for (region in regionBeans) {
                            val regionInfo = RegionInfo(region?.id, region?.country, region?.countryCnName, region?.enCode, region?.countryCode)
                            //根据传过来的国家码，把它默认选中
                            if (TextUtils.equals(regionCode, regionInfo.countryCode)) {
                                // For example, with regionCode "86", the entry whose countryCode
                                // is "86" gets this background, and every other entry keeps
                                // RegionInfo's default bgColor.
                                regionInfo.bgColor = Color.parseColor("#f8f9fa")
                            }
                            mRegionInfos?.add(regionInfo)
                        }
                        mRegionListAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // Any unsuccessful result shows the network-error view, whatever the cause.
                    showNetErrorPage()
                }
            })
    }

    /**
     * This must run after initView; otherwise mRvRegion is still null and the !! throws.
     */
    private fun initRecyclerView() {
        mRegionInfos = ArrayList()
        mRegionListAdapter = RegionListAdapter()
        manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRvRegion!!.layoutManager = manager
        mRvRegion!!.adapter = mRegionListAdapter
    }

    private fun initView() {
        mRvRegion = findViewById(R.id.rv_region)
        mEmptyDataView = findViewById<EmptyDataView>(R.id.emptyDataView)
        mNetworkErrorView = findViewById<NetErrorView>(R.id.networkErrorView)
        mEmptyDataView?.setOnRefreshClickListener(mOnRefreshClickListener)
        mEmptyDataView?.setEmptyText("地区加载失败")
        mEmptyDataView?.setGravityCenter()
        mNetworkErrorView?.setOnRefreshClickListener(mOnRefreshClickListener)
        mNetworkErrorView?.setGravityCenter()
    }

    /**
     * Overriding finish applies the slide-out-to-bottom transition on every exit, including the
     * exit after a row tap.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.vklogin_activity_int_out_without_anim, R.anim.vklogin_activity_out_to_bottom)
    }

    fun onBack(view: View?) {
        finish()
        // finish has already applied this same transition, so this call repeats it.
        overridePendingTransition(R.anim.vklogin_activity_int_out_without_anim, R.anim.vklogin_activity_out_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vklogin_activity_region_select)
        window.navigationBarColor = Color.WHITE
        val intent = intent
        // A missing intent or extra falls back to an empty string.
        regionCode = intent?.getStringExtra("regionCode") ?: ""
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.setStatusBarLightMode(this, true)
        initView()
        initRecyclerView()
        initData()
    }

    /**
     * After this call, and after showNetErrorPage, exactly one of the three views is visible.
     */
    fun showEmptyPage() {
        mRvRegion?.visibility = View.GONE
        mEmptyDataView?.visibility = View.VISIBLE
        mNetworkErrorView?.visibility = View.GONE
    }

    fun showNetErrorPage() {
        mRvRegion?.visibility = View.GONE
        mEmptyDataView?.visibility = View.GONE
        mNetworkErrorView?.visibility = View.VISIBLE
    }


    inner class RegionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return mRegionInfos?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This index is valid because getItemCount returned a size taken from this same list.
            val regionInfo = mRegionInfos!![position]
            val regionName: TextView? = holder.itemView.findViewById(R.id.tv_region_name)
            regionName?.text = regionInfo.countryCnName
            val regionCode: TextView? = holder.itemView.findViewById(R.id.tv_region_code)
            // The code is formatted into a string resource rather than shown raw.
            regionCode?.text = getString(R.string.vklogin_region_code, regionInfo.countryCode)
            // The background is set on every bind, so a recycled row loses any highlight from a
            // previous entry.
            holder.itemView.setBackgroundColor(regionInfo.bgColor)
            holder.itemView.setOnClickListener {
                // The selection goes both to the shared LoginCommonParams and to the result
                // Intent, under the same "regionCode" key that onCreate reads.
                LoginCommonParams.regionCode = mRegionInfos!![position].countryCode
                val data = Intent()
                data.putExtra("regionCode", mRegionInfos!![position].countryCode)
                setResult(RESULT_OK, data)
                finish()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflate = LayoutInflater.from(this@RegionSelectActivity).inflate(R.layout.vklogin_layout_region_item, parent, false)
            // An anonymous holder is enough because onBindViewHolder looks up its views by id each
            // time.
            return object : RecyclerView.ViewHolder(inflate) {}
        }

    }

}
