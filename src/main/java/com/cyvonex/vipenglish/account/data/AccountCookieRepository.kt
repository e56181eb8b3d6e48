/*
 * Declares the cookie operations the account layer needs: storing a list of cookies, storing one
 * cookie with optional flushing, and clearing all cookies.
 */
package com.cyvonex.vipenglish.account.data

import com.cyvonex.vipenglish.account.model.CookieInfo

interface AccountCookieRepository {

    /**
     * 更新Cookie
     */
    fun setCookieList(cookies: List<CookieInfo>)

    /**
     * 更新Cookie
     */
    fun setCookie(url: String, cookie: String, flush: Boolean)

    /**
     * 删除所有cookie
     */
    fun removeAllCookies()
}
