/*
 * Provides a phone-number-and-password login screen that validates input, sends the login request
 * and closes when the account becomes logged in. onCreate reads a prefilled number, binds the
 * views, attaches listener objects that call back into the public on…Click and on…StateChanged
 * methods, and observes AccountManager.loginState with observeForever. Typing recalculates whether
 * the login button is enabled. A login click goes through toLogin, which requires the privacy box
 * to be checked, blocks the screen with a dialog and observes the repository result with
 * LOGIN_RESULT_OBSERVER. Third-party logins start from the bottom view's callbacks, and their
 * results only reach onActivityResult for tracking. The forever observer must be removed in
 * handleLoginState or onDestroy.
 */
package cn.com.cyvonex.vkloginui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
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
import cn.com.cyvonex.vkloginui.track.TrackHelper
import cn.com.cyvonex.vkloginui.utils.BarUtils
import cn.com.cyvonex.vkloginui.view.NewClearEditText
import cn.com.cyvonex.vkloginui.view.NewPhoneEditText
import cn.com.cyvonex.vkloginui.view.NewRegionPhoneView
import cn.com.cyvonex.vkloginui.view.OtherLoginBottomView
import cn.com.cyvonex.vkloginui.view.PrivacyLayout
import cn.com.cyvonex.vkloginui.wx.WXDispatchController
import cn.com.cyvonex.vkloginui.wx.WXLoginConfig

import com.lihang.ShadowLayout
import com.cyvonex.app.framework.activity.BaseAppCompatActivity
import com.cyvonex.appengine.vklog.VKAELogDest
import com.cyvonex.appengine.vklog.VKAELogger
import com.cyvonex.appengine.vklog.bean.VKAEBean
import unnamed.EditTextStateHandler
import unnamed.LoginPasswordClickListener

/**
 * Implements OtherLoginBottomView.loginIconClick so the bottom view created in initView can call
 * touristLogin, cyvonexLogin and wxLogin on this activity.
 */
class LoginWithPasswordActivity : BaseAppCompatActivity(), OtherLoginBottomView.loginIconClick{


    companion object{
        /**
         * Used as the tracking type for this screen's events and passed as the "from" extra to the
         * forget-password and Cyvonex screens.
         */
        val PAGETYPE = "密码登录"

        /** The login state's observer (CallbackDispatcher 0): a LOGIN closes the screen. */
        @JvmStatic
        fun handleLoginState(activity: LoginWithPasswordActivity, state: AccountState?): Any {
            // observeForever is not tied to the lifecycle, so the observer is removed before
            // finishing. The second removal in onDestroy does nothing because LiveData ignores
            // observers it no longer holds.
            if (AccountState.LOGIN == state) {
                AccountManager.loginState.removeObserver(activity.loginStateObserver)
                activity.finish()
            }
            // Returns Unit only because the declared return type is Any.
            return Unit
        }
    }

    private var mUserPhone: NewPhoneEditText? = null

    private var mUserPassword: NewClearEditText? = null

    private var mRegionPhoneView: NewRegionPhoneView? = null

    private var img_login_verifycode_back: ImageView? = null

    private var mChangePasswordTypeBtn: ImageView? = null

    private var txv_login: TextView? = null

    private var txv_login_with_verify: TextView? = null

    /**
     * Filled from the "phoneNumber" intent extra in onCreate before initView copies it into the
     * phone field.
     */
    private var phoneNumber: String? = null

    private var mPasswordDivision: View? = null

    private var mForgetPassword: TextView? = null

    private var mLoginProgress: ProgressBar? = null

    /**
     * Created lazily by showBlockDialog and then reused, so at most one blocking dialog exists per
     * activity.
     */
    private var blockDialog: Dialog? = null

    /**
     * Kept as a field so that observeForever and both removeObserver calls use the same instance;
     * a new lambda would never match and could not be removed.
     */
    private val loginStateObserver = Observer<AccountState?> { handleLoginState(this, it) }

