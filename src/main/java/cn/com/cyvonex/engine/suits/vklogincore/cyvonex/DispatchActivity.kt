/*
 * Forwards a deep link: it copies the URI's "code" query parameter onto the intent built by the
 * subclass, starts that intent, and finishes at once.
 */
package cn.com.cyvonex.engine.suits.vklogincore.cyvonex

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity

abstract class DispatchActivity : AppCompatActivity() {

    abstract fun getImplIntent(): Intent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // 获取scheme中的参数
        val uri = intent.data

        // From here on, this local shadows the activity's intent, which is why the URI is read
        // first.
        val intent = getImplIntent()
        if (!TextUtils.isEmpty(uri?.getQueryParameter("code"))) {
            intent.putExtra("code", uri?.getQueryParameter("code"))
        }
        startActivity(intent)
        finish()
    }
}
