/*
 * Runs a password-reset screen where the user enters a phone number with a region code, a
 * verification code and a new password, then submits them through AccountRepository. Each input
 * field reports its empty or non-empty state to a handler that restyles the field and recomputes
 * whether the submit button is enabled. A code can be requested by SMS or by voice call; both
 * requests show a loading dialog and report back through VerifyCodeObserver, which starts the
 * countdown on success. Submitting requires the privacy box to be checked, blocks touches with a
 * transparent dialog while the request runs and finishes the activity on success. Clicks and
 * request results are reported as VKAEBean events through TrackHelper.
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
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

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

import com.lihang.ShadowLayout
import com.cyvonex.app.framework.activity.BaseAppCompatActivity
import com.cyvonex.appengine.vklog.bean.VKAEBean
import unnamed.ForgetPasswordFocusListener
import android.content.DialogInterface
import unnamed.DismissDispatcher

/**
 * 密码找回页面
 */
class ForgetPassWordActivity : BaseAppCompatActivity() {
    private var mRegionPhoneView: NewRegionPhoneView? = null
    private var img_login_verifycode_back: ImageView? = null
    private var btnLayout: ShadowLayout? = null
    private var mUserPhone: NewPhoneEditText? = null
    private var mVerifyCode: NewClearEditText? = null
    private var mVerifyDividerView: View? = null
    private var mPasswordDivision: View? = null
    private var mUserPassword: NewClearEditText? = null
    private var txv_getcode: NewCountDownButton? = null
    var phoneNumber: String? = null
    /**
     * Request code for RegionSelectActivity; onActivityResult matches on it to read the chosen
     * region back.
     */
    private val REQUEST_CODE_REGION = 10002
    private var txv_login: TextView? = null
    private var mLoadingDialog: Dialog? = null
    private var mChangePasswordTypeBtn: ImageView? = null
    private var txtGetSmsCodeWithCall: TextView? = null
    private var mLoginProgress: ProgressBar? = null
    private var privacyLayout: PrivacyLayout? = null
    private var blockDialog: Dialog? = null
    /**
     * Read from the KEY_FROM intent extra in onCreate.
     */
    private var from: String? = null


    companion object {
        /** The voice-code dialog's dismiss (DismissDispatcher): nothing to do. */
        @JvmStatic
        fun onCallDialogDismiss(dialog: DialogInterface) {
        }

        internal val KEY_FROM = "from"
        /**
         * Sent as the track type on the back, region and reset-result events so they can be told
         * apart from other login pages.
         */
        internal val PAGETYPE = "忘记密码"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read before initView, so phoneNumber is ready when initViewListener puts
        // it into the phone field.
        from = intent.getStringExtra(KEY_FROM)
        setContentView(R.layout.vklogin_activity_forget_password)
        phoneNumber = intent.getStringExtra("phoneNumber")
        // initView must run before initViewListener, which attaches listeners to the views it
        // looks up; setBar only changes window flags and status bar styling.
        initView()
        setBar()
        initPrivasy()
        initViewListener()
        val track = VKAEBean()
        track.page_type = "\$pageview"
        track.event_id = "aelogin_forgetpwd"
        TrackHelper.track(track)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the shared region code on each resume, so a region chosen while this screen
        // was in the background is shown when it returns.
        if (!TextUtils.isEmpty(LoginCommonParams.regionCode)) {
            mRegionPhoneView?.setRegionCode(LoginCommonParams.regionCode)
        }

    }

    override fun onDestroy() {
        // hideLoading dismisses the loading dialog here so it is not left showing on a destroyed
        // activity.
        privacyLayout?.destory()
        hideLoading()
        super.onDestroy()
    }

