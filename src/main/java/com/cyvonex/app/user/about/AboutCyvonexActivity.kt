/*
 * Shows the about screen. It inflates the view binding, draws edge to edge with an inset listener
 * on the content layout, and writes the installed package's version name, prefixed with "v", into
 * the version text.
 */
package com.cyvonex.app.user.about

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvonex.app.user.databinding.UserAboutLayoutAboutvipkidBinding
import unnamed.SystemBarInsetListener

@Route(path="/app/aboutvipkid")
public class AboutCyvonexActivity : AppCompatActivity() {
    lateinit var binding: UserAboutLayoutAboutvipkidBinding
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = UserAboutLayoutAboutvipkidBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout, SystemBarInsetListener(0))
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than onCreate, so the text is set again each time the
        // screen comes back to the foreground.
        val packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0)
        binding.versionText.setText("v" + packageInfo.versionName)
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
