/*
 * Runs a login screen where the user picks a region, types a phone number, requests a code by SMS
 * or voice call, then logs in with that code once the privacy box is checked. Each request goes
 * through AccountRepository, and its observed result lands in VerifyCodeObserver or
 * LOGIN_RESULT_OBSERVER. These hide the blocking dialog and progress bar, send a tracking event
 * and finish the screen on success. A login failure with code 110111 chains into a sign-up whose
 * result goes to signupObserver. The region code is shared through LoginCommonParams.regionCode,
 * which initView writes, login and tourist login read, onResume re-applies, and onDestroy or a
 * LOGIN state clears.
 */
package cn.com.cyvonex.vkloginui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer

import cn.com.cyvonex.engine.suits.vklogincore.AccountConfig
import cn.com.cyvonex.engine.suits.vklogincore.AccountManager
import cn.com.cyvonex.engine.suits.vklogincore.AccountState
import cn.com.cyvonex.engine.suits.vklogincore.net.AccountRepository
import cn.com.cyvonex.engine.suits.vklogincore.net.NetResultObserver
import cn.com.cyvonex.fm.vkloginui.R
import cn.com.cyvonex.vkloginui.data.LoginCommonParams
import cn.com.cyvonex.vkloginui.huaweiad.HuaweiADEventHelper
import cn.com.cyvonex.vkloginui.track.TrackHelper
import cn.com.cyvonex.vkloginui.utils.AlertDialogUtils
import cn.com.cyvonex.vkloginui.utils.BarUtils
import cn.com.cyvonex.vkloginui.view.DialogUtils
import cn.com.cyvonex.vkloginui.view.NewClearEditText
import cn.com.cyvonex.vkloginui.view.NewCountDownButton
import cn.com.cyvonex.vkloginui.view.NewPhoneEditText
import cn.com.cyvonex.vkloginui.view.NewRegionPhoneView
import cn.com.cyvonex.vkloginui.view.OtherLoginBottomView
import cn.com.cyvonex.vkloginui.view.PrivacyLayout
import cn.com.cyvonex.vkloginui.wx.WXDispatchController
import cn.com.cyvonex.vkloginui.wx.WXLoginConfig

import com.alibaba.android.arouter.facade.annotation.Route
import com.lihang.ShadowLayout
import com.cyvonex.app.framework.activity.BaseAppCompatActivity
import com.cyvonex.appengine.vklog.bean.VKAEBean

import unnamed.EditTextStateForwarder
import unnamed.LoginClickListener
import unnamed.SingletonHolder
import android.content.DialogInterface
import unnamed.DismissDispatcher

/**
 * 验证码登录
 */
@Route(path = "/login/login")
class LoginWithVerifyCodeActivity : BaseAppCompatActivity(), OtherLoginBottomView.loginIconClick {

    /**
     * Request code for the WeChat login screen; onActivityResult matches it to pick the WeChat
     * result event.
     */
    private val requestCodeForWechat = 10001
    /**
     * Request code for CyvonexLoginActivity; its result is tracked under a separate event id.
     */
    private val requestCodeForCyvonex = 10010
    /**
     * Request code for RegionSelectActivity; only a result that carries data updates the region
     * view.
     */
    private val REQUEST_CODE_REGION = 10002
    /**
     * Holds both the region selector and the phone field; mUserPhone is taken from it in initView
     * rather than looked up on its own.
     */
    private var mRegionPhoneView: NewRegionPhoneView? = null
    private var mUserPhone: NewPhoneEditText? = null
    /**
     * Enabled only while the phone field is non-empty (see onPhoneStateChange); its countdown
     * starts only after a code request succeeds.
     */
    private var txv_getcode: NewCountDownButton? = null
    private var txv_login: View? = null
    private var mVerifyCode: NewClearEditText? = null
    private var txv_login_with_password: TextView? = null
    /**
     * Voice-call option, hidden after any successful code request, whether by SMS or by call.
     */
    private var txtGetSmsCodeWithCall: TextView? = null
    private var btnLayout: ShadowLayout? = null //登陆按钮新shadow
    /**
     * Created lazily by the first showLoading call and reused afterwards.
     */
    private var mLoadingDialog: Dialog? = null
    private var img_login_verifycode_back: ImageView? = null
    /**
     * Transparent, non-cancelable dialog shown during login so the form can't be touched; created
     * lazily in showBlockDialog.
     */
    private var blockDialog: Dialog? = null
    private var otherLoginBtn: LinearLayout? = null
    private var mBottomView: OtherLoginBottomView? = null
    private var privacyLayout: PrivacyLayout? = null
    private var mVerifyDividerView: View? = null
    /**
     * Kept in a field so the same instance can be removed later; a new lambda passed to
     * removeObserver would not match the registered one.
     */
    private val loginStateObserver = Observer<AccountState?> { onLoginStateChanged(this, it) }

