/*
 * Pairs a URL with the cookie string stored for it.
 */
package com.cyvonex.vipenglish.account.model

import androidx.annotation.Keep

@Keep
data class CookieInfo(
    val url: String,
    val cookie: String
)
