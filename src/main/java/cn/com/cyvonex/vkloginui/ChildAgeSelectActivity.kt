/*
 * Lets a user pick a child age from a three-column grid and then either returns it to the caller
 * or uses it to finish registration. When the KEY_FROM extra equals KEY_FROM_CREATE_ACCOUNT, the
 * screen only collects an age: back is ignored, the back icon is hidden, and the confirm button
 * returns RESULT_AGE and finishes. Otherwise confirming calls signUp, which picks the token,
 * signUpWithWechat or verify-code request from the intent extras and blocks input with a dialog
 * until the result arrives. The activity also finishes when AccountManager.loginState turns LOGIN,
 * after notifying the sign-up listeners.
 */
package cn.com.cyvonex.vkloginui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.cyvonex.engine.suits.vklogincore.AccountManager
import cn.com.cyvonex.engine.suits.vklogincore.AccountState
import cn.com.cyvonex.engine.suits.vklogincore.net.AccountRepository
import cn.com.cyvonex.engine.suits.vklogincore.net.NetResultObserver
import cn.com.cyvonex.fm.vkloginui.R
import cn.com.cyvonex.vkloginui.data.LoginCommonParams
import cn.com.cyvonex.vkloginui.huaweiad.HuaweiADEventHelper
import cn.com.cyvonex.vkloginui.listener.SignUpListenerManager
import cn.com.cyvonex.vkloginui.track.TrackHelper
import cn.com.cyvonex.vkloginui.utils.BarUtils

import com.cyvonex.appengine.vklog.bean.VKAEBean

import unnamed.ConfigManager
import unnamed.ChildAgeClickListener

class ChildAgeSelectActivity : AppCompatActivity() {

    private var recycleview: RecyclerView? = null
    private var mBack: ImageView? = null
    private var mLogin: TextView? = null
    private var mLoginProgress: ProgressBar? = null

    /**
     * Age values in display order: MIN_AGE through MAX_AGE, then MIN_AGE - 1 and MAX_AGE + 1 as
     * the under and over buckets; the adapter shares this list.
     */
    private val mDatas: ArrayList<Int> = arrayListOf()
    private var ageAdapter: ChildAgeAdapter? = null
    /**
     * Index into mDatas, not an age; it starts at 0, so confirming without a tap uses MIN_AGE.
     */
    private var mCurrentSelectPosition: Int = 0
    private var from: String? = null
    private var mPhoneNumber: String? = null
    private var verifyCode: String? = null
    /**
     * Read from the accountType extra with default 0; signUp takes the signUpWithWechat path only
     * when it is 11.
     */
    private var accountType: Int = 0
    private var thirdPartyCode: String? = null
    private var token: String? = null

