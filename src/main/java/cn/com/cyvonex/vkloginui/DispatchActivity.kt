/*
 * Forwards to CyvonexLoginActivity, copying the launching URI's non-empty code query parameter as
 * a "code" extra, then finishes itself.
 */
package cn.com.cyvonex.vkloginui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

open class DispatchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.data
        // This local intent shadows the activity's own intent; data was already read from the
        // launching one.
        val intent = Intent(this, CyvonexLoginActivity::class.java)
        if (!TextUtils.isEmpty(data?.getQueryParameter("code"))) {
            intent.putExtra("code", data?.getQueryParameter("code") ?: null)
        }
        startActivity(intent)
        finish()
    }

}
