package cn.com.cyvonex.vkloginui

import com.cyvonex.app.framework.activity.BaseAppCompatActivity

/**
 * One-tap carrier login. Only its page type is used so far, by the other login screens' tracking.
 */
class OneLoginActivity : BaseAppCompatActivity() {
    companion object {
        val PAGETYPE = "一键登录"
    }
}
