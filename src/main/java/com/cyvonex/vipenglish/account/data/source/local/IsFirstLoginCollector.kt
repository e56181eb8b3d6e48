/*
 * Maps each account Preferences snapshot to the first-login flag and emits false when the key was
 * never written. AccountLocalDataSource.isFirstLogin uses it.
 */
package com.cyvonex.vipenglish.account.data.source.local

import androidx.datastore.preferences.core.Preferences
import com.cyvonex.vipenglish.account.data.source.local.AccountLocalDataSource.Companion.IS_FIRST_LOGIN_KEY
import kotlinx.coroutines.flow.FlowCollector

class IsFirstLoginCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            value[IS_FIRST_LOGIN_KEY] ?: false
        )
    }
}
