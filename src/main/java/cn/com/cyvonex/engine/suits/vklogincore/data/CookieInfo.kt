/*
 * Pairs a URL with its cookie text. Both fields take part in equality and hashing.
 */
package cn.com.cyvonex.engine.suits.vklogincore.data

import androidx.annotation.Keep

/**
 * cookie信息
 */
@Keep
data class CookieInfo(
    val url: String,
    val cookie: String
) {
    override fun toString(): String {
        return "CookieInfo(url=$url, cookie=$cookie)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CookieInfo) return false

        if (url != other.url) return false
        if (cookie != other.cookie) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash mixes the url hash, times 31, with the cookie hash.
        var result = url.hashCode()
        result = 31 * result + cookie.hashCode()
        return result
    }
}
