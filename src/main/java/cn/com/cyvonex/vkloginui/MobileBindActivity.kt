/*
 * Binds a phone number to a third-party account code passed in by intent and then logs in, using
 * an SMS or voice verification code. onCreate reads the code, looks up the views, wires the
 * listeners and then watches AccountManager.loginState, finishing once it becomes LOGIN. Code
 * requests and the bind call go through AccountRepository and report back through
 * NetResultObserver callbacks, which hide the loading or touch-blocking dialogs. The bind button
 * is enabled only while the phone, the code and the privacy check are all set, and this is
 * rechecked on each change. Every click handler and request result also sends a VKAEBean event to
 * TrackHelper.
 */
package cn.com.cyvonex.vkloginui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import cn.com.cyvonex.engine.suits.vklogincore.AccountConfig
import cn.com.cyvonex.engine.suits.vklogincore.AccountManager
import cn.com.cyvonex.engine.suits.vklogincore.AccountState
import cn.com.cyvonex.engine.suits.vklogincore.net.AccountRepository
import cn.com.cyvonex.engine.suits.vklogincore.net.NetResultObserver
import cn.com.cyvonex.fm.vkloginui.R
import cn.com.cyvonex.vkloginui.data.LoginCommonParams
import cn.com.cyvonex.vkloginui.track.TrackHelper
import cn.com.cyvonex.vkloginui.utils.AlertDialogUtils
import cn.com.cyvonex.vkloginui.utils.BarUtils
import cn.com.cyvonex.vkloginui.view.DialogUtils
import cn.com.cyvonex.vkloginui.view.NewClearEditText
import cn.com.cyvonex.vkloginui.view.NewCountDownButton
import cn.com.cyvonex.vkloginui.view.NewPhoneEditText
import cn.com.cyvonex.vkloginui.view.NewRegionPhoneView
import cn.com.cyvonex.vkloginui.view.PrivacyLayout

import com.cyvonex.appengine.vklog.bean.VKAEBean
import unnamed.BindClickListener
import unnamed.DismissDispatcher

/** 绑定手机 */
class MobileBindActivity : AppCompatActivity() {

    /**
     * Created on the first showLoading and reused afterward; shown during verify-code requests and
     * hidden by each VerifyCodeObserver result and in onDestroy.
     */
    private var mLoadingDialog: Dialog? = null
    /**
     * Non-cancelable dialog that blocks touches while the bind request runs; built once in
     * showBlockDialog and reused.
     */
    private var blockDialog: Dialog? = null
    /**
     * Request code matched in onActivityResult to accept the region picked in
     * RegionSelectActivity.
     */
    private val REQUEST_CODE_REGION = 10002

    private var txv_getcode: NewCountDownButton? = null
    /**
     * Not looked up by id: initView takes it from mRegionPhoneView's inner phone field, so it
     * stays null until initView runs.
     */
    private var mUserPhone: NewPhoneEditText? = null
    private var mPhoneUnderline: View? = null
    private var mVerifyCode: NewClearEditText? = null
    private var view_verifyUnderLine: View? = null
    /**
     * Voice-code entry; hidden once a code is sent and shown again by the countdown listener.
     */
    private var txtGetSmsCodeWithCall: TextView? = null
    private var txv_login: TextView? = null
    private var mLoginProgress: ProgressBar? = null
    private var img_login_verifycode_back: ImageView? = null
    private var privacyLayout: PrivacyLayout? = null
    private var mRegionPhoneView: NewRegionPhoneView? = null
    /**
     * Read from the launching intent; sent with the bind request and forwarded to registration,
     * with an empty string used when it is null.
     */
    var thirdPartyCode: String? = null

    companion object {
        /** The voice-code dialog's dismiss (DismissDispatcher): nothing to do. */
        @JvmStatic
        fun onCallDialogDismiss(dialog: DialogInterface) {
        }

        /**
         * Page name written into the type field of most tracked events here and passed as the
         * "from" extra to registration.
         */
        val PAGETYPE = "微信绑定"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vklogin_activity_mobile_bind)

        val intent: Intent? = getIntent()
        // Null when the extra is absent; login() then sends an empty string.
        thirdPartyCode = intent?.getStringExtra("thirdPartyCode")

        // initView must run before initViewListener and initPrivasy because both attach to the
        // views it finds; otherwise their safe calls would silently do nothing.
        setBar()
        initView()
        initViewListener()
        initPrivasy()

        // Lifecycle-bound observer: the screen closes only when login state reaches LOGIN, which
        // is how a successful bind ends this activity.
        AccountManager.loginState.observe(this, Observer {
            if (it == AccountState.LOGIN) {
                finish()
            }
        })

