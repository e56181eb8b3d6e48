/*
 * Stand-in for the login core's captcha check (the GeeTest gt3 captcha service, a sign-in
 * service that is not rebuilt): it asks for no captcha and hands each request on unchanged, so
 * CaptchaCheckException is never raised.
 */
package cn.com.cyvonex.engine.suits.vklogincore.gt3

import okhttp3.Interceptor
import okhttp3.Response

class CaptchaCheckInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