    /**
     * 设置状态栏
     */
    private fun setBar() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, true)
        // Full-screen mode lets the layout draw under the transparent status bar, which is why
        // initView pushes the title bar down by the status bar height.
        BarUtils.setFullScreenMode(this, true)
    }

    private fun initView() {
        val title = findViewById<RelativeLayout>(R.id.sign_title_bar_layout)!!
        val lp = title.layoutParams as ViewGroup.MarginLayoutParams
        // Moves the title bar below the status bar; with a 24px status bar the title's top margin
        // becomes 24.
        lp.topMargin = BarUtils.getStatusBarHeight()
        title.layoutParams = lp
        mUserPassword = findViewById(R.id.user_password)
        mPasswordDivision = findViewById(R.id.password_division)
        txv_getcode = findViewById(R.id.txv_getcode)
        mRegionPhoneView = findViewById(R.id.edit_user_phone)
        // The phone field is not looked up by id but taken from the region-phone composite view,
        // so it is null if that view is missing.
        mUserPhone = mRegionPhoneView?.newPhoneEditText
        mVerifyCode = findViewById(R.id.user_verification_code)
        mVerifyDividerView = findViewById(R.id.get_verify_view_division)
        txtGetSmsCodeWithCall = findViewById(R.id.btn_get_sms_verification_code_with_call)
        txv_login = findViewById(R.id.txv_login)
        mLoginProgress = findViewById(R.id.progress_login)
        img_login_verifycode_back = findViewById(R.id.img_login_verifycode_back)
        privacyLayout = findViewById(R.id.layout_privacy)
        mChangePasswordTypeBtn = findViewById(R.id.btn_password_see)
        btnLayout = findViewById(R.id.rl_login)
        // The submit button starts without a shadow, matching the disabled look that
        // setLoginButtonEnabled keeps in sync later.
        btnLayout?.setShadowHidden(true)
    }

    private fun initViewListener() {
        txv_getcode?.setOnClickListener { onVerifyCodeClick(it) }
        txtGetSmsCodeWithCall?.setOnClickListener { onVerifyCodeWithCallClick(it) }
        img_login_verifycode_back?.setOnClickListener { onBackClick(it) }
        txv_login!!.setOnClickListener { onLoginClick(it) }
        mUserPhone?.onFocusChangeListener = ForgetPasswordFocusListener(this, 1)
        mUserPhone?.setEditTextStateListener { state -> onPhoneStateChanged(state) }
        mVerifyCode?.onFocusChangeListener = ForgetPasswordFocusListener(this, 2)
        mVerifyCode?.setEditTextStateListener { state -> onVerifyStateChanged(state) }
        privacyLayout?.setOnCheckedChangeListener { v, isChecked -> onPrivacyCheckChanged(v, isChecked) }
        mUserPassword?.setEditTextStateListener { state -> onPasswordStateChanged(state) }
        mUserPassword?.onFocusChangeListener = ForgetPasswordFocusListener(this, 0)
        mChangePasswordTypeBtn?.setOnClickListener { onPasswordVisibilityClick(it) }
        mRegionPhoneView?.setOnRegionClickListenter { onRegionSelectClick(it) }
        // The prefilled number is set after the state listeners are attached, so any state
        // callback the field raises for it reaches onPhoneStateChanged.
        mUserPhone?.setText(phoneNumber)
        if (!TextUtils.isEmpty(LoginCommonParams.regionCode)) {
            mRegionPhoneView?.setRegionCode(LoginCommonParams.regionCode)
        }

    }

    /**
     * Shows the phone field's delete icon only while it has focus and contains text; losing focus
     * always hides it.
     */
    fun onPhoneFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val text = mUserPhone?.text
            val len = text?.length ?: 0
            if (len > 0) {
                mUserPhone?.setDeleteVisible(true)
            }
        } else {
            mUserPhone?.setDeleteVisible(false)
        }
    }

    /**
     * Same focus rule as the phone field, applied to the verification code field.
     */
    fun onVerifyCodeFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val text = mVerifyCode?.text
            val len = text?.length ?: 0
            if (len > 0) {
                mVerifyCode?.setDeleteVisible(true)
            }
        } else {
            mVerifyCode?.setDeleteVisible(false)
        }
    }


    private fun onRegionSelectClick(v: View) {
        val intent = Intent(this, RegionSelectActivity::class.java)
        intent.putExtra("regionCode", mRegionPhoneView?.getRegionCode())
        startActivityForResult(intent, REQUEST_CODE_REGION)
        overridePendingTransition(R.anim.vklogin_activity_in_from_bottom, R.anim.vklogin_activity_int_out_without_anim)
        val track = VKAEBean()
        track.page_type = "page_click_viptrack"
        track.event_id = "aelogin_loginWithPhone_countryCode"
        track.type = PAGETYPE
        TrackHelper.track(track)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned Intent sets the region; if the "regionCode"
        // extra is absent, null is passed to setRegionCode.
        if (REQUEST_CODE_REGION == requestCode && data != null) {
            mRegionPhoneView?.setRegionCode(data.getStringExtra("regionCode"))
        }
    }

    /**
     *  设置登录按钮的状态
     * */
    private fun setLoginButtonEnabled() {
        // Enables submit only when the trimmed verification code, phone and password are all
        // non-empty; for example code "1234", phone "" and password "abc" leaves it disabled. The
        // privacy box is checked later, in login.
        if (null != txv_login) {
            val verCodeLenth = mVerifyCode?.text?.trim()?.length ?: 0
            if (verCodeLenth > 0) {
                val phone = mUserPhone?.text?.trim()?.length ?: 0
                if (phone > 0) {
                    val password = mUserPassword?.text?.trim()?.length ?: 0
                    if (password > 0) {
                        txv_login?.isEnabled = true
                    } else {
                        txv_login?.isEnabled = false
                    }
                } else {
                    txv_login?.isEnabled = false
                }
            } else {
                txv_login?.isEnabled = false
            }
        }
        // The shadow is hidden whenever the button is disabled; if txv_login is null the
        // expression falls back to false and the shadow is shown.
        btnLayout?.setShadowHidden(txv_login?.isEnabled?.not() ?: false)
    }

    private fun onPasswordStateChanged(state: Int) {
        // An empty password hides the divider under the field; any other state shows it, and
        // submit enablement is recomputed either way.
        if (state == NewClearEditText.EDITTEXTEMPTY) {
            mPasswordDivision?.visibility = View.INVISIBLE
        } else {
            mPasswordDivision?.visibility = View.VISIBLE
        }
        setLoginButtonEnabled()
    }

    private fun onPhoneStateChanged(state: Int) {
        if (state == NewClearEditText.EDITTEXTEMPTY) {
            // The get-code button is usable only when the phone field has text; the text grows
            // from 16dp to 18dp once a number is typed.
            txv_getcode?.isEnabled = false
            mUserPhone?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        } else {
            txv_getcode?.isEnabled = true
            mUserPhone?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }
        setLoginButtonEnabled()
    }

    private fun onVerifyCodeClick(v: View) {
        val track = VKAEBean()
        track.page_type = "page_click_viptrack"
        track.event_id = "aelogin_forgetpwd_getVerifyCode"
        TrackHelper.track(track)
        // phoneNumber is read from NewPhoneEditText rather than its raw text; an empty or null
        // value still reaches getVerifyCodeWithSms, which sends "" for null.
        val phone = mUserPhone?.phoneNumber?.trim()
        getVerifyCodeWithSms(phone)
    }

    private fun onVerifyCodeWithCallClick(v: View) {
        val track = VKAEBean()
        track.page_type = "page_click_viptrack"
        track.event_id = "aelogin_forgetpwd_getVerifyCodeWithCall"
        TrackHelper.track(track)
        // The voice-call path goes through a confirmation dialog first, while the SMS path
        // requests immediately.
        showCallDialog()
    }

    private fun onPasswordVisibilityClick(v: View) {
        // Toggles between showing and masking the password and swaps the eye icon to match the new
        // mode.
        if (mUserPassword?.transformationMethod is HideReturnsTransformationMethod) {
            mUserPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
            mChangePasswordTypeBtn?.setImageResource(R.drawable.vklogin_icon_password_hide)
        } else {
            mUserPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            mChangePasswordTypeBtn?.setImageResource(R.drawable.vklogin_icon_password_see)
        }
        val passwordStr = mUserPassword?.text?.toString()
        // Changing the transformation method moves the cursor, so it is put back at the end when
        // the field has focus and holds text.
        if (mUserPassword?.hasFocus() == true && !TextUtils.isEmpty(passwordStr)) {
            mUserPassword?.setSelection(passwordStr?.length ?: 0)
        }
    }

    /**
     * Same focus rule as the other fields, applied to the password.
     */
    fun onPasswordFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val text = mUserPassword?.text
            val len = text?.length ?: 0
            if (len > 0) {
                mUserPassword?.setDeleteVisible(true)
            }
        } else {
            mUserPassword?.setDeleteVisible(false)
        }
    }

    private fun onVerifyStateChanged(state: Int) {
        if (state == NewClearEditText.EDITTEXTEMPTY) {
            mVerifyDividerView?.visibility = View.INVISIBLE
            // As with the phone field, the text size is 16dp when empty and 18dp otherwise.
            mVerifyCode?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        } else {
            // The divider is shown again once the field leaves state 5.
            mVerifyDividerView?.visibility = View.VISIBLE
            mVerifyCode?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }
        setLoginButtonEnabled()
    }

    private fun onBackClick(v: View) {
        val track = VKAEBean()
        track.page_type = "page_click_viptrack"
        track.type = PAGETYPE
        track.event_id = "aelogin_loginWithPhone_back"
        TrackHelper.track(track)
        // Only closes this screen; no result is set for the caller.
        finish()
    }

    /**
     * 登录
     */
    private fun onLoginClick(v: View) {
        val track = VKAEBean()
        track.page_type = "page_click_viptrack"
        track.event_id = "aelogin_forgetpwd_submit"
        TrackHelper.track(track)
        // The keyboard is hidden before login runs, so it is gone before the privacy hint or
        // blocking dialog appears.
        hideKeyBoard()
        login()
    }

    /**
     * 隐私政策勾选状态变化
     */
    private fun onPrivacyCheckChanged(v: View?, isChecked: Boolean) {
        val track = VKAEBean()
        track.page_type = "page_click_viptrack"
        track.event_id = "aelogin_forgetpwd_privacyCheck"
        track.status = if (isChecked) "checked" else "unchecked"
        TrackHelper.track(track)
        // Recomputes submit enablement, though that check looks only at the three text fields and
        // not the checkbox.
        setLoginButtonEnabled()
    }

    /**
     * 初始化隐私政策
     */
    private fun initPrivasy() {
        // Clicking a privacy link here only records its name for tracking; the index and url are
        // not used.
        privacyLayout?.setOnPrivacyClickListener(object : PrivacyLayout.OnPrivacyClickListener {
            override fun onPrivacyClick(index: Int, name: String, url: String?) {
                val track = VKAEBean()
                track.page_type = "page_click_viptrack"
                track.event_id = "aelogin_forgetpwd_pricacy"
                track.content_title = name
                TrackHelper.track(track)
            }
        })
    }


    private fun getSmsCodeWithCall() {
        // A null phone becomes "" so the request always gets a non-null string.
        val phone: String = mUserPhone?.phoneNumber?.trim() ?: ""
        showLoading()
        AccountRepository.get(this@ForgetPassWordActivity)
                .getVerifyCodeWithCallForgetPwd(phone, mRegionPhoneView?.getRegionCode())
                .observe(this@ForgetPassWordActivity, VerifyCodeObserver(1))
    }


    private fun getVerifyCodeWithSms(phone: String?) {
        showLoading()
        AccountRepository.get(this@ForgetPassWordActivity)
                .getVerifyCodeWithSmsForgetPwd(phone ?: "", LoginCommonParams.regionCode)
                .observe(this@ForgetPassWordActivity, VerifyCodeObserver(0))
    }

    /**
     * 获取验证码
     */
    inner class VerifyCodeObserver(val type: Int) : NetResultObserver() {
        override fun onFailure(code: Int, msg: String?) {
            // The loading dialog is dismissed before any toast, whatever the failure code.
            hideLoading()
            when (code) {
                // Code 413333 shows no toast but still falls through to the failure tracking
                // below.
                413333 -> {
                }
                -101 -> showToast("网络异常，请检查WiFi网络或移动网络")
                else -> showToast(msg.takeIf { !TextUtils.isEmpty(msg) } ?: "获取验证码失败")
            }
            val track = VKAEBean()
            track.page_type = "page_trigger_viptrack"
            track.event_id = "aelogin_forgetpwd_getVerifyResult"
            track.type = if (type == TYPE_SMS) "sms" else "call"
            track.message = "fail"
            track.code = code.toString()
            TrackHelper.track(track)
        }


        override fun onSuccess() {
            hideLoading()
            // The SMS countdown button starts counting even when the code came by voice call,
            // since both paths share this observer.
            txv_getcode?.startCountDown()
            showToast("获取验证码成功")
            // After any successful request the voice-call option is hidden for the rest of this
            // screen's life.
            txtGetSmsCodeWithCall?.visibility = View.GONE
            val track = VKAEBean()
            track.page_type = "page_trigger_viptrack"
            track.event_id = "aelogin_forgetpwd_getVerifyResult"
            track.type = if (type == TYPE_SMS) "sms" else "call"
            track.message = "success"
            TrackHelper.track(track)
        }

        /**
         * Instance properties are set when the observer is built, before any callback reads them
         * in the type comparison.
         */
        val TYPE_SMS = 0

        val TYPE_CALL = 1

    }

    /**
     * 登录
     */
    private fun login() {
        // An unchecked or missing privacy layout stops the reset here and only shows the check
        // hint; nothing is sent.
        if (privacyLayout?.isChecked() != true) {
            privacyLayout?.hintToCheckPrivacy()
            return
        }

        mLoginProgress?.visibility = View.VISIBLE
        // The non-cancelable block dialog stays up until one of the result callbacks below calls
        // hideBlockDialog.
        showBlockDialog()
        val phone = mUserPhone?.phoneNumber?.trim()
        val verifyCode = mVerifyCode?.text?.toString()?.trim()
        // The password is trimmed before sending, so leading or trailing spaces typed by the user
        // are not part of it.
        val password = mUserPassword?.text?.toString()?.trim()
        AccountRepository.get(this@ForgetPassWordActivity)
                .forgetPassword(phone ?: "", password ?: "", verifyCode ?: "", LoginCommonParams.regionCode)
                .observe(this@ForgetPassWordActivity,
                        object : NetResultObserver() {
                            override fun onFailure(code: Int, msg: String?) {
                                val track = VKAEBean()
                                track.page_type = "page_trigger_viptrack"
                                track.event_id = "aelogin_forgetPassword_forgetPasswordResult"
                                track.message = msg
                                track.type = PAGETYPE
                                track.code = code.toString()
                                TrackHelper.track(track)
                                // On failure the block dialog and progress bar are cleared so the
                                // user can edit and resubmit.
                                hideBlockDialog()
                                mLoginProgress?.visibility = View.GONE
                                // -101 gets the network error text; other codes show the server
                                // message or the generic failure text when it is empty.
                                if (code == -101) {
                                    showToast("网络异常，请检查WiFi网络或移动网络")
                                } else {
                                    showToast(msg.takeIf { !TextUtils.isEmpty(msg) } ?: "登录失败")
                                }
                            }

                            override fun onSuccess() {
                                val track = VKAEBean()
                                track.page_type = "page_trigger_viptrack"
                                track.event_id = "aelogin_forgetPassword_forgetPasswordResult"
                                // Success records a fixed message with no code, unlike the failure
                                // event which records both.
                                track.message = "成功"
                                track.type = PAGETYPE
                                TrackHelper.track(track)
                                hideBlockDialog()
                                mLoginProgress?.visibility = View.GONE
                                // The screen closes on success; no result or extra is passed back.
                                finish()
                            }
                        })
    }


    private fun hideKeyBoard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 隐藏键盘
        imm.hideSoftInputFromWindow(txv_login?.windowToken, 0)
    }


    private fun showLoading() {
        // The loading dialog is created on first use and reused afterwards, so repeated requests
        // share one instance.
        if (null == mLoadingDialog) {
            mLoadingDialog = AlertDialogUtils.createAndShowLoadingDialog(this)
        } else {
            mLoadingDialog?.show()
        }


    }

    private fun hideLoading() {
        // Dismisses only when shown, so calls from onDestroy or a second callback are harmless.
        if (null != mLoadingDialog && mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    private fun showToast(message: String) {
        val toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
        toast.setText(message)
        toast.show()
    }


    private fun showCallDialog() {
        val phoneNumber = mUserPhone?.phoneNumber?.trim()
        // The call dialog is refused with a toast when no phone number is entered, so
        // getSmsCodeWithCall never runs with an empty number from this path.
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请输入手机号")
            return
        }
        // Confirming starts the voice-call request; cancelling does nothing beyond closing the
        // dialog.
        DialogUtils.createAndShowChooseDialog(this@ForgetPassWordActivity,"您将收到Acme拨打的语音验证码，请注意收听","确认接听",{ _, _ -> getSmsCodeWithCall() },"取消",{ _, _ -> },DismissDispatcher(0))
    }

    private fun showBlockDialog() {
        if (blockDialog == null) {
            // The block dialog is built once with a transparent style and kept for reuse;
            // setCancelable(false) stops the back key from closing it mid-request.
            blockDialog = Dialog(this, R.style.vklogin_TransparentDialogForlBockTouch)
            blockDialog?.setCancelable(false)
            blockDialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
        // Guarding on isShowing keeps a second submit from calling show on a dialog that is
        // already visible.
        if (blockDialog?.isShowing == false) {
            blockDialog?.show()
        }
    }

    private fun hideBlockDialog() {
        // Only dismisses a showing dialog; if none was ever created, the safe call makes this a
        // no-op.
        if (blockDialog?.isShowing == true) {
            blockDialog?.dismiss()
        }
    }

}
