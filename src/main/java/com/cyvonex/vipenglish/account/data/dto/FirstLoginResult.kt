/*
 * Holds a nullable first-login flag; @Keep stops shrinking from removing or renaming it.
 */
package com.cyvonex.vipenglish.account.data.dto

import androidx.annotation.Keep

@Keep
data class FirstLoginResult(
    val isFirstLogin: Boolean?
)
