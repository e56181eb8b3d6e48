package com.cyvonex.vipenglish.account.data.source.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.cyvonex.vipenglish.account.model.AccountInfo
import android.util.Base64 as AndroidBase64

class AccountLocalDataSource(
    private val appContext: Context,
    private val accountDataStore: DataStore<Preferences>,
    val gson: Gson
) {
    /**
     * Writes empty and false instead of removing keys; the collectors read both like unset values,
     * so account info becomes null. Privacy consent is kept.
     */
    suspend fun clearAccountInfo() {
        accountDataStore.edit {
            it[ACCOUNT_INFO_KEY] = ""
            it[IS_FIRST_LOGIN_KEY] = false
            it[IS_PAID_KEY] = false
        }
    }

    suspend fun saveAccountInfo(accountInfo: AccountInfo) {
        accountDataStore.edit {
            // Stored as Base64 of the JSON bytes; AccountInfoDecodingCollector must decode with
            // the same DEFAULT flag.
            it[ACCOUNT_INFO_KEY] = AndroidBase64.encodeToString(gson.toJson(accountInfo)
                .toByteArray(), AndroidBase64.DEFAULT)

        }
    }

    /**
     * Stored under a single key, so a call for any studentId overwrites the previous value.
     */
    suspend fun saveFirstLoginState(
        studentId: String,
        isFirstLogin: Boolean
    ) {
        accountDataStore.edit {
            it[IS_FIRST_LOGIN_KEY] = isFirstLogin
        }
    }

    suspend fun savePaidState(paidState: Boolean) {
        accountDataStore.edit {
            it[IS_PAID_KEY] = paidState
        }
    }

    suspend fun setPrivacyState(isAgree: Boolean) {
        accountDataStore.edit {
            it[AGREE_PRIVACY_KEY] = isAgree
        }
    }

    /**
     * These names are persisted, so renaming one drops the values already saved under it.
     */
    companion object {
        internal val IS_FIRST_LOGIN_KEY = booleanPreferencesKey("is_first_login")
        internal val IS_PAID_KEY = booleanPreferencesKey("is_paid")
        internal val AGREE_PRIVACY_KEY = booleanPreferencesKey("agree_privacy")
        internal val ACCOUNT_INFO_KEY = stringPreferencesKey("account_info")
    }
}
