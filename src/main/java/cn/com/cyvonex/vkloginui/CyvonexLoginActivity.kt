/*
 * Starts an external authorization flow by opening a deep link that carries the client id, then
 * waits for a "code" extra to come back through onNewIntent. It exchanges that code through
 * AccountRepository, and on success or failure it sets a result, records a tracking event and
 * finishes. Separately, any LOGIN value from AccountManager.loginState hides the loading dialog
 * and closes the screen. The loading dialog is kept in mLoadingDialog and shared by showLoading
 * and hideLoading, and the launch "from" extra is read in onCreate for later tracking.
 */
package cn.com.cyvonex.vkloginui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import cn.com.cyvonex.engine.suits.vklogincore.AccountConfig
import cn.com.cyvonex.engine.suits.vklogincore.AccountManager
import cn.com.cyvonex.engine.suits.vklogincore.AccountState
import cn.com.cyvonex.engine.suits.vklogincore.net.AccountRepository
import cn.com.cyvonex.engine.suits.vklogincore.net.NetResultObserver
import cn.com.cyvonex.vkloginui.track.TrackHelper
import cn.com.cyvonex.vkloginui.utils.AlertDialogUtils
import cn.com.cyvonex.vkloginui.utils.BarUtils

import com.cyvonex.appengine.vklog.bean.VKAEBean

open class CyvonexLoginActivity : AppCompatActivity() {
    /**
     * Read from the KEY_FROM extra in onCreate and sent as the tracking type; it stays null when
     * the extra is absent.
     */
    private var from: String? = null
    /**
     * Created on the first showLoading call and reused by later calls.
     */
    private var mLoadingDialog: Dialog? = null

    private fun setBar() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, true)
    }

    /**
     * The client id goes out as the client_id query parameter. If no app handles the link, a
     * failure is shown and the screen closes with a failure result.
     */
    fun CyvonexLogin() {
        try {
             // Builds, for example, "vkparent:/app/loginauthorize?client_id=<id>" from the route
             // constant.
             val uri = Uri.parse("$ROUTER_CYVONEX_AUTHORIZE").buildUpon()
                    .appendQueryParameter("client_id", AccountConfig.clientId)
                    .build()
            val intent = Intent(Intent.ACTION_VIEW, uri)

            startActivity(intent)
        } catch (e: Exception) {
            showToast("登录失败")
            setResult(RESULT_FIRST_USER)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        from = intent.getStringExtra(KEY_FROM)
        setBar()
        CyvonexLogin()
        // The delay arms the tap-to-close listener once the deep link has opened; if it failed to
        // open, CyvonexLogin has already closed this screen.
        handler.postDelayed(finishTask, 2000)
        // The observer is bound to this activity's lifecycle. A LOGIN state closes the screen even
        // if the login did not come from the code exchange below.
        AccountManager.loginState.observe(this) {
            if (AccountState.LOGIN === it) {
                hideLoading()
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The extra may be of any type and is turned into text; a missing extra gives null, and
        // both null and empty skip the exchange.
        code = intent?.extras?.get("code")?.toString()
        if (!TextUtils.isEmpty(code)) {
            loginByCYVONEX(code)
        }
    }

    // Once the delay has passed, a tap anywhere on the screen closes it
    private val finishTask = Runnable {
        findViewById<View>(android.R.id.content)!!.setOnClickListener { finish() }
    }
    /**
     * Holds the last code received in onNewIntent.
     */
    var code: String? = ""
    override fun onDestroy() {
        // The handler lives in the companion and outlives this instance, so a pending finishTask
        // must be removed here or it would still run against a destroyed activity.
        handler.removeCallbacks(finishTask)
        // Dismisses any open dialog so it does not outlive its window.
        hideLoading()
        super.onDestroy()
    }

    private fun loginByCYVONEX(code: String?) {
        showLoading()
        // A null code is sent as an empty string. The result observer is tied to this activity, so
        // it stops receiving once the activity is destroyed.
        AccountRepository.get(this).appThirdPartAuthorizeLogin(code ?: "").observe(this, object : NetResultObserver() {
            override fun onSuccess() {
                hideLoading()
                setResult(0)
                trackCYVONEXLoginResult(success = true,code = 0)
                finish()
            }
            override fun onFailure(code: Int, msg: String?) {
                hideLoading()

                // -101 is treated as a network failure and gets a fixed message instead of the
                // server message.
                if (code == -101) {
                    showToast("网络异常，请检查WiFi网络或移动网络")
                } else {
                    showToast(if (TextUtils.isEmpty(msg)) "登录失败" else msg!!)
                }
                // The failure code is passed back unchanged as the activity result, so the caller
                // can tell failures apart by it.
                setResult(code)
                trackCYVONEXLoginResult(success = false,code = code)
                finish()
            }
        })

    }

    private fun showToast(text: String) {
        val toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT)
        toast.setText(text)
        toast.show()
    }

    private fun showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = AlertDialogUtils.createAndShowLoadingDialog(this)
        } else {
            mLoadingDialog?.show()
        }
    }

    private fun hideLoading() {
        // Only a dialog that is currently showing is dismissed, so this can be called when nothing
        // was shown.
        if (mLoadingDialog != null && mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    companion object {
        /**
         * One main-thread handler is shared by every instance of this activity.
         */
        private val handler = Handler(Looper.getMainLooper())
        internal val KEY_FROM = "from"
        internal val VALUE_FROM_ONLOGIN = "oneLogin"

        internal val ROUTER_CYVONEX_AUTHORIZE = "vkparent:/app/loginauthorize"

    }

    private fun trackCYVONEXLoginResult(success: Boolean, code: Int) {
        // Each result event carries the outcome text, the launch source from `from` and the
        // numeric code, which is 0 on success.
        val resultBuilder = VKAEBean().apply {
            page_type = "page_trigger_viptrack"
            event_id = "aelogin_loginWithCYVONEX_loginWithCYVONEXResult"
            message = if (success) "成功" else "失败"
            type = from
            this.code = code.toString()
        }

        TrackHelper.track(resultBuilder)
    }
}
