/*
 * Appends a fixed set of device and app query parameters to each request URL passing through this
 * OkHttp interceptor. The map is built once, when the interceptor is constructed. It reads the
 * Android ID, device model and manufacturer, the package version name, and the English app name
 * from ConfigHelper. Later changes to any of these values are therefore not seen by requests.
 */
package cn.com.cyvonex.engine.suits.vklogincore.net

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import com.cyvonex.appengine.vkconfig.ConfigHelper
import okhttp3.Interceptor
import unnamed.DeviceInfoUtil
import okhttp3.Response

class CommonParamsInterceptor(context: Context) : Interceptor {

    val params = run {
        val paramsMap = HashMap<String, String>()
        paramsMap["uid"] = DeviceInfoUtil.getAndroidId(context)
        paramsMap["mod"] = Build.MODEL
        paramsMap["man"] = Build.MANUFACTURER
        paramsMap["vn"] = getVersionName(context)
        val configBean = ConfigHelper.getConfigInfo()
        paramsMap["app"] = configBean.getApp_name_en()
        paramsMap["os"] = "a"
        paramsMap
    }

    private fun getVersionCode(context: Context): Number {
        var pi: PackageInfo? = null
        try {
            pi = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pi?.longVersionCode
            ?: -1 else pi?.versionCode ?: -1
    }

    private fun getVersionName(context: Context): String {
        var pi: PackageInfo? = null
        try {
            pi = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
        }
        // A failed package lookup or a null versionName both yield "0.0".
        return pi?.versionName ?: "0.0"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url()
            .newBuilder()
        // addQueryParameter appends rather than replaces, so a URL that already carries uid ends
        // up with two uid values.
        params.entries.forEach {
            httpUrl.addQueryParameter(it.key, it.value)
        }
        val url = httpUrl
            .build()
        val newRequest = request.newBuilder()
            .url(url).build()
        return chain.proceed(newRequest)
    }
}
