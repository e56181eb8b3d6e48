/*
 * Base class for a WeChat login screen. onCreate stores the "from" tag and registers this activity
 * with WXDispatchCore. It then asks the subclass to start WXLogin. The WeChat response arrives
 * through dispatchData and goes to loginWithWechat. Each outcome sets the activity result, sends a
 * tracking event and finishes. onDestroy unregisters the listener, and a login-state observer
 * closes the screen when the account becomes logged in.
 */
package cn.com.cyvonex.engine.suits.vklogincore.wx

import android.os.Bundle
import android.text.TextUtils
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

abstract class WXLoginCoreActivity : AppCompatActivity(), IDispatchListener {

    companion object {
        @JvmField
        var KEY_FROM = "from"
        @JvmField
        var VALUE_FROM_ONLOGIN = "oneLogin"
    }

    private var from: String? = null

    abstract fun showLoading()
    abstract fun hideLoading()
    abstract fun handleFailure(text: String)
    abstract fun WXLogin()


    abstract fun toBind(data: String?)

    /**
     * Null or empty data ends the screen with result -102 and does not send a login request.
     */
    override fun dispatchData(data: String?) {
        if (TextUtils.isEmpty(data)) {
            setResult(-102)
            trackWXLoginResult(false, -102)
            finish()
        } else {
            loginByWX(data)
        }
    }

    fun loginByWX(data: String?) {
        showLoading()
        AccountRepository.get(this).loginWithWechat(data
            ?: "").observe(this, object : NetResultObserver() {
            override fun onSuccess() {
                hideLoading()
                setResult(0)
                trackWXLoginResult(true, 0)
                finish()
            }

            override fun onFailure(code: Int, msg: String?) {
                hideLoading()
                when (code) {
                    -101 -> handleFailure("网络异常，请检查WiFi网络或移动网络")
                    // Code 130000 passes the same data to toBind instead of showing an error. The
                    // activity still records 130000 as a failed result and finishes right after.
                    130000 -> {
                        toBind(data)
                    }
                    else -> {
                        val value = if (TextUtils.isEmpty(msg)) "登录失败" else msg!!
                        handleFailure(value)
                    }
                }
                setResult(code)
                trackWXLoginResult(false, code)
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.from = intent.getStringExtra(KEY_FROM)
        // This registration must come before WXLogin, so this instance is already a listener when
        // the response is dispatched; onDestroy removes it.
        WXDispatchCore.getInstance().addWXLoginRespListener(this)
        WXLogin()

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
        hideLoading()
        WXDispatchCore.getInstance().removeWXLoginRespListener(this)
        super.onDestroy()
    }

    /**
     * Unlike the other login screen's tracker, this one is open, so subclasses can replace the
     * event they send.
     */
    open fun trackWXLoginResult(success: Boolean, code: Int) {
        var bean = VKAEBean()
        bean.page_type = "page_trigger_viptrack"
        bean.event_id = "aelogin_loginWithWechat_loginWithWechatResult"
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