    private var blockDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        from = intent.getStringExtra(KEY_FROM)
        setContentView(R.layout.vklogin_activity_child_age_select)
        initData()
        initView()
        setBar()
        initRecycleView()
        // The observer is bound to this activity's lifecycle, and a LOGIN state from any sign-up
        // path closes the screen.
        AccountManager.loginState.observe(this, {
            onLoginStateChanged(it)
        })
        if (!onlyGetAge()) {
            val aeBean = VKAEBean()
            aeBean.page_type = "\$pageview"
            aeBean.event_id = "aelogin_childAge"
            TrackHelper.track(aeBean)
        }
    }

    private fun onLoginStateChanged(loginState: AccountState) {
        if (AccountState.LOGIN == loginState) {
            SignUpListenerManager.notifySignUpListener()
            finish()
        }
    }

    /**
     * In age-only mode back is swallowed, so the age has to be confirmed; initView hides the back
     * icon for the same mode.
     */
    override fun onBackPressed() {
        if (!onlyGetAge()) {
            super.onBackPressed()
        }
    }

    private fun onlyGetAge() = KEY_FROM_CREATE_ACCOUNT == from

    private fun initView() {
        mBack = findViewById(R.id.img_login_select_childage_back)
        mLogin = findViewById(R.id.txv_selected_age_login)
        recycleview = findViewById(R.id.recycleview)
        mLoginProgress = findViewById(R.id.progress_login)
        ageAdapter = ChildAgeAdapter(mDatas)
        mBack?.setOnClickListener(ChildAgeClickListener(this, 0))
        mBack?.visibility = if (onlyGetAge()) View.INVISIBLE else View.VISIBLE
        mLogin?.setOnClickListener(ChildAgeClickListener(this, 1))
    }

    /**
     * Records the back click and closes without setting a result.
     */
    fun onFirstViewClick(view: View) { //统计
        val aeBean = VKAEBean()
        aeBean.page_type = "page_click_viptrack"
        aeBean.event_id = "aelogin_childAge_back"
        TrackHelper.track(aeBean)
        finish()
    }

    fun onSecondViewClick(view: View) { //统计
        if (onlyGetAge()) {
            // Example: with MAX_AGE 15 the list has 15 entries, and position 14 returns 16, the
            // over-15 bucket.
            val age = mDatas[mCurrentSelectPosition]
            val resultIntent = Intent().apply {
                putExtra(RESULT_AGE, age)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {
            val aeBean = VKAEBean()
            aeBean.page_type = "page_click_viptrack"
            aeBean.event_id = "aelogin_register_register"
            aeBean.type = from
            TrackHelper.track(aeBean)

            signUp()
        }
    }

    private fun setBar() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.setStatusBarLightMode(this, true)
        window.navigationBarColor = Color.WHITE
    }

    private fun initRecycleView() {
        val gridLayoutManager = GridLayoutManager(this, 3)
        recycleview?.layoutManager = gridLayoutManager
        recycleview?.adapter = ageAdapter
        // Only tracks the tap, enables the confirm button and stores the index; the adapter draws
        // the highlight itself.
        ageAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClicked(view: View?, position: Int) {
                val aeBean = VKAEBean()
                aeBean.page_type = "page_click_viptrack"
                aeBean.event_id = "aelogin_childAge_selectAge"
                TrackHelper.track(aeBean)
                mLogin?.isEnabled = true
                mCurrentSelectPosition = position
            }
        })
    }

    private fun initData() {
        if (intent != null) {
            mPhoneNumber = intent.getStringExtra("mPhoneNumber")
            verifyCode = intent.getStringExtra("verifyCode")
            accountType = intent.getIntExtra("accountType", 0)
            thirdPartyCode = intent.getStringExtra("thirdPartyCode")
            token = intent.getStringExtra("token")
        }
        // Example with MAX_AGE 15: 3..15 gives 13 entries, then 2 and 16 make 15, five full rows
        // of three; the under-3 bucket sits after the numbered ages, not first.
        for (i in MIN_AGE..MAX_AGE) {
            mDatas.add(i)
        }
        mDatas.add(MIN_AGE - 1)
        mDatas.add(MAX_AGE + 1)
    }

    override fun onDestroy() {
        hideBlockDialog()
        // Drops the registered sign-up listeners when this screen goes away; notifySignUpListener
        // in onLoginStateChanged runs before that, while the activity is still alive.
        SignUpListenerManager.removeAllSignUpListener()
        super.onDestroy()
    }

    private fun signUp() {
        // Both callbacks log the result and hide the spinner and blocking dialog; success then
        // finishes, failure shows a toast and leaves the screen open for another try.
        val netResultObserver = object : NetResultObserver() {
            override fun onSuccess() {
                val aeBean = VKAEBean()
                aeBean.page_type = "page_trigger_viptrack"
                aeBean.event_id = "aelogin_register_registerResult"
                aeBean.message = "成功"
                aeBean.type = from
                TrackHelper.track(aeBean)

                mLoginProgress?.visibility = View.GONE
                hideBlockDialog()
                //注册成功
                // 华为广告sdk激活用户
                HuaweiADEventHelper.uploadOAID(
                    this@ChildAgeSelectActivity,
                    2
                )
                finish()
            }

            override fun onFailure(code: Int, msg: String?) {

                val aeBean = VKAEBean()
                aeBean.page_type = "page_trigger_viptrack"
                aeBean.event_id = "aelogin_register_registerResult"
                aeBean.message = msg ?: ""
                aeBean.type = from
                TrackHelper.track(aeBean)

                mLoginProgress?.visibility = View.GONE
                hideBlockDialog()
                // -101 gets a fixed network-error message; any other code shows the server
                // message, or a generic failure text when it is null or empty.
                if (code == -101) {
                    showToast("网络异常，请检查WiFi网络或移动网络")
                } else {
                    showToast(if (msg.isNullOrEmpty()) "注册失败" else msg)
                }
            }
        }
        // Spinner and dialog go up before the request so taps on the grid or button cannot start a
        // second sign-up; both callbacks take them down.
        mLoginProgress?.visibility = View.VISIBLE
        showBlockDialog()
        val age = mDatas[mCurrentSelectPosition]

        // A non-empty token wins over the other credentials; null strings are passed as empty, and
        // the age goes as text, e.g. "2" for the under-3 bucket.
        if (!TextUtils.isEmpty(token)) {
            AccountRepository.get(this).signUpWithToken(token ?: "", age.toString()).observe(this, netResultObserver)
        } else {
            if (accountType == 11) {
                AccountRepository.get(this).signUpWithWechat(thirdPartyCode ?: "", mPhoneNumber
                    ?: "", verifyCode ?: "", age.toString(), LoginCommonParams.regionCode).observe(this, netResultObserver)
            } else {
                // 手机号注册
                AccountRepository.get(this).signUpWithVerifyCode(mPhoneNumber ?: "", verifyCode
                    ?: "", age.toString(), LoginCommonParams.regionCode).observe(this, netResultObserver)
            }
        }
    }

    private fun showBlockDialog() {
        // Built once and reused across attempts; it is not cancelable, so back cannot dismiss it
        // while a request runs.
        if (blockDialog == null) {
            blockDialog = Dialog(this, R.style.vklogin_TransparentDialogForlBockTouch)
            blockDialog?.setCancelable(false)
            blockDialog?.window?.apply {
                setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                // White, light status and navigation bars match the ones setBar gives the
                // activity, so the screen keeps its look while the dialog is up.
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                statusBarColor = Color.WHITE
                navigationBarColor = Color.WHITE
            }
        }
        if (blockDialog?.isShowing == false) {
            blockDialog?.show()
        }
    }

    private fun hideBlockDialog() {
        // Does nothing when the dialog was never built or is already hidden, which lets onDestroy
        // call it unconditionally.
        if (blockDialog != null && blockDialog?.isShowing == true) {
            blockDialog?.dismiss()
        }
    }

    private fun showToast(msg: String) {
        // The toast is tied to the application context, not the activity, so a failure toast can
        // outlive this screen.
        val mToast = Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT)
        mToast.setText(msg)
        mToast.show()
    }

    /**
     * Shares the activity's mDatas list and tracks its own selected index for highlighting,
     * separate from the activity's mCurrentSelectPosition.
     */
    class ChildAgeAdapter(val mDatas: List<Int>) : RecyclerView.Adapter<ChildAgeAdapter.ChildAgeHolder>() {

        /**
         * -1 means no row is highlighted, so at start every age label is disabled.
         */
        var mCurrentSelectPosition = -1
        private var mOnItemClickListener: OnItemClickListener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildAgeHolder {
            return ChildAgeHolder(LayoutInflater.from(parent.context).inflate(R.layout.vklogin_item_select_child_age, parent, false), mOnItemClickListener)
        }

        override fun onBindViewHolder(holder: ChildAgeHolder, position: Int) {
            val max = MAX_AGE
            // Values below MIN_AGE show as under 3 and values above MAX_AGE as over MAX_AGE; e.g.
            // 16 with MAX_AGE 15 reads 15岁以上.
            holder.age.text = when (mDatas[position]) {
                in MIN_AGE..max -> {
                    "${mDatas[position]}岁"
                }
                in Int.MIN_VALUE until MIN_AGE -> {
                    "3岁以下"
                }
                else -> {
                    "${MAX_AGE}岁以上"
                }
            }
            holder.age.isEnabled = mCurrentSelectPosition == position
            // This replaces the listener set in ChildAgeHolder's init, so a click reports the
            // position captured at bind time, marks it selected and rebinds every row so only its
            // label stays enabled.
            holder.itemView.setOnClickListener { view ->
                mOnItemClickListener?.onItemClicked(view, position)
                mCurrentSelectPosition = position
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = mDatas.size

        fun setOnItemClickListener(clickListener: OnItemClickListener) {
            this.mOnItemClickListener = clickListener
        }

        class ChildAgeHolder(itemView: View, onClickListener: OnItemClickListener?) : RecyclerView.ViewHolder(itemView) {
            val age: TextView = itemView.findViewById(R.id.txv_age)!!

            init {
                itemView.setOnClickListener { view -> onViewClick(onClickListener, this@ChildAgeHolder, view) }
            }

            private fun onViewClick(listener: OnItemClickListener?, holder: ChildAgeHolder, view: View) {
                listener?.run {
                    // adapterPosition is NO_POSITION while the item is pending removal or before
                    // layout, and such clicks are dropped.
                    val position = holder.adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        this.onItemClicked(view, position)
                    }
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(view: View?, position: Int)
    }

    companion object {
        const val RESULT_AGE = "result_age"
        const val KEY_FROM = "from"
        const val KEY_FROM_CREATE_ACCOUNT = "from_create_account"
        private const val MIN_AGE = 3
        /**
         * Not a constant: it is set once in the static initializer when the companion is first
         * used.
         */
        private var MAX_AGE: Int

        init {
            val configManager = ConfigManager.getInstance()
            configManager.refreshParams(ConfigManager.sContext, ConfigManager.sConfig)
            // Reads the man entry of commonParams after refreshing; a value equal to opposhangdian
            // gives 14, and anything else, including a missing entry, gives 15.
            MAX_AGE = if ("opposhangdian" == configManager.commonParams["man"]) 14 else 15
        }
    }

}
