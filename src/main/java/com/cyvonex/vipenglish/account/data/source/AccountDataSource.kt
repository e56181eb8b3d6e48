/*
 * Contract for storing account state. Each read returns a Flow that reports the stored value and
 * its later changes. Each write is a suspend call that stores one setting or the whole account
 * record.
 */
package com.cyvonex.vipenglish.account.data.source

import com.cyvonex.vipenglish.account.model.AccountInfo
import kotlinx.coroutines.flow.Flow

interface AccountDataSource {
    suspend fun isFirstLogin(studentId: String): Flow<Boolean>
    suspend fun getAccountInfo(): Flow<AccountInfo?>
    suspend fun clearAccountInfo()
    suspend fun saveAccountInfo(accountInfo: AccountInfo)
    suspend fun saveFirstLoginState(studentId: String, isFirstLogin: Boolean)
    suspend fun isPaid(studentId: String): Flow<Boolean>
    suspend fun savePaidState(paidState: Boolean)
    suspend fun getPrivacyState(): Flow<Boolean?>
    suspend fun setPrivacyState(isAgree: Boolean)
}