    /**
     * The three request codes let onActivityResult tell the WeChat, Cyvonex and region-selection
     * results apart.
     */
    private val requestCodeForWechat = 10001

    private val requestCodeForCyvonex = 10010

    private val REQUEST_CODE_REGION = 10002

    private var btnLayout: ShadowLayout? = null

    private var privacyLayout: PrivacyLayout? = null

    private var otherLoginBtn: LinearLayout? = null

    /**
     * Shared by toLogin and touristLogin. Both outcomes hide the progress bar and blocking dialog,
     * and only success finishes the activity.
     */
    private val LOGIN_RESULT_OBSERVER = object : NetResultObserver() {
        override fun onSuccess() {
            VKAEBean().apply {
                page_type = "page_trigger_viptrack"
                event_id = "aelogin_loginWithPhone_loginWithPhoneResult"
                type = PAGETYPE
                message = "成功"
                TrackHelper.track(this)
            }
            mLoginProgress?.visibility = View.GONE
            hideBlockDialog()
            finish()
        }

        override fun onFailure(code: Int, msg: String?) {
            mLoginProgress!!.visibility = View.GONE
            hideBlockDialog()
            // Code -101 shows the network-error toast, 413333 shows nothing, and any other code
            // shows the server message. The tracking below runs for every code.
            when (code) {
                -101 -> {
                    showToast("网络异常，请检查WiFi网络或移动网络")
                }
                413333 -> {

                }
                else -> {
                    // Falls back to the fixed text when msg is null or empty. For example,
                    // onFailure(500, null) shows the fallback text.
                    showToast(if (TextUtils.isEmpty(msg)) "登录失败" else msg!!)
                }
            }
            VKAEBean().apply {
                page_type = "page_trigger_viptrack"
                event_id = "aelogin_loginWithPhone_loginWithPhoneResult"
                type = PAGETYPE
                this.message = msg
                this.code = code.toString()
                TrackHelper.track(this)
            }

        }

    }

    private fun hideBlockDialog() {
        // Only a dialog that is showing gets dismissed, so this is a no-op before the first
        // showBlockDialog and after the dialog is already gone.
        if (blockDialog != null && blockDialog!!.isShowing) {
            blockDialog?.dismiss()
        }
    }

    private fun hideKeyBoard() {
        val manager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the login button's window token. The input method is dismissed no matter which
        // field holds focus.
        manager.hideSoftInputFromWindow(txv_login?.windowToken, 0)
    }

    private fun initPrivasy() {

        privacyLayout?.setOnPrivacyClickListener(object : PrivacyLayout.OnPrivacyClickListener {
            override fun onPrivacyClick(index: Int, name: String, url: String?) {
                VKAEBean().apply {
                    page_type = "page_click_viptrack"
                    event_id = "aelogin_loginWithPwd_pricacy"
                    content_title = name
                    TrackHelper.track(this)
                }
            }

        })

    }