    var mLoginProgress: ProgressBar? = null

    /**
     * Copied from LoginCommonParams in onCreate; initView uses it to show or hide the back icon.
     */
    var closable = false

    /**
     * Phone number from the intent extra, set in onCreate and onNewIntent and pushed into the
     * phone field by initView.
     */
    var phoneNumber: String? = null

    /**
     * Shared by code login and tourist login, so both log the same result event and both finish
     * the screen on success.
     */
    private val LOGIN_RESULT_OBSERVER = object :
        NetResultObserver() {

        // Used only by the 110111 branch below; a successful sign-up ends the screen just like a
        // successful login.
        val signupObserver = object : NetResultObserver() {
            override fun onSuccess() {
                TrackHelper.track(
                    VKAEBean().apply {
                        this.page_type = "page_trigger_viptrack"
                        this.event_id = "aelogin_register_registerResult"
                        this.message = "成功"
                        this.type = PAGETYPE
                    }
                )
                // Progress and blocking dialog are both cleared before finish so no dialog is left
                // attached to the finishing window.
                mLoginProgress?.visibility = View.GONE
                hideBlockDialog()
                HuaweiADEventHelper.uploadOAID(this@LoginWithVerifyCodeActivity, 2)
                finish()
            }

            override fun onFailure(code: Int, msg: String?) {
                TrackHelper.track(
                    VKAEBean().apply {
                        this.page_type = "page_trigger_viptrack"
                        this.event_id = "aelogin_register_registerResult"
                        this.message = msg ?: ""
                        this.type = PAGETYPE
                    }
                )
                mLoginProgress?.visibility = View.GONE
                hideBlockDialog()
                // -101 gets the fixed network-error toast; any other code shows the server
                // message, or a fallback text when it is null or empty.
                if (code == -101) {
                    showToast("网络异常，请检查WiFi网络或移动网络")
                } else {
                    showToast(if (TextUtils.isEmpty(msg)) "注册失败" else msg!!)
                }
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            TrackHelper.track(
                VKAEBean().apply {
                    this.page_type = "page_trigger_viptrack"
                    this.event_id = "aelogin_loginWithPhone_loginWithPhoneResult"
                    this.type = PAGETYPE
                    this.code = code.toString()
                    this.message = msg ?: ""
                }
            )
            mLoginProgress?.visibility = View.GONE
            // Every branch except 110111 hides the blocking dialog here; in 110111 it stays up
            // until signupObserver answers, which keeps the form locked during the chained
            // sign-up.
            when (code) {
                -101 -> {
                    hideBlockDialog()
                    showToast("网络异常，请检查WiFi网络或移动网络")
                }
                110111 -> { // 用户身份不存在,使用默认年龄注册
                    // Re-reads the trimmed phone and code from the fields as they are now; a null
                    // field becomes an empty string, and age and region come from
                    // LoginCommonParams.
                    AccountRepository.get(this@LoginWithVerifyCodeActivity)
                        .signUpWithVerifyCode(
                            mUserPhone?.phoneNumber?.trim() ?: "",
                            mVerifyCode?.text?.toString()?.trim()
                                ?: "",
                            LoginCommonParams.defaultAge,
                            LoginCommonParams.regionCode
                        )
                        .observe(
                            this@LoginWithVerifyCodeActivity,
                            signupObserver
                        )
                }
                else -> {
                    hideBlockDialog()
                    showToast(msg ?: "登录失败")
                }
            }
        }

        // Finishing here can overlap with onLoginStateChanged, which also finishes on a LOGIN
        // state.
        override fun onSuccess() {
            TrackHelper.track(
                VKAEBean().apply {
                    this.page_type = "page_trigger_viptrack"
                    this.event_id = "aelogin_loginWithPhone_loginWithPhoneResult"
                    this.type = PAGETYPE
                    this.message = "成功"
                }
            )
            hideBlockDialog()
            mLoginProgress?.visibility = View.GONE
            finish()
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so it can be called
     * from any result path and from onDestroy.
     */
    fun hideBlockDialog() {
        if (blockDialog?.isShowing == true) {
            blockDialog?.dismiss()
        }
    }

    /**
     * type is 0 for SMS and 1 for a voice call; trackVerifyResult compares it with TYPE_SMS, so
     * any value other than 0 is tracked as "call".
     */
    inner class VerifyCodeObserver(val type: Int) : NetResultObserver() {
        val TYPE_SMS = 0
        val TYPE_CALL = 1
        override fun onFailure(code: Int, msg: String?) {
            hideLoading()
            when(code) {
                -101 -> {
                    showToast("网络异常，请检查WiFi网络或移动网络")
                }
                // 413333 shows no toast, but it still reaches the tracking call below like every
                // other code.
                413333 -> {
                    // 此错误码不提示
                }
                else -> showToast(if (TextUtils.isEmpty(msg)) "获取验证码失败" else msg!!)
            }

            trackVerifyResult(this,code,"aelogin_loginWithPhone_getVerifyResult",msg ?: "")
        }

        override fun onSuccess() {
            hideLoading()
            // The countdown starts only on success; a failed request leaves the get-code button as
            // it was.
            txv_getcode?.startCountDown()
            showToast("获取验证码成功")
            txtGetSmsCodeWithCall?.visibility = View.GONE
            trackVerifyResult(this,null,"aelogin_loginWithPhone_getVerifyResult","")
        }
    }

    private fun getVerifyCodeWithSms(phoneNum: String?) {
        showLoading()
        // A null phone is sent as an empty string; the region comes straight from the view here,
        // not from LoginCommonParams.
        AccountRepository.get(this).getVerifyCodeWithSms(phoneNum ?: "",mRegionPhoneView?.getRegionCode()).observe(this,VerifyCodeObserver(0))
    }

    /**
     * Reads the phone field itself because it runs from the dialog's confirm callback, after the
     * user may have edited the number.
     */
    private fun getSmsCodeWithCall() {
        val phoneNum = mUserPhone?.phoneNumber?.trim()
        showLoading()
        AccountRepository.get(this).getVerifyCodeWithCall(phoneNum ?: "",mRegionPhoneView?.getRegionCode()).observe(this,VerifyCodeObserver(1))
    }

    //设置登录按钮是否可用
    private fun setLoginButtonEnabled() {
        // The button is enabled only when both the trimmed code and the trimmed phone text are
        // non-empty, and a missing view counts as empty; for example, phone "13800000000" with
        // code "  " stays disabled. The privacy box is not part of this check, because login()
        // tests it separately.
        if (txv_login != null) {
            val isPhoneEmpty =
                mVerifyCode?.text?.trim()?.isEmpty() ?: true || mUserPhone?.text?.trim()?.isEmpty()
                ?: true
            txv_login!!.isEnabled =
                !isPhoneEmpty
        }
        /**
         * 设置按钮的样式
         */
        btnLayout?.setShadowHidden(if (txv_login != null) !txv_login!!.isEnabled else false)
    }

    /**
     * 设置沉浸式状态栏
     */
    private fun setBar() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setFullScreenMode(this, true)
    }

    /**
     * 初始化控件布局
     */
    private fun initView() {
        // The title bar gets a top margin equal to the status bar height, because setBar makes the
        // content draw full screen under a transparent status bar.
        val sign_title_bar_layout =
            findViewById<RelativeLayout>(R.id.sign_title_bar_layout)!!
        val params =
            sign_title_bar_layout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = BarUtils.getStatusBarHeight()
        sign_title_bar_layout.layoutParams = params
        txv_getcode = findViewById(R.id.txv_getcode)
        mRegionPhoneView = findViewById(R.id.region_phone_view)
        mUserPhone = mRegionPhoneView?.newPhoneEditText
        mVerifyCode = findViewById(R.id.user_verification_code)
        mVerifyDividerView = findViewById(R.id.get_verify_view_division)
        txtGetSmsCodeWithCall = findViewById(R.id.btn_get_sms_verification_code_with_call)
        txv_login = findViewById(R.id.txv_login)
        mLoginProgress = findViewById(R.id.progress_login)
        txv_login_with_password = findViewById(R.id.txv_login_with_password)
        btnLayout = findViewById(R.id.rl_login)
        // The shadow starts hidden and is next updated by setLoginButtonEnabled when a field's
        // state changes.
        btnLayout?.setShadowHidden(true)
        img_login_verifycode_back = findViewById(R.id.img_login_verifycode_back)
        privacyLayout = findViewById(R.id.layout_privacy)
        otherLoginBtn = findViewById(R.id.layout_other_login)
        // A new bottom view is built on every initView call; removeAllViews keeps exactly one when
        // onNewIntent runs initView again.
        val bottomView = OtherLoginBottomView(this)
        bottomView.setIcon(this)
        otherLoginBtn?.removeAllViews()
        otherLoginBtn?.addView(bottomView)
        mUserPhone?.setText(phoneNumber)
        img_login_verifycode_back?.visibility = if (closable) View.VISIBLE else View.GONE

        // A stored region is pushed into the view first, and then the view's code is written back.
        // LoginCommonParams.regionCode therefore ends up equal to what the view shows. For
        // example, when the stored value is null, the view's own default is copied into the shared
        // field.
        if(!TextUtils.isEmpty(LoginCommonParams.regionCode)) {
            mRegionPhoneView?.setRegionCode(LoginCommonParams.regionCode)
        }

        LoginCommonParams.regionCode = mRegionPhoneView?.getRegionCode()
    }

    /**
     * 初始化控件事件
     */

    private fun initViewListener() {
        // The index numbers 0 to 5 tell the click targets apart within the shared
        // LoginClickListener class.
        txv_getcode?.setOnClickListener(LoginClickListener(this, 0))
        txv_login_with_password?.setOnClickListener(LoginClickListener(this, 2))
        txtGetSmsCodeWithCall?.setOnClickListener(LoginClickListener(this, 3))
        img_login_verifycode_back?.setOnClickListener(LoginClickListener(this, 4))
        txv_login!!.setOnClickListener(LoginClickListener(this, 5))
        // The clear icon appears on focus only if there is already text, and it is always hidden
        // when focus leaves.
        mUserPhone?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if ((mUserPhone?.text?.length ?: 0) > 0) {
                    mUserPhone?.setDeleteVisible(true)
                }
            } else {
                mUserPhone?.setDeleteVisible(false)
            }
        }
        // Index 0 marks the phone field and index 1 the code field for EditTextStateForwarder.
        mUserPhone?.setEditTextStateListener(EditTextStateForwarder(this, 0))
        mVerifyCode?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if ((mVerifyCode?.text?.length ?: 0) > 0) {
                    mVerifyCode?.setDeleteVisible(true)
                }
            } else {
                mVerifyCode?.setDeleteVisible(false)
            }
        }
        mVerifyCode?.setEditTextStateListener(EditTextStateForwarder(this, 1))

        // When LoginConfig.showPrivacyCheckBox is true, the event records the default-agree text
        // whatever isChecked is. The button state is refreshed after every toggle.
        privacyLayout?.setOnCheckedChangeListener { _, isChecked ->
            TrackHelper.track(
                VKAEBean().apply {
                    this.page_type = "page_click_viptrack"
                    this.event_id = "aelogin_loginWithPhone_privacyCheck"
                    this.type = PAGETYPE
                    this.event_content = if (LoginConfig.showPrivacyCheckBox) "默认同意协议"
                    else if (isChecked) "勾选协议" else "未勾选协议"
                }
            )
            setLoginButtonEnabled()
        }
        mRegionPhoneView?.setOnRegionClickListenter(LoginClickListener(this, 1))
    }

    fun onGetCodeClick(view: View) {
        TrackHelper.track(
            VKAEBean().apply {
                this.page_type = "page_click_viptrack"
                this.event_id = "aelogin_loginWithPhone_getVerifyCode"
                this.type = PAGETYPE
            }
        )
        // There is no empty check here; the button itself is disabled while the phone field is
        // empty.
        getVerifyCodeWithSms(mUserPhone?.phoneNumber?.trim())
    }

    fun onLoginWithPasswordClick(view: View) {
        TrackHelper.track(
            VKAEBean().apply {
                this.page_type = "page_click_viptrack"
                this.event_id = "aelogin_loginWithPhone_loginWithPwd"
            }
        )
        // Passes the raw field text, not the trimmed phoneNumber, plus the region; this screen is
        // not finished, so it stays in the back stack.
        val intent = Intent(view.context, LoginWithPasswordActivity::class.java)
        intent.putExtra("phoneNumber", mUserPhone?.text?.toString())
        intent.putExtra("regionCode", mRegionPhoneView?.getRegionCode())
        startActivity(intent)
    }

    fun onGetCodeWithCallClick(view: View) {
        TrackHelper.track(
            VKAEBean().apply {
                this.page_type = "page_click_viptrack"
                this.event_id = "aelogin_loginWithPhone_getVerifyCodeWithCall"
                this.type = PAGETYPE
            }
        )
        // The tracking event is sent even when showCallDialog then refuses because the phone is
        // empty.
        showCallDialog()
    }

    fun onBackClick(view: View) {
        TrackHelper.track(
            VKAEBean().apply {
                this.page_type = "page_click_viptrack"
                this.event_id = "aelogin_loginWithPhone_back"
                this.type = PAGETYPE
            }
        )
        finish()
    }

    fun onLoginClick(view: View) {
        TrackHelper.track(
            VKAEBean().apply {
                this.page_type = "page_click_viptrack"
                this.type = PAGETYPE
                this.event_id = "aelogin_loginWithPhone_login"
            }
        )
        // The keyboard is hidden using the login button's window token before login() puts up the
        // blocking dialog.
        hideKeyBoard()
        login()
    }

    fun onPhoneStateChange(state: Int) {
        // An empty phone disables get-code and shows the text at 16dp; any other state enables it
        // and uses 18dp.
        if (state == NewClearEditText.EDITTEXTEMPTY) {
            txv_getcode?.isEnabled = false
            mUserPhone?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        } else {
            txv_getcode?.isEnabled = true
            mUserPhone?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }
        setLoginButtonEnabled()
    }

    fun onVerifyCodeStateChange(state: Int) {
        if (state == NewClearEditText.EDITTEXTEMPTY) {
            // INVISIBLE rather than GONE, so the divider keeps its space and the layout doesn't
            // shift while typing.
            mVerifyDividerView?.visibility = View.INVISIBLE
            mVerifyCode?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        } else {
            mVerifyDividerView?.visibility = View.VISIBLE
            mVerifyCode?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }
        setLoginButtonEnabled()
    }

    fun onRegionClick(view: View) {
        val intent = Intent(this, RegionSelectActivity::class.java)
        intent.putExtra("regionCode", mRegionPhoneView?.getRegionCode())
        // The chosen region comes back through onActivityResult under REQUEST_CODE_REGION.
        startActivityForResult(intent, REQUEST_CODE_REGION)
        overridePendingTransition(R.anim.vklogin_activity_in_from_bottom,
            R.anim.vklogin_activity_int_out_without_anim)
        TrackHelper.track(
            VKAEBean().apply {
                this.page_type = "page_click_viptrack"
                this.type = PAGETYPE
                this.event_id = "aelogin_loginWithPhone_countryCode"
            }
        )
    }

    /**
     * Only tracks which privacy item was tapped, by name; index and url are not used here.
     */
    private fun initPrivasy() {
        privacyLayout?.setOnPrivacyClickListener(object :
            PrivacyLayout.OnPrivacyClickListener {
            override fun onPrivacyClick(index: Int, name: String, url: String?) {
                TrackHelper.track(
                    VKAEBean().apply {
                        this.page_type = "page_click_viptrack"
                        this.event_id = "aelogin_loginWithVerify_pricacy"
                        this.content_title = name
                    }
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SingletonHolder.instance.addActivity(this)
        setContentView(R.layout.vklogin_activity_login_with_verify_code)
        // Must be read before initView, which copies it into the phone field.
        phoneNumber = intent.getStringExtra("phoneNumber")
        closable = LoginCommonParams.closable
        setBar()
        // initView has to run first because initViewListener and initPrivasy attach to the views
        // it looks up.
        initView()
        initViewListener()
        initPrivasy()

        // Closes the screen on any move to LOGIN, whichever path caused it (WeChat, CYVONEX,
        // tourist or this form), and clears the shared region code first.
        AccountManager.loginState.observeForever(loginStateObserver)

        // The page-view event carries LoginConfig.verifyText as its title.
        TrackHelper.track(
            VKAEBean().apply {
                this.page_type = "\$pageview"
                event_id = "aelogin_loginWithPhone"
                content_title = LoginConfig.verifyText
                type = PAGETYPE
            }
        )
    }

    override fun onDestroy() {
        // Dialogs are dismissed before super.onDestroy so none outlives the window.
        privacyLayout?.destory()
        hideBlockDialog()
        hideLoading()
        // Needed because observeForever is not tied to the lifecycle; removing an observer that
        // onLoginStateChanged already removed does nothing in LiveData.
        AccountManager.loginState.removeObserver(loginStateObserver)
        // Cleared so the next screen that runs initView starts from its view's default rather than
        // this screen's choice.
        LoginCommonParams.regionCode = null
        super.onDestroy()
    }

    private fun hideLoading() {
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    /**
     * 使用验证码登录
     */

    private fun login() {
        // A null privacy layout counts as unchecked, so nothing is sent and the hint call is
        // skipped as well.
        if (privacyLayout?.isChecked() ?: false) {
            mLoginProgress?.visibility = View.VISIBLE
            showBlockDialog()
                val phoneNum = mUserPhone?.phoneNumber?.trim()

            // Unlike the code requests, the region here comes from LoginCommonParams.regionCode
            // rather than from the view.
            AccountRepository.get(this@LoginWithVerifyCodeActivity).loginWithverifyCode(
                    phoneNum ?: "",
                    mVerifyCode?.text?.toString()?.trim() ?: "",
                    AccountConfig.channelId,
                    LoginCommonParams.regionCode).observe(this@LoginWithVerifyCodeActivity,LOGIN_RESULT_OBSERVER)
        } else privacyLayout?.hintToCheckPrivacy()
    }

    private fun showBlockDialog() {
        // Non-cancelable, so the back key cannot dismiss it while a request is pending.
        if (null == blockDialog) {
            blockDialog =
                Dialog(this, R.style.vklogin_TransparentDialogForlBockTouch)
            blockDialog?.setCancelable(false)
            blockDialog?.getWindow()?.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
        // Shown only when not already showing, so repeated logins don't stack show calls.
        if (blockDialog?.isShowing() != true) {
            blockDialog?.show()
        }
    }

    private fun showLoading() {
        if (mLoadingDialog == null) {
            // The first call builds and shows the dialog in one step through the helper; later
            // calls only show the saved one.
            mLoadingDialog = AlertDialogUtils.createAndShowLoadingDialog(this)
        } else {
            mLoadingDialog?.show()
        }
    }

    fun showToast(msg:String) {
        // Uses the application context so the toast is not tied to this activity's window.
        var toast: Toast? = Toast.makeText(
            applicationContext ,
            msg ,
            Toast.LENGTH_SHORT
        )
        toast?.let {
            it.setText(msg)
            it.show()
        }
    }

    private fun showCallDialog() {
        val phoneNum = mUserPhone?.phoneNumber?.trim()
        // An empty phone gets a toast and no dialog; confirm runs getSmsCodeWithCall, and cancel
        // does nothing.
        if (TextUtils.isEmpty(phoneNum)) {
            showToast("请输入手机号")
            return
        }
        DialogUtils.createAndShowChooseDialog(this,
            "您将收到VIPKID拨打的语音验证码，请注意收听",
            "确认接听",
            { _, _ -> getSmsCodeWithCall() },
            "取消",
            { _, _ -> },
            DismissDispatcher(1))
    }

    private fun hideKeyBoard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(txv_login?.windowToken, 0)
    }

    /**
     * Re-applies a non-empty shared region each time the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()

        if(!TextUtils.isEmpty(LoginCommonParams.regionCode)) {
            mRegionPhoneView?.setRegionCode(LoginCommonParams.regionCode)
        }
    }

    /**
     * 使用vipkid帐号登录
     */
    override fun cyvonexLogin() {

        // Only a privacy layout that is present and checked allows the account-login screen to
        // open.
        if (privacyLayout?.isChecked() == true) {
            loginWithCyvonex()
        } else {
            privacyLayout?.hintToCheckPrivacy()
        }
    }

    private fun loginWithCyvonex() {
        val it = Intent(this, CyvonexLoginActivity::class.java)
        // The "from" extra tells the opened screen which page started it, using PAGETYPE.
        it.putExtra("from", PAGETYPE)
        startActivityForResult(it, requestCodeForCyvonex)
        TrackHelper.track(
            VKAEBean().apply {
                this.page_type = "page_click_viptrack"
                this.type = PAGETYPE
                event_id = "aelogin_loginWithCYVONEX_login"
            }
        )
    }

    /**
     * 使用微信登录
     */

    override fun wxLogin() {
        // The click is tracked only after the privacy check passes and loginWithWechat has run.
        if(privacyLayout?.isChecked() == true) {
            loginWithWechat()
            TrackHelper.track(VKAEBean().apply {
                this.page_type = "page_click_viptrack"
                event_id = "aelogin_loginWithVerify_loginWithWechat"
            })
        } else {
            privacyLayout?.hintToCheckPrivacy()
        }
    }

    private fun loginWithWechat() {
        TrackHelper.track(VKAEBean().apply {
            this.page_type = "page_click_viptrack"
            this.type = OneLoginActivity.PAGETYPE
            event_id = "aelogin_loginWithWechat_login"
        })
        // With the original-login flag set and a listener registered, the login is handed to that
        // listener with null. No activity is started for a result in that case, so
        // onActivityResult logs no WeChat result.
        if(WXLoginConfig.useOriginWechatLogin && WXDispatchController.getInstance().iWxLoginListener != null) {
            WXDispatchController.getInstance().iWxLoginListener.wxLogin(null)
        } else {
            startActivityForResult(Intent(this, WXLoginUIActivity::class.java),requestCodeForWechat)
        }
    }

    /**
     * Logs in with the configured tourist credentials through password login; the result goes to
     * the same observer as code login.
     */
    override fun touristLogin() {
        showBlockDialog()
        AccountRepository.get(this).loginWithPassword(
            LoginConfig.touristPhoneNum,
            LoginConfig.touristPwd,
            AccountConfig.channelId,
            LoginCommonParams.regionCode)
            .observe(this,LOGIN_RESULT_OBSERVER)
    }



    /**
     * For the WeChat and account-login request codes, resultCode 0 is tracked as success and any
     * other value as a failure carrying that code.
     */
    public override fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeForWechat) {
            if (resultCode == 0) {
                trackLoginSuccess("aelogin_loginWithVerify_loginWithWechatResult")
            } else {
                trackLoginFailed(resultCode,"aelogin_loginWithVerify_loginWithWechatResult")
            }
        }else if(requestCode == requestCodeForCyvonex) {
            if(resultCode == 0) trackLoginSuccess("aelogin_loginWithVerify_loginWithCYVONEXResult")
            else trackLoginFailed(resultCode,"aelogin_loginWithVerify_loginWithCYVONEXResult")
        } else if(REQUEST_CODE_REGION == requestCode && data != null) {
            mRegionPhoneView?.setRegionCode(data.getStringExtra("regionCode"))
        }
    }

    private fun trackLoginSuccess(event_Id:String) {
        TrackHelper.track(
            VKAEBean().apply {
                this.page_type = "page_trigger_viptrack"
                event_id = event_Id
                message = "success"
            }
        )
    }

    /**
     * content is "sms" when the observer's type equals TYPE_SMS (0), otherwise "call"; on success
     * code is null, so the code field stays null.
     */
    private fun trackVerifyResult(
        verifyCodeObserver: VerifyCodeObserver,
        code: Int?,
        event_Id: String,
        msg: String
    ) {
        TrackHelper.track(
            VKAEBean().apply {
                this.page_type = "page_trigger_viptrack"
                event_id = event_Id
                this.type = PAGETYPE
                this.content = if (verifyCodeObserver.type == verifyCodeObserver.TYPE_SMS) "sms" else "call"
                message = msg
                this.code = code?.toString()
            }
        )
    }

    /**
     * A null resultCode leaves the event's code field null.
     */
    private fun trackLoginFailed(resultCode: Int?,event_Id: String) {
        TrackHelper.track(VKAEBean().also {
            it.page_type = "page_trigger_viptrack"
            it.event_id = event_Id
            it.message = "fail"
            it.code = resultCode?.toString()
        })
    }

    /**
     * initView runs again to show the new phone and re-sync the region. Listeners are not
     * re-attached, since the same view instances keep the ones set in onCreate, and closable is
     * not re-read.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        phoneNumber = intent?.getStringExtra("phoneNumber")
        initView()
    }


    companion object{
        /** The voice-code dialog's dismiss (DismissDispatcher): nothing to do. */
        @JvmStatic
        fun onCallDialogDismiss(dialog: DialogInterface) {
        }

        /** The login state's observer (CallbackDispatcher 1): a LOGIN clears the region and closes. */
        @JvmStatic
        fun onLoginStateChanged(activity: LoginWithVerifyCodeActivity, state: AccountState?): Any {
            // Only LOGIN acts; every other state, including null, is ignored, and Unit is returned
            // to meet the Any return type.
            when (state) {
                AccountState.LOGIN -> {
                    LoginCommonParams.regionCode = null
                    // The observer is removed before finish so later emissions cannot reach a
                    // finishing activity.
                    AccountManager.loginState.removeObserver(activity.loginStateObserver)
                    activity.finish()
                }
                else -> {}
            }
            return Unit
        }

        /**
         * Sent as the type on most tracking events and as the "from" extra to the account-login
         * screen.
         */
        val PAGETYPE = "验证码登录"
    }
}
