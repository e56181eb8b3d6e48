package com.cyvonex.vipenglish.account.data.dto

import androidx.annotation.Keep

/**
 * The account's base info; feeUser is the paid flag, null when the field is absent.
 */
@Keep
data class BaseInfoDataResp(
    val feeUser: Boolean?
)
