package com.cyvonex.vipenglish.account.data.source.local

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.cyvonex.vipenglish.account.data.source.AccountDataSource
import com.cyvonex.vipenglish.account.model.AccountInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccountLocalDataSource @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : AccountDataSource {

    /**
     * Every key in the companion lives in this one "account" preferences file.
     */
    private val Context.accountData by preferencesDataStore(name = "account")

    private val gson: Gson = Gson()

    override suspend fun setPrivacyState(agreePrivacy: Boolean) {
        appContext.accountData.edit { it[AGREE_PRIVACY_KEY] = agreePrivacy }
    }

    /**
     * Null means no choice has been stored yet, which is distinct from a stored false.
     */
    override suspend fun getPrivacyState(): Flow<Boolean?> {
        return appContext.accountData.data.map {
            it[AGREE_PRIVACY_KEY]
        }
    }

    override suspend fun saveFirstLoginState(studentId: String, firstLogin: Boolean) {
        appContext.accountData.edit { it[IS_FIRST_LOGIN_KEY] = firstLogin }
    }

    override suspend fun isFirstLogin(studentId: String): Flow<Boolean> {
        return appContext.accountData.data.map {
            it[IS_FIRST_LOGIN_KEY] ?: false
        }
    }

    override suspend fun savePaidState(isPaid: Boolean) {
        appContext.accountData.edit { it[IS_PAID_KEY] = isPaid }
    }

    override suspend fun isPaid(studentId: String): Flow<Boolean> {
        return appContext.accountData.data.map {
            it[IS_PAID_KEY] ?: false
        }
    }

    override suspend fun saveAccountInfo(info: AccountInfo) {
        appContext.accountData.edit { it[ACCOUNT_INFO_KEY] = gson.toJson(info) }
    }

    override suspend fun getAccountInfo(): Flow<AccountInfo?> {
        return appContext.accountData.data.map {
            val infoJson = it[ACCOUNT_INFO_KEY]
            // Gson returns null for a null string, so a missing entry yields a null AccountInfo.
            return@map gson.fromJson(infoJson, AccountInfo::class.java)
        }
    }

    override suspend fun clearAccountInfo() {
        // This wipes every key in the file, including privacy consent and the first-login and paid
        // flags.
        appContext.accountData.edit {
            it.clear()
        }
    }

    /**
     * These strings are the stored key names, so renaming one leaves existing values unreadable.
     */
    companion object {
        val AGREE_PRIVACY_KEY = booleanPreferencesKey("agreePrivacy")
        val IS_FIRST_LOGIN_KEY = booleanPreferencesKey("isFirstLogin")
        val IS_PAID_KEY = booleanPreferencesKey("isPaid")
        val ACCOUNT_INFO_KEY = stringPreferencesKey("accountInfo")
    }
}
