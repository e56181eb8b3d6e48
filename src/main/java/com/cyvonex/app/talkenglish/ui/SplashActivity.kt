/*
 * Shows the splash layout and schedules a SplashTimerTask on a Timer after 1200 ms, cancelling the
 * timer when the activity is destroyed. The static routeToNextScreen picks the next page from
 * stored login state and builds a router request for either the login route or the home route.
 */
package com.cyvonex.app.talkenglish.ui

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import cn.com.cyvonex.vkloginui.LoginConfig
import com.cyvonex.app.talkenglish.R
import java.util.Timer
import unnamed.AuthTokenHelper
import unnamed.HomeNavigationCallback
import unnamed.LoginNavigationCallback
import unnamed.SingletonHolder
import unnamed.SplashTimerTask
import unnamed.UserAccountManager

class SplashActivity : AppCompatActivity() {

    private var timer: Timer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 启用全面屏适配
        enableEdgeToEdge()
        setContentView(R.layout.activity_splash)
        // When this activity is not the root of its task, it closes at once and schedules nothing.
        if (!isTaskRoot) {
            finish()
            return
        }
        if (timer == null) {
            timer = Timer()
        } else {
            timer!!.cancel()
        }
        // The task runs once, TIMER_DURATION (1200 ms) after onCreate.
        timer!!.schedule(SplashTimerTask(this), TIMER_DURATION)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling drops the pending task if the activity is destroyed before the 1200 ms pass.
        timer?.cancel()
    }


    companion object {
        const val TIMER_DURATION: Long = 1200

        // Opens the home page for a logged-in, non-tourist user, otherwise the login page
        @JvmStatic
        fun routeToNextScreen(activity: Activity) {
            // An activity that is already finishing gets no navigation.
            if (activity.isFinishing) {
                return
            }

            val context = UserAccountManager.getInstance(activity).appContext
            val token = AuthTokenHelper.getToken(context)
            // A null or empty token, or a parent id equal to LoginConfig.touristPID, leads to
            // login; only a non-empty token with any other parent id reaches home.
            if (TextUtils.isEmpty(token)
                || UserAccountManager.getInstance(activity).parentId == LoginConfig.touristPID
            ) {
                SingletonHolder.instance.build("/login/login")
                    .withBoolean("closable", false)
                    .withString("isSelectPrivacy", "0")
                    .navigation(activity, LoginNavigationCallback(activity))
            } else {
                // withTransition(0, 0) passes zero for both animation resources.
                SingletonHolder.instance.build("/app/home")
                    .withTransition(0, 0)
                    .navigation(activity, HomeNavigationCallback(activity))
            }
        }
    }
}
