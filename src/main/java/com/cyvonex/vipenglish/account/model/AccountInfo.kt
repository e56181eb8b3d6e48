/*
 * Holds a signed-in parent's token, cookies and babies; currentBabyId is taken from
 * currentBabyInfo only when the object is built.
 */
package com.cyvonex.vipenglish.account.model

import androidx.annotation.Keep

@Keep
data class AccountInfo(
    val parentId: String,
    val token: String,
    var cookies: List<CookieInfo>,
    var babyList: List<BabyInfo>,
    var currentBabyInfo: BabyInfo?,
    var currentBabyId: String? = currentBabyInfo?.id
)
