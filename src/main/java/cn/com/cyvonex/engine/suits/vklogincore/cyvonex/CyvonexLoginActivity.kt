/*
 * Runs a login through an external authorizing app. onCreate stores the caller's "from" tag, opens
 * the authorize route with the client id attached, and waits. When the authorizing app comes back,
 * onNewIntent reads a "code" extra and sends it to AccountRepository. The outcome becomes the
 * activity result and a tracking event, and the activity finishes. Subclasses supply the loading
 * UI and failure display. A login-state observer also closes the screen once the account is logged
 * in, and after two seconds a tap anywhere finishes it.
 */
package cn.com.cyvonex.engine.suits.vklogincore.cyvonex

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import cn.com.cyvonex.engine.suits.vklogincore.AccountConfig
import cn.com.cyvonex.engine.suits.vklogincore.AccountManager
import cn.com.cyvonex.engine.suits.vklogincore.AccountState
import cn.com.cyvonex.engine.suits.vklogincore.net.AccountRepository
import cn.com.cyvonex.engine.suits.vklogincore.net.NetResultObserver
import com.cyvonex.appengine.vklog.VKAELogDest
import com.cyvonex.appengine.vklog.VKAELogger
import com.cyvonex.appengine.vklog.bean.VKAEBean

abstract class CyvonexLoginActivity : AppCompatActivity() {

    companion object {
        @JvmField
        var KEY_FROM = "from"
        @JvmField
        val VALUE_FROM_ONLOGIN = "oneLogin"
        @JvmField
        var ROUTER_CYVONEX_AUTHORIZE = "vkparent:/app/loginauthorize"

        /**
         * This handler sits in the companion, so every instance shares it; each instance removes
         * its own finishTask in onDestroy so the task never runs for a destroyed screen.
         */
        private val handler = Handler(Looper.getMainLooper())
    }

    private var from: String? = null
    /**
     * Holds the last code received in onNewIntent; it starts as an empty string, so no login is
     * attempted until a non-empty code arrives.
     */
    var code: String? = ""
    /**
     * This does not finish by itself; it installs a click listener so that a tap on the content
     * view finishes the activity.
     */
    private val finishTask = Runnable {
        findViewById<View>(android.R.id.content)!!.setOnClickListener { finish() }
    }

    abstract fun showLoading()
    abstract fun hideLoading()
    abstract fun handleFailure(text: String)

    /**
     * A null code is sent as an empty string. On success or failure, the result code set here is
     * the one returned to the caller.
     */
    private fun loginByCYVONEX(code: String?) {
        showLoading()
        AccountRepository.get(this).appThirdPartAuthorizeLogin(code
            ?: "").observe(this, object : NetResultObserver() {
            override fun onSuccess() {
                hideLoading()
                // 0 is reported as success here and matches the code sent to tracking; callers
                // compare against these codes, not RESULT_OK.
                setResult(0)
                trackCYVONEXLoginResult(true, 0)
                finish()
            }

            override fun onFailure(code: Int, msg: String?) {
                hideLoading()
                // -101 gets a fixed network-error message; any other code shows the server
                // message, or a default text when msg is null or empty.
                when (code) {
                    -101 -> handleFailure("网络异常，请检查WiFi网络或移动网络")
                    else -> {
                        val value = if (TextUtils.isEmpty(msg)) "登录失败" else msg!!
                        handleFailure(value)
                    }
                }

                // The server code itself becomes the activity result, for example -101 after a
                // network error.
                setResult(code)
                trackCYVONEXLoginResult(false, code)
                finish()
            }
        })
    }

    /**
     * Builds a URI such as the route followed by "?client_id=<clientId>". If startActivity throws,
     * for example because no app handles the route, the screen reports RESULT_FIRST_USER (1) and
     * closes.
     */
    fun CyvonexLogin() {
        try {
            var uri = Uri.parse(ROUTER_CYVONEX_AUTHORIZE).buildUpon().appendQueryParameter("client_id", AccountConfig.clientId).build()
            var intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            handleFailure("登录失败")
            setResult(RESULT_FIRST_USER)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before any tracking call, because trackCYVONEXLoginResult copies it into the
        // event's type field.
        this.from = intent.getStringExtra(KEY_FROM)
        CyvonexLogin()
        // 等待2秒后，点击页面即可finish
        handler.postDelayed(finishTask, 2000)

        // The observer is bound to this activity's lifecycle. A LOGIN state from any source closes
        // the screen, even without a code.
        AccountManager.loginState.observe(this, object : Observer<AccountState> {
            override fun onChanged(state: AccountState) {
                if (AccountState.LOGIN == state) {
                    hideLoading()
                    finish()
                }
            }
        })
    }

    override fun onDestroy() {
        handler.removeCallbacks(finishTask)
        hideLoading()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Any extra type is turned into text with toString; a missing extra gives null, and no
        // login is attempted.
        code = intent?.extras?.get("code")?.toString()
        if (!TextUtils.isEmpty(code)) {
            loginByCYVONEX(code)
        }
    }

    fun trackCYVONEXLoginResult(success: Boolean, code: Int) {
        var bean = VKAEBean()
        bean.page_type = "page_trigger_viptrack"
        bean.event_id = "aelogin_onlogin_loginWithCYVONEXResult"
        bean.message = if (success) "success" else "fail"
        bean.code = code.toString()
        bean.type = from
        bean.channel_id = AccountConfig.channelId
        bean.content_id = AccountConfig.appId
        VKAELogger.log(
            bean,
            4,
            VKAELogDest.DEST_SA
        )
    }

}
