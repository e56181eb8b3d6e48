package com.cyvonex.vipenglish.account.data.source.local

import androidx.datastore.preferences.core.Preferences
import com.cyvonex.vipenglish.account.data.source.local.AccountLocalDataSource.Companion.IS_PAID_KEY
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each preferences snapshot to the paid flag, reading a missing key as false.
 */
class IsPaidCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[IS_PAID_KEY] ?: false)
    }
}