    /**
     * Must run after setContentView. setBar makes the status bar transparent and full-screen, so
     * the title bar's top margin is raised to the status-bar height to keep it below the icons.
     */
    private fun initView() {
        val mTopBar: RelativeLayout = findViewById(R.id.sign_title_bar_layout)!!
        val lp: ViewGroup.MarginLayoutParams =
            mTopBar.getLayoutParams() as ViewGroup.MarginLayoutParams
        lp.topMargin = BarUtils.getStatusBarHeight()
        mTopBar.setLayoutParams(lp)

        mRegionPhoneView = findViewById(R.id.region_phone_view)
        mUserPhone = mRegionPhoneView?.getNewPhoneEditText()
        mUserPassword = findViewById(R.id.user_password)
        mPasswordDivision = findViewById(R.id.password_division)
        txv_login = findViewById(R.id.txv_login)
        txv_login_with_verify = findViewById(R.id.txv_login_with_verify)
        img_login_verifycode_back = findViewById(R.id.img_login_verifycode_back)
        btnLayout = findViewById(R.id.rl_login)
        // The shadow starts hidden to match the initially disabled button; setLoginButtonEnabled
        // later ties it to the button's enabled state.
        btnLayout?.setShadowHidden(true)
        mChangePasswordTypeBtn = findViewById(R.id.btn_password_see)
        mForgetPassword = findViewById(R.id.txv_forget_password)
        mLoginProgress = findViewById<ProgressBar>(R.id.progress_login)
        privacyLayout = findViewById<PrivacyLayout>(R.id.layout_privacy)

        otherLoginBtn = findViewById(R.id.layout_other_login)
        // Clears the container first so only one bottom view exists. This activity receives its
        // touristLogin, cyvonexLogin and wxLogin callbacks.
        val otherLoginView = OtherLoginBottomView(this)
        otherLoginView.setIcon(this)
        otherLoginBtn?.removeAllViews()
        otherLoginBtn?.addView(otherLoginView)

        mUserPhone?.setText(phoneNumber)
        // The shared region code replaces the view's default only when it is non-empty; onResume
        // repeats this.
        if(!TextUtils.isEmpty(LoginCommonParams.regionCode)){
            mRegionPhoneView?.setRegionCode(LoginCommonParams.regionCode)
        }



    }

