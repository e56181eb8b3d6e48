/*
 * Runs the one-tap login screen. On create it asks CarrierAuth to pre-login: success puts the
 * returned number on screen, and failure switches to the verify-code screen. Tapping login with
 * the privacy box checked fetches a carrier token and logs in with it through AccountRepository.
 * The result observer closes the screen on success, or sends a no-account answer to the child-age
 * screen with the same token. The screen also closes whenever AccountManager reports the LOGIN
 * state.
 */
package cn.com.cyvonex.vkloginui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import carrierauth.CarrierAuth
import cn.com.cyvonex.engine.suits.vklogincore.AccountManager
import cn.com.cyvonex.engine.suits.vklogincore.AccountState
import cn.com.cyvonex.engine.suits.vklogincore.net.AccountRepository
import cn.com.cyvonex.engine.suits.vklogincore.net.NetResultObserver
import cn.com.cyvonex.fm.vkloginui.R
import cn.com.cyvonex.vkloginui.track.TrackHelper
import cn.com.cyvonex.vkloginui.view.PrivacyLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvonex.app.framework.activity.BaseAppCompatActivity

/**
 * 一键登录: the carrier tells the device's own number (shown masked); its token logs that number in,
 * or, for a number without an account, goes on to the child's age and signs it up. Without the
 * carrier's pre-login, or by the user's choice, the verify-code login takes over.
 */
@Route(path = "/app/oneLogin")
class OneLoginActivity : BaseAppCompatActivity() {
    companion object {
        /**
         * Sent as ChildAgeSelectActivity.KEY_FROM when a sign-up starts from this screen.
         */
        val PAGETYPE = "一键登录"
    }

    private var privacyLayout: PrivacyLayout? = null

    /**
     * Success closes the screen. On failure, -101 shows a network toast, 110111 opens the age
     * screen, and any other code shows the server's message, or 登录失败 when that message is empty.
     */
    private val LOGIN_RESULT_OBSERVER = object : NetResultObserver() {
        override fun onSuccess() {
            finish()
        }

        override fun onFailure(code: Int, msg: String?) {
            when (code) {
                -101 -> showToast("网络异常，请检查WiFi网络或移动网络")
                // 用户身份不存在: sign up with the same token once the child's age is chosen.
                110111 -> startActivity(Intent(this@OneLoginActivity, ChildAgeSelectActivity::class.java)
                    .putExtra(ChildAgeSelectActivity.KEY_FROM, PAGETYPE)
                    .putExtra("token", token))
                else -> showToast(if (TextUtils.isEmpty(msg)) "登录失败" else msg!!)
            }
        }
    }

    /**
     * Set from getToken before the login request starts, so the 110111 branch can pass the same
     * token on to sign-up.
     */
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vklogin_activity_one_login)
        privacyLayout = findViewById(R.id.layout_privacy)
        privacyLayout?.setOnPrivacyClickListener(object : PrivacyLayout.OnPrivacyClickListener {
            override fun onPrivacyClick(index: Int, name: String, url: String?) {
                TrackHelper.trackClick_Pricacy()
            }
        })
        findViewById<View>(R.id.img_one_login_back).setOnClickListener {
            TrackHelper.trackTrigger_oneLoginBack()
            finish()
        }
        findViewById<View>(R.id.txv_other_login).setOnClickListener {
            TrackHelper.trackClick_oneLogin()
            toOtherLogin()
        }
        findViewById<View>(R.id.txv_one_login).setOnClickListener {
            // Login starts only once the privacy box is checked; otherwise the privacy layout
            // prompts the user to check it.
            if (privacyLayout?.isChecked() == true) oneLogin() else privacyLayout?.hintToCheckPrivacy()
        }
        // This covers a login finished on another screen, such as a sign-up from the age screen,
        // which also closes this one.
        AccountManager.loginState.observe(this) {
            if (AccountState.LOGIN == it) finish()
        }
        // The page view is recorded only when pre-login succeeds; any other code leaves for the
        // verify-code login.
        CarrierAuth.preLogin(this) { code, value ->
            if (code == CarrierAuth.OK) {
                findViewById<TextView>(R.id.txv_phone_number).text = value
                TrackHelper.trackPageView_oneLogin()
            } else {
                toOtherLogin()
            }
        }
    }

    private fun oneLogin() {
        CarrierAuth.getToken(this) { code, value ->
            if (code == CarrierAuth.OK) {
                token = value
                AccountRepository.get(this).loginWithToken(value).observe(this, LOGIN_RESULT_OBSERVER)
            } else {
                // On failure, the carrier's value is used as the toast text.
                showToast(value)
            }
        }
    }

    private fun toOtherLogin() {
        startActivity(Intent(this, LoginWithVerifyCodeActivity::class.java))
        // Finishing here means that going back from the verify-code screen does not return to this
        // one.
        finish()
    }

    private fun showToast(text: String) {
        Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()
    }
}
