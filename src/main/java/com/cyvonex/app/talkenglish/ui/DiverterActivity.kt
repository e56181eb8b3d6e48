package com.cyvonex.app.talkenglish.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The app's diverter: opened after a logout or a child switch, it sends the user on as the splash
 * does (the login screen, or home for the current child) and closes the screens below it.
 */
@Route(path = "/app/diverter")
class DiverterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplashActivity.routeToNextScreen(this)
        finishAffinity()
    }
}
