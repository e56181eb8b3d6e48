/*
 * Writes and clears WebView cookies through the platform CookieManager. setCookieList stores many
 * cookies and flushes them once at the end, while setCookie lets the caller decide whether to
 * flush.
 */
package com.cyvonex.vipenglish.account.data

import android.webkit.CookieManager
import com.cyvonex.vipenglish.account.model.CookieInfo
import unnamed.CookieSetCallback
import javax.inject.Inject

class DefaultAccountCookieRepository @Inject constructor() : AccountCookieRepository {

    /**
     * The CookieManager instance is fetched only on first use.
     */
    private val cookieManager by lazy { CookieManager.getInstance() }

    override fun setCookieList(cookies: List<CookieInfo>) {
        cookies.forEach {
            setCookie(it.url, it.cookie, false)
        }
        // One flush after the loop persists every cookie set above, instead of flushing once per
        // cookie.
        cookieManager.flush()
    }

    override fun setCookie(url: String, cookie: String, flush: Boolean) {
        cookieManager.setCookie(url, cookie)
        if (flush) {
            cookieManager.flush()
        }
    }

    override fun removeAllCookies() {
        cookieManager.removeAllCookies(CookieSetCallback())
    }

    companion object {
        const val TAG = "DefaultAccountCookieRepository"
    }
}