    /**
     * Clicks and text-state changes go to listener objects that receive this activity and a
     * different integer for each view.
     */
    private fun initViewListener() {
        txv_login_with_verify?.setOnClickListener(LoginPasswordClickListener(this, 0))
        img_login_verifycode_back?.setOnClickListener(LoginPasswordClickListener(this, 3))
        txv_login?.setOnClickListener(LoginPasswordClickListener(this, 4))


        // The delete icon shows only while the field has focus and already holds text, and it
        // hides on focus loss. The password field below follows the same rule.
        mUserPhone?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if ((mUserPhone?.text?.length ?: 0) > 0) {
                    mUserPhone?.setDeleteVisible(true)
                }
            } else {
                mUserPhone?.setDeleteVisible(false)
            }

        }
        mUserPhone?.setEditTextStateListener(EditTextStateHandler(this, 0))


        mChangePasswordTypeBtn?.setOnClickListener(LoginPasswordClickListener(this, 5))
        mUserPassword?.setEditTextStateListener(EditTextStateHandler(this, 1))
        mUserPassword?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if ((mUserPassword?.text?.length ?: 0) > 0) {
                    mUserPassword?.setDeleteVisible(true)
                }
            } else {
                mUserPassword?.setDeleteVisible(false)
            }

        }

        // Each toggle of the privacy box logs an event and recalculates the login button, because
        // the button state is also refreshed elsewhere.
        privacyLayout?.setOnCheckedChangeListener { buttonView, isChecked ->
            VKAEBean().apply {
                page_type = "page_click_viptrack"
                type = PAGETYPE
                event_id = "aelogin_loginWithPhone_privacyCheck"
                LoginConfig.showPrivacyCheckBox
                VKAELogger.log(this, 4, VKAELogDest.DEST_S)
            }
            setLoginButtonEnabled()
        }

        mForgetPassword?.setOnClickListener(LoginPasswordClickListener(this, 1))

        mRegionPhoneView?.setOnRegionClickListenter(LoginPasswordClickListener(this, 2))

    }

    /**
     * Passes the typed number on so the verify-code screen can prefill it. This activity stays in
     * the back stack.
     */
    fun onLoginWithVerifyClick(view: View) {
        val intent = Intent(view.context, LoginWithVerifyCodeActivity::class.java)
        val phoneNumber = mUserPhone?.text?.toString()
        intent.putExtra("phoneNumber", phoneNumber)
        startActivity(intent)

        VKAEBean().apply {
            page_type = "page_click_viptrack"
            event_id = "aelogin_loginWithPhone_loginWithVerify"
            TrackHelper.track(this)
        }
    }

    fun onBackClick(view: View) {
        VKAEBean().apply {
            page_type = "page_click_viptrack"
            event_id = "aelogin_loginWithPhone_back"
            type = PAGETYPE
            TrackHelper.track(this)
        }
        finish()

    }

    fun onLoginClick(view: View) {
        VKAEBean().apply {
            page_type = "page_click_viptrack"
            type = PAGETYPE
            event_id = "aelogin_loginWithPhone_login"
            TrackHelper.track(this)
        }
        toLogin()
    }

    /**
     * Empty text is shown at 16dip and any content at 18dip. The button state is then recalculated
     * because the phone field is one of its two inputs.
     */
    fun onPhoneTextStateChanged(state: Int) {
        if (state == NewClearEditText.EDITTEXTEMPTY) {
            mUserPhone?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        } else {
            mUserPhone?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }
        setLoginButtonEnabled()
    }

    /**
     * A visible password (HideReturnsTransformationMethod) becomes masked with the hide icon. Any
     * other state, including the initial one, becomes visible with the see icon.
     */
    fun onPasswordVisibilityClick(view: View) {
        if (mUserPassword?.transformationMethod is HideReturnsTransformationMethod) {
            mUserPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
            mChangePasswordTypeBtn?.setImageResource(R.drawable.vklogin_icon_password_hide)
        } else {
            mUserPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            mChangePasswordTypeBtn?.setImageResource(R.drawable.vklogin_icon_password_see)
        }
        val content = mUserPassword?.text?.toString()
        // Puts the cursor at the end after the switch, only when the field has focus and content.
        // For example, "abc12" gets selection index 5.
        if (mUserPassword?.hasFocus() == true && !TextUtils.isEmpty(content)) {
            mUserPassword?.setSelection(if (content.isNullOrEmpty()) 0 else content.length)
        }

    }

    fun onPasswordInputStateChanged(state: Int) {
        if (state == NewClearEditText.EDITTEXTEMPTY) {
            // INVISIBLE rather than GONE keeps the divider's space, so the layout does not shift
            // as text appears.
            mPasswordDivision?.visibility = View.INVISIBLE
        } else {
            mPasswordDivision?.visibility = View.VISIBLE
        }
        // As with the phone field, any change in emptiness recalculates the login button.
        setLoginButtonEnabled()
    }

    fun onForgetPasswordClick(view: View) {
        val intent = Intent(this, ForgetPassWordActivity::class.java)
        val phoneNumber = mUserPhone?.text?.toString()
        intent.putExtra("phoneNumber", phoneNumber)
        intent.putExtra("from", PAGETYPE)
        startActivity(intent)
        VKAEBean().apply {
            page_type = "page_click_viptrack"
            event_id = "aelogin_forgetPassword_forgetPassword"
            TrackHelper.track(this)
        }
    }

    /**
     * Sends the current code so the picker can mark it; the chosen code comes back through
     * REQUEST_CODE_REGION in onActivityResult.
     */
    fun onRegionClick(view: View) {
        val intent = Intent(this,RegionSelectActivity::class.java)
        intent.putExtra("regionCode",mRegionPhoneView?.regionCode)
        startActivityForResult(intent,REQUEST_CODE_REGION)
        VKAEBean().apply {
            page_type = "page_click_viptrack"
            type = PAGETYPE
            event_id = "aelogin_loginWithPhone_countryCode"
            TrackHelper.track(this)
        }
    }


    /**
     * The outcome comes back to onActivityResult under requestCodeForCyvonex and is only tracked
     * there.
     */
    private fun loginWithCyvonex() {
        val intent = Intent(this, CyvonexLoginActivity::class.java)
        intent.putExtra("from", PAGETYPE)
        startActivityForResult(intent, requestCodeForCyvonex)
        VKAEBean().apply {
            page_type = "page_click_viptrack"
            type = PAGETYPE
            event_id = "aelogin_loginWithCYVONEX_login"
            TrackHelper.track(this)
        }
    }

    /**
     * The tracking event uses OneLoginActivity.PAGETYPE as its type, not this screen's PAGETYPE.
     */
    private fun loginWithWechat() {
        VKAEBean().apply {
            page_type = "page_click_viptrack"
            type = OneLoginActivity.PAGETYPE
            event_id = "aelogin_loginWithWechat_login"
            TrackHelper.track(this)
        }
        // When the original WeChat login is configured and a listener is registered, the login is
        // handed to that listener with null. Otherwise WXLoginUIActivity is started for a result.
        if (WXLoginConfig.useOriginWechatLogin
            && WXDispatchController.getInstance().iWxLoginListener != null
        ) {
            WXDispatchController.getInstance().iWxLoginListener!!.wxLogin(null)
        } else {
            val intent = Intent(this, WXLoginUIActivity::class.java)
            startActivityForResult(intent, requestCodeForWechat)
        }
    }

    private fun setBar() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setFullScreenMode(this, true)
    }

    /**
     * Enabled only when both trimmed texts are non-empty. For example, a phone of "  " trims to
     * length 0 and keeps the button disabled even with a password.
     */
    private fun setLoginButtonEnabled() {
        txv_login?.let {
            it.isEnabled =
                    (mUserPassword?.text?.trim()?.length ?: 0) > 0 && (mUserPhone?.text?.trim()?.length ?: 0) > 0
        }
        // The shadow is hidden exactly when the button is disabled, so the two stay in sync.
        btnLayout?.setShadowHidden(txv_login?.isEnabled == false)

    }

    /**
     * The dialog cannot be cancelled and sets FLAG_ALT_FOCUSABLE_IM. It is shown only if it is not
     * already showing, which covers repeated taps during one request.
     */
    private fun showBlockDialog() {
        if (blockDialog == null) {
            blockDialog = Dialog(this, R.style.vklogin_TransparentDialogForlBockTouch)
            blockDialog!!.setCancelable(false)
            val window = blockDialog?.window
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
        }
        if (blockDialog == null || !blockDialog!!.isShowing) {
            blockDialog?.show()
        }
    }

    /**
     * Uses the application context, so the toast does not hold a reference to this activity.
     */
    private fun showToast(text: String) {
        val toast: Toast = Toast.makeText(
            applicationContext,
            text,
            Toast.LENGTH_SHORT
        )
        toast.setText(text)
        toast.show()

    }

    /**
     * Hides the keyboard first. With the privacy box unchecked, only the hint appears and no
     * request is sent. The phone is trimmed with an empty-string fallback, while the password is
     * sent untrimmed.
     */
    private fun toLogin() {
        hideKeyBoard()
        privacyLayout?.run {
            if (isChecked()) {
                mLoginProgress?.visibility = View.VISIBLE
                showBlockDialog()
                val accountRepository = AccountRepository.get(this@LoginWithPasswordActivity)
                // observe binds the result to this activity's lifecycle, so LOGIN_RESULT_OBSERVER
                // receives no result after the activity is destroyed.
                accountRepository.loginWithPassword(
                    (mUserPhone?.getPhoneNumber()?.trim()?.toString() ?: "") , mUserPassword?.text?.toString() ?:"", AccountConfig.channelId, mRegionPhoneView?.getRegionCode(),LoginConfig.usePX
                )
                    .observe(this@LoginWithPasswordActivity, LOGIN_RESULT_OBSERVER)
            } else {
                privacyLayout!!.hintToCheckPrivacy()
            }
        }

    }

    /**
     * Records a failed third-party login with the result code as text. A null code leaves the code
     * field null.
     */
    private fun trackLoginFailed(resultCode: Int?, event_Id: String) {
        VKAEBean().apply {
            page_type = "page_trigger_viptrack"
            event_id = event_Id
            message = "fail"
            this.code = resultCode?.toString()
            TrackHelper.track(this)
        }
    }

    /**
     * Records a successful third-party login under the given event id.
     */
    private fun trackLoginSuccess(event_Id: String) {
        VKAEBean().apply {
            page_type = "page_trigger_viptrack"
            event_id = event_Id
            message = "success"
            TrackHelper.track(this)
        }

    }



    /**
     * For the wechat and cyvonex request codes, resultCode 0 is tracked as success and any other
     * value as a failure carrying that code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For the region request, a null data intent leaves the current code unchanged.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeForWechat) {
            if (resultCode == 0) {
                trackLoginSuccess("aelogin_loginWithPwd_loginWithWechatResult")

            } else {
                trackLoginFailed(
                    resultCode,
                    "aelogin_loginWithPwd_loginWithWechatResult"
                )
            }
        } else if (requestCode == requestCodeForCyvonex) {
            if (resultCode == 0) {
                trackLoginSuccess("aelogin_loginWithVerify_loginWithCYVONEXResult")

            } else {
                trackLoginFailed(
                    resultCode,
                    "aelogin_loginWithVerify_loginWithCYVONEXResult"
                )
            }
        }else if(REQUEST_CODE_REGION == requestCode){
            // A null regionCode extra is still passed to setRegionCode when data is present.
            if(data != null){
                mRegionPhoneView?.setRegionCode(data.getStringExtra("regionCode"))
            }
        }
    }

    /**
     * Order matters here: the layout must be set before initView looks up views, and phoneNumber
     * must be read before initView prefills the field. Listeners are attached only after the views
     * exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vklogin_activity_login_with_password)
        phoneNumber = intent.getStringExtra("phoneNumber")
        initView()
        setBar()
        initPrivasy()
        initViewListener()
        // Registered forever, so it must be removed in onDestroy or by handleLoginState. Otherwise
        // the LiveData keeps this activity alive.
        AccountManager.loginState.observeForever(loginStateObserver)
        VKAEBean().apply {
            page_type = "\$pageview"
            type = PAGETYPE
            content_title = ""
            event_id = "aelogin_loginWithPhone"
            TrackHelper.track(this)
        }
    }

    /**
     * Removes the forever observer and dismisses the blocking dialog before super.onDestroy, so
     * the dialog's window is not left attached to a destroyed activity.
     */
    override fun onDestroy() {
        privacyLayout?.destory()
        AccountManager.loginState.removeObserver(loginStateObserver)
        hideBlockDialog()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // LoginCommonParams.regionCode is shared static state. It is reapplied on every resume, so
        // a non-empty value set while another screen was in front appears here.
        if(!TextUtils.isEmpty(LoginCommonParams.regionCode)){
            mRegionPhoneView?.setRegionCode(LoginCommonParams.regionCode)
        }
    }

    /**
     * Logs in with the configured tourist credentials without checking the privacy box or showing
     * progress or the dialog, but the result still goes through LOGIN_RESULT_OBSERVER.
     */
    override fun touristLogin() {
        val accountRepository =
            AccountRepository.get(this@LoginWithPasswordActivity)
        accountRepository.loginWithPassword(
            LoginConfig.touristPhoneNum, LoginConfig.touristPwd,
            AccountConfig.channelId, mRegionPhoneView?.getRegionCode(),LoginConfig.usePX
        )
            .observe(this@LoginWithPasswordActivity, LOGIN_RESULT_OBSERVER)

    }

    /**
     * Like wxLogin below, this proceeds only when the privacy box is checked; otherwise it shows
     * the privacy hint.
     */
    override fun cyvonexLogin() {
        privacyLayout?.run {
            if (isChecked()) {
                loginWithCyvonex()
            } else {
                privacyLayout!!.hintToCheckPrivacy()
            }
        }
    }

    override fun wxLogin() {
        privacyLayout?.run {
            if (isChecked()) {
                loginWithWechat()
            } else {
                privacyLayout!!.hintToCheckPrivacy()
            }
        }
    }

}