        val vkaeBean = VKAEBean()
        vkaeBean.page_type = "\$pageview"
        //页面名称
        vkaeBean.type = PAGETYPE
        //页面自定义字段
        vkaeBean.content_title = ""
        // 页面唯一id
        vkaeBean.event_id = "aelogin_loginWithPhone"

        TrackHelper.track(vkaeBean)
    }

    private fun initPrivasy() {
        // Tracks which privacy link was tapped, using its display name as content_title; the url
        // is not used here.
        privacyLayout?.setOnPrivacyClickListener(object : PrivacyLayout.OnPrivacyClickListener {
            override fun onPrivacyClick(index: Int, name: String, url: String?) {
                val vkaeBean = VKAEBean()
                vkaeBean.page_type = "page_click_viptrack"
                vkaeBean.event_id = "aelogin_bindPhoneNum_pricacy"
                vkaeBean.content_title = name
                TrackHelper.track(vkaeBean)
            }
        })
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        txv_getcode = findViewById<NewCountDownButton>(R.id.txv_getcode)
        mRegionPhoneView = findViewById<NewRegionPhoneView>(R.id.edit_user_phone)
        mUserPhone = mRegionPhoneView?.newPhoneEditText
        mPhoneUnderline = findViewById<View?>(R.id.view_phoneUnderline)
        mVerifyCode = findViewById<NewClearEditText?>(R.id.user_verification_code)
        view_verifyUnderLine = findViewById<View?>(R.id.view_verifyUnderLine)
        txtGetSmsCodeWithCall = findViewById<TextView>(R.id.btn_get_sms_verification_code_with_call)
        txv_login = findViewById<TextView>(R.id.txv_bind)
        mLoginProgress = findViewById<ProgressBar>(R.id.progress_bind)
        img_login_verifycode_back = findViewById<ImageView>(R.id.img_login_verifycode_back)
        privacyLayout = findViewById<PrivacyLayout>(R.id.layout_privacy)

        // Applies the shared region code only when it is non-empty; onResume repeats the same
        // check each time the screen returns.
        if (!TextUtils.isEmpty(LoginCommonParams.regionCode)) {
            mRegionPhoneView?.setRegionCode(LoginCommonParams.regionCode)
        }
    }

    fun onGetCodeClick(view: View) {
        // The trimmed phone is null if the view is missing; getVerifyCodeWithSms then sends an
        // empty string.
        val s = mUserPhone?.phoneNumber?.trim()
        // No emptiness check here; onPhoneStateChange keeps this button disabled while the phone
        // field is empty.
        getVerifyCodeWithSms(s)

        val vkaeBean = VKAEBean()
        vkaeBean.page_type = "page_click_viptrack"
        vkaeBean.event_id = "aelogin_loginWithPhone_getVerifyCode"
        vkaeBean.type = PAGETYPE
        TrackHelper.track(vkaeBean)
    }

    fun onCallButtonClick(view: View) {
        val vkaeBean = VKAEBean()
        vkaeBean.page_type = "page_click_viptrack"
        vkaeBean.event_id = "aelogin_loginWithPhone_getVerifyCodeWithCall"
        vkaeBean.type = PAGETYPE
        TrackHelper.track(vkaeBean)
        showCallDialog()
    }

    fun onBackClick(view: View) {
        val vkaeBean = VKAEBean()
        vkaeBean.page_type = "page_click_viptrack"
        vkaeBean.event_id = "aelogin_loginWithPhone_back"
        vkaeBean.type = PAGETYPE
        TrackHelper.track(vkaeBean)
        finish()
    }

    private fun showCallDialog() {
        val phone = mUserPhone?.phoneNumber?.trim()
        // An empty phone stops here with a toast, so the voice request is never sent without a
        // number.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号")
            return
        }
        // Only the confirm button starts the voice-code request; the cancel lambda does nothing.
        DialogUtils.createAndShowChooseDialog(
            this, "您将收到VIPKID拨打的语音验证码，请注意收听", "确认接听", {
                d, which ->
                getSmsCodeWithCall()
            }, "取消", { _, _ ->
            },
            DismissDispatcher(2))
    }

    private fun getVerifyCodeWithSms(phone: String?) {
        showLoading()
        // Type 0 marks the observer as the SMS channel, so trackVerifyResult reports "sms".
        AccountRepository.get(this)
            .getVerifyCodeWithSms(phone ?: "", mRegionPhoneView?.regionCode)
            .observe(this, VerifyCodeObserver(0))
    }

    private fun getSmsCodeWithCall() {
        // The phone is read again at confirm time, so edits made while the dialog was open are
        // used.
        val phone = mUserPhone?.phoneNumber?.trim()
        showLoading()
        AccountRepository.get(this)
            .getVerifyCodeWithCall(phone ?: "", mRegionPhoneView?.regionCode)
            .observe(this, VerifyCodeObserver(1))
    }

    /**
     * Shared result handler for both code requests; type selects the channel label in tracking,
     * with 0 giving "sms" and any other value "call".
     */
    inner class VerifyCodeObserver(val type: Int) : NetResultObserver() {
        var TYPE_SMS = 0
            private set
        val TYPE_CALL = 1
        override fun onSuccess() {
            hideLoading()
            // The countdown starts only after the server accepts the request; the listener set
            // next shows the voice option again when the countdown state changes.
            txv_getcode?.startCountDown()
            txv_getcode?.setOnCountDownStateChangeListener {
                txtGetSmsCodeWithCall?.visibility = View.VISIBLE
            }
            showToast("获取验证码成功")
            // This runs after the listener is set, so the voice option stays hidden until that
            // listener fires.
            txtGetSmsCodeWithCall?.visibility = View.GONE
            trackVerifyResult(null, "aelogin_loginWithPhone_getVerifyResult", "")
        }

        override fun onFailure(code: Int, msg: String?) {
            hideLoading()
            // Code -101 shows a fixed network message, 413333 shows nothing, and any other code
            // shows the server message or a default.
            when (code) {
                -101 -> showToast("网络异常，请检查WiFi网络或移动网络")
                413333 -> {
                    // 此错误码不提示
                }
                else -> showToast(msg ?: "获取验证码失败")
            }
            // Every failure is tracked, the silent code included, with the message or an empty
            // string.
            trackVerifyResult(code, "aelogin_loginWithPhone_getVerifyResult", msg ?: "")

        }
    }

    private fun hideLoading() {
        // Skips a dialog that was never created or is already hidden, which is the case when
        // onDestroy calls this without a prior request.
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog?.dismiss()
        }
    }

    /**
     * Extension on VerifyCodeObserver so it can read the observer's type and TYPE_SMS; code stays
     * null on success and becomes its decimal string on failure, so 413333 becomes "413333".
     */
    private fun VerifyCodeObserver.trackVerifyResult(code: Int?, event_Id: String, result: String) {
        val vkaeBean = VKAEBean()
        vkaeBean.page_type = "page_trigger_viptrack"
        vkaeBean.event_id = event_Id
        vkaeBean.type = PAGETYPE
        vkaeBean.content = if (type == TYPE_SMS) "sms" else "call"
        vkaeBean.message = result
        vkaeBean.code = code?.toString()
        TrackHelper.track(vkaeBean)
    }

    private fun showLoading() {
        // createAndShowLoadingDialog both builds and shows the dialog, so the first call needs no
        // separate show.
        if (mLoadingDialog == null) {
            mLoadingDialog = AlertDialogUtils.createAndShowLoadingDialog(this)
        } else {
            mLoadingDialog?.show()
        }
    }


    /**
     * 点击手机号
     */
    private fun onPhoneFocusChange(view: View, b: Boolean) {
        // Focused: the underline takes the highlight color and the delete icon appears only if
        // there is text. Unfocused: the underline turns grey and the icon is hidden.
        if (b) {
            if ((mUserPhone?.text?.length ?: 0) > 0) {
                mUserPhone?.setDeleteVisible(true)
            }
            mPhoneUnderline?.setBackgroundColor(Color.parseColor("#ff6422"))
        } else {
            mPhoneUnderline?.setBackgroundColor(Color.parseColor("#e5e5e5"))
            mUserPhone?.setDeleteVisible(false)
        }
    }

    private fun onPhoneStateChange(state: Int) {
        // An empty phone disables the get-code button and sets the text to 16 dip; any other state
        // enables it at 18 dip.
        if (state == NewClearEditText.EDITTEXTEMPTY) {
            txv_getcode?.isEnabled = false
            mUserPhone?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        } else {
            txv_getcode?.isEnabled = true
            mUserPhone?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
        }
        // Each phone state change re-evaluates the bind button.
        setLoginButtonEnabled()
    }

    /**
     * 点击验证码
     */
    private fun onVerifyFocusChange(view: View, hasFocus: Boolean) {
        // Same highlight and delete-icon rule as onPhoneFocusChange, applied to the code field.
        if (hasFocus) {
            if ((mVerifyCode?.text?.length ?: 0) > 0) {
                mVerifyCode?.setDeleteVisible(true)
            }
            view_verifyUnderLine?.setBackgroundColor(Color.parseColor("#ff6422"))
        } else {
            view_verifyUnderLine?.setBackgroundColor(Color.parseColor("#e5e5e5"))
            mVerifyCode?.setDeleteVisible(false)
        }
    }

    /**
     * Only the text size changes here; the get-code button depends on the phone field alone.
     */
    private fun onVerifyCodeStateChange(state: Int) {
        if (state == NewClearEditText.EDITTEXTEMPTY) {
            mVerifyCode?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        } else {
            mVerifyCode?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
        }
        setLoginButtonEnabled()
    }

    fun onLoginClick(view: View) {
        // The keyboard is hidden through the bind button's window token before the request starts.
        hideKeyBoard()
        login()

        val vkaeBean = VKAEBean()
        vkaeBean.page_type = "page_click_viptrack"
        vkaeBean.type = PAGETYPE
        vkaeBean.event_id = "aelogin_loginWithPhone_login"

        TrackHelper.track(vkaeBean)
    }

    private fun login() {
        // The progress bar and the block dialog stay up until either callback of the bind request
        // runs.
        mLoginProgress?.visibility = View.VISIBLE
        showBlockDialog()
        val phone = mUserPhone?.phoneNumber?.trim() ?: ""
        val verifyCode = mVerifyCode?.text?.toString()?.trim() ?: ""

        // Empty strings replace a null third-party code, phone or verify code; the region code may
        // still be null.
        AccountRepository.get(this)
            .BindPhoneToWechatAndLogin(
                thirdPartyCode ?: "",
                phone,
                AccountConfig.channelId,
                verifyCode,
                mRegionPhoneView?.regionCode
            ).observe(this, object : NetResultObserver() {
                // No finish here: the loginState observer from onCreate closes the screen when the
                // state becomes LOGIN.
                override fun onSuccess() {
                    val vkaeBean = VKAEBean()
                    vkaeBean.page_type = "page_trigger_viptrack"
                    vkaeBean.event_id = "aelogin_loginWithPhone_loginWithPhoneResult"
                    vkaeBean.type = PAGETYPE
                    vkaeBean.message = "success"
                    TrackHelper.track(vkaeBean)
                    hideBlockDialog()
                    mLoginProgress?.visibility = View.GONE
                }

                override fun onFailure(code: Int, msg: String?) {
                    hideBlockDialog()
                    mLoginProgress?.visibility = View.GONE
                    when (code) {
                        // 110111 opens ChildAgeSelectActivity with the entered phone and code
                        // instead of showing an error toast.
                        110111 -> toRegist(phone, verifyCode)
                        -101 -> showToast("网络异常，请检查WiFi网络或移动网络")
                        else -> showToast(msg ?: "登录失败")
                    }

                    val vkaeBean = VKAEBean()
                    vkaeBean.page_type = "page_trigger_viptrack"
                    vkaeBean.event_id = "aelogin_loginWithPhone_loginWithPhoneResult"
                    vkaeBean.type = PAGETYPE

                    // msg may be null here, while the verify-code tracking substitutes an empty
                    // string.
                    vkaeBean.message = msg
                    vkaeBean.code = code.toString()


                    TrackHelper.track(vkaeBean)
                }

            })
    }

    private fun showToast(text: String) {
        // Uses the application context, so the toast holds no reference to this activity.
        val toast = Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT)
        toast.setText(text)
        toast.show()
    }

    private fun showBlockDialog() {
        if (blockDialog == null) {
            blockDialog =
                Dialog(this, R.style.vklogin_TransparentDialogForlBockTouch)
            // Back press cannot close it, so the user stays blocked until a bind result arrives.
            blockDialog?.setCancelable(false)
            if (blockDialog?.window != null) {
                // FLAG_ALT_FOCUSABLE_IM stops the dialog from taking over the input method.
                blockDialog?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )
            }
        }
        // The assertion holds because the branch above always assigns the dialog; a second call
        // while it is showing does nothing.
        if (!(blockDialog!!.isShowing)) {
            blockDialog!!.show()
        }
    }

    private fun toRegist(phoneNum: String?, verifyCode: String?) {
        // Extras carry the bind context for registration: accountType is fixed at 11 and from is
        // PAGETYPE.
        val intent = Intent(this, ChildAgeSelectActivity::class.java)
        intent.putExtra("from", PAGETYPE)
        intent.putExtra("mPhoneNumber",phoneNum)
        intent.putExtra("verifyCode",verifyCode)
        intent.putExtra("accountType",11)
        intent.putExtra("thirdPartyCode",thirdPartyCode)
        startActivity(intent)
    }

    /**
     * 隐藏阻止触摸的dialog
     */
    private fun hideBlockDialog() {
        if (blockDialog != null && blockDialog!!.isShowing) {
            blockDialog!!.dismiss()
        }
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyBoard() {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If txv_login is null, a null token is passed.
        imm.hideSoftInputFromWindow(txv_login?.windowToken, 0)
    }

    /**
     * 隐私协议
     */
    private fun onPrivacyCheckChanged(b: Boolean) {

        // Only tracks and refreshes the bind button; b is not stored because setLoginButtonEnabled
        // reads privacyLayout directly.
        val vkaeBean = VKAEBean()
        vkaeBean.page_type = "page_click_viptrack"
        vkaeBean.event_id = "aelogin_loginWithPhone_privacyCheck"
        vkaeBean.type = PAGETYPE

        LoginConfig.showPrivacyCheckBox
        TrackHelper.track(vkaeBean)
        setLoginButtonEnabled()
    }

    private fun setLoginButtonEnabled() {
        txv_login?.let {
            // Enabled only when both fields hold non-blank text and the privacy box is checked; a
            // missing view counts as length 0 or unchecked. For example, a code of "  " trims to
            // length 0, so the button stays disabled.
            var enable = (mVerifyCode?.text?.trim()?.length?:0) > 0 && (mUserPhone?.text?.trim()?.length?:0) > 0 && (privacyLayout?.isChecked() == true)
            it.isEnabled = enable
        }
    }

    /**
     * 地区选择
     */
    fun onRegionClick(view: View?) {
        val intent = Intent(this, RegionSelectActivity::class.java)
        // Passes the current region to the picker; the chosen one comes back under the same key in
        // onActivityResult.
        intent.putExtra("regionCode", mRegionPhoneView?.regionCode)
        startActivityForResult(intent, REQUEST_CODE_REGION)
        // Plays a slide-up enter animation for the picker while this screen stays in place.
        this.overridePendingTransition(
            R.anim.vklogin_activity_in_from_bottom,
            R.anim.vklogin_activity_int_out_without_anim
        )

        val vkaeBean = VKAEBean()
        vkaeBean.page_type = "page_click_viptrack"
        vkaeBean.type = PAGETYPE
        //点击事件触发的唯一标识
        vkaeBean.event_id = "aelogin_loginWithPhone_countryCode"

        TrackHelper.track(vkaeBean)
    }

    /**
     * 初始化监听事件
     */
    private fun initViewListener() {
        // Each control gets a BindClickListener built with this activity and its own index; the
        // region view uses index 0 further down.
        txv_getcode?.setOnClickListener(BindClickListener(this, 1))
        txtGetSmsCodeWithCall?.setOnClickListener(BindClickListener(this, 2))
        img_login_verifycode_back?.setOnClickListener(BindClickListener(this, 3))
        txv_login?.setOnClickListener(BindClickListener(this, 4))
        //get foucus
        mUserPhone?.setOnFocusChangeListener { view, b -> onPhoneFocusChange(view, b) }
        // State listeners set text size and rerun the bind-button check on every content state
        // change.
        mUserPhone?.setEditTextStateListener { state -> onPhoneStateChange(state) }
        mVerifyCode?.setOnFocusChangeListener { view, hasFocus -> onVerifyFocusChange(view, hasFocus) }
        mVerifyCode?.setEditTextStateListener { state -> onVerifyCodeStateChange(state) }
        privacyLayout?.setOnCheckedChangeListener { _, b -> onPrivacyCheckChanged(b) }
        mRegionPhoneView?.setOnRegionClickListenter(BindClickListener(this, 0))
    }


    private fun setBar() {
        // White status bar with light mode, so the status icons are drawn dark.
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not checked: any return that carries data updates the region, and a return
        // without data leaves it unchanged.
        if (REQUEST_CODE_REGION == requestCode && data != null) {
            mRegionPhoneView?.setRegionCode(data.getStringExtra("regionCode"))
        }
    }

    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(LoginCommonParams.regionCode)) {
            mRegionPhoneView?.setRegionCode(LoginCommonParams.regionCode)
        }
    }

    override fun onDestroy() {
        // Dialogs are dismissed before super.onDestroy, so none stays attached to the window of
        // the destroyed activity.
        privacyLayout?.destory()
        hideBlockDialog()
        hideLoading()
        super.onDestroy()
    }
}
