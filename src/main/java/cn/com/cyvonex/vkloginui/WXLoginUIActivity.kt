/*
 * Acts as the WeChat login screen on top of WXLoginCoreActivity and fills in its UI hooks: sending
 * the request through WXHandlerUI, showing failures as toasts, showing a loading dialog, and
 * opening MobileBindActivity with a third-party code. The base class decides when these hooks run.
 * Like the other login screen, it closes once loginState reports LOGIN, and after two seconds a
 * tap anywhere also closes it.
 */
package cn.com.cyvonex.vkloginui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import cn.com.cyvonex.engine.suits.vklogincore.AccountManager
import cn.com.cyvonex.engine.suits.vklogincore.AccountState
import cn.com.cyvonex.engine.suits.vklogincore.wx.WXLoginCoreActivity
import cn.com.cyvonex.vkloginui.utils.AlertDialogUtils
import cn.com.cyvonex.vkloginui.utils.BarUtils
import cn.com.cyvonex.vkloginui.wx.WXHandlerUI

class WXLoginUIActivity : WXLoginCoreActivity() {
    private fun setBar() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun WXLogin() {
        // Sends the WeChat request through the UI-side handler instead of the base behavior.
        WXHandlerUI().sendReq(this)
    }

    override fun handleFailure(text: String) {
        val toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT)
        toast.setText(text)
        toast.show()
    }

    /**
     * Created lazily by showLoading and reused afterwards.
     */
    private var mLoadingDialog: Dialog? = null

    override fun showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = AlertDialogUtils.createAndShowLoadingDialog(this)
        } else {
            mLoadingDialog?.show()
        }
    }

    override fun hideLoading() {
        // Dismisses only a dialog that is showing, so repeated or early calls do nothing.
        if (mLoadingDialog != null && mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBar()
        // Arms tap-to-close after two seconds.
        handler.postDelayed(finishTask, 2000)
        /**
         * 绑定监听事件
         */
        AccountManager.loginState.observe(this) {
            if (AccountState.LOGIN === it) {
                hideLoading()
                finish()
            }
        }
    }

    /**
     * Here the handler is per instance, unlike the shared companion handler in
     * CyvonexLoginActivity.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Once the delay has passed, a tap anywhere on the screen closes it
    private val finishTask = Runnable {
        findViewById<View>(android.R.id.content)!!.setOnClickListener { finish() }
    }
    override fun onDestroy() {
        // Removes a pending finishTask so it does not run after the activity is gone.
        handler.removeCallbacks(finishTask)
        super.onDestroy()
    }

    override fun toBind(data: String?) {
        val intent = Intent(this, MobileBindActivity::class.java)
        // The code passed by the base class goes to the binding screen under this extra key, and
        // it may be null.
        intent.putExtra("thirdPartyCode", data)
        startActivity(intent)
        //去除转场动画
        overridePendingTransition(0, 0)
    }
}
