/*
 * Keeps account state in a Preferences DataStore named "account". The AccountInfo record is stored
 * as Base64-encoded Gson JSON, next to boolean flags for first login, payment and privacy consent.
 * Each write goes through edit, which applies its changes together. Each read wraps DataStore.data
 * in a flow and passes every snapshot to a collector class, which maps it to a value or a default.
 */
package com.cyvonex.vipenglish.account.data.source.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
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
import kotlinx.coroutines.flow.flow
import android.util.Base64

/**
 * The delegate keeps one DataStore per process for this file name; a second active DataStore on
 * the same file fails at runtime.
 */
private val Context.accountData by preferencesDataStore(name = "account")

class AccountLocalDataSource(
    private val appContext: Context,
    private val accountDataStore: DataStore<Preferences>,
    val gson: Gson
) : AccountDataSource {

    // Hilt uses this constructor; the primary one lets a DataStore and Gson be passed in directly.
    @Inject constructor(
        @ApplicationContext appContext: Context,
    ) : this(appContext, appContext.accountData, Gson())

    override suspend fun clearAccountInfo() {
        // Resets the record and both flags in one edit. The privacy consent flag is left as it
        // was.
        accountDataStore.edit {
            it[ACCOUNT_INFO_KEY] = ""
            it[IS_FIRST_LOGIN_KEY] = false
            it[IS_PAID_KEY] = false
        }
    }

    override suspend fun saveAccountInfo(accountInfo: AccountInfo) {
        accountDataStore.edit {
            // The JSON is Base64-encoded before it is stored; AccountInfoDecodingCollector
            // reverses these steps, so both sides must change together.
            it[ACCOUNT_INFO_KEY] = Base64.encodeToString(gson.toJson(accountInfo)
                .toByteArray(), Base64.DEFAULT)

        }
    }

    override suspend fun saveFirstLoginState(
        studentId: String,
        isFirstLogin: Boolean
    ) {
        accountDataStore.edit {
            // studentId is not part of the key, so the whole store holds one shared flag.
            it[IS_FIRST_LOGIN_KEY] = isFirstLogin
        }
    }

    override suspend fun savePaidState(paidState: Boolean) {
        accountDataStore.edit {
            it[IS_PAID_KEY] = paidState
        }
    }

    override suspend fun setPrivacyState(isAgree: Boolean) {
        accountDataStore.edit {
            it[AGREE_PRIVACY_KEY] = isAgree
        }
    }

    override suspend fun getPrivacyState(): Flow<Boolean?> = flow {
        // This flow does not complete on its own: DataStore emits the current snapshot and then
        // one for every change, and each snapshot maps through its collector.
        accountDataStore.data.collect(PrivacyStateCollector(this))
    }

    override suspend fun isFirstLogin(studentId: String): Flow<Boolean> = flow {
        accountDataStore.data.collect(IsFirstLoginCollector(this))
    }

    override suspend fun isPaid(studentId: String): Flow<Boolean> = flow {
        accountDataStore.data.collect(IsPaidCollector(this))
    }

    override suspend fun getAccountInfo(): Flow<AccountInfo?> = flow {
        accountDataStore.data.collect(AccountInfoDecodingCollector(this, this@AccountLocalDataSource))
    }

    // These names are the stored identifiers; renaming one leaves values already saved under the
    // old name unread.
    companion object {
        internal val IS_FIRST_LOGIN_KEY = booleanPreferencesKey("is_first_login")
        internal val IS_PAID_KEY = booleanPreferencesKey("is_paid")
        internal val AGREE_PRIVACY_KEY = booleanPreferencesKey("agree_privacy")
        internal val ACCOUNT_INFO_KEY = stringPreferencesKey("account_info")
    }
}
