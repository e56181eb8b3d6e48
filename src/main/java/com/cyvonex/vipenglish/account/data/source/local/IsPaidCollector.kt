/*
 * Backs AccountLocalDataSource.isPaid. Each DataStore snapshot yields one Boolean downstream, so
 * an unchanged flag is emitted again whenever any other account key changes.
 */
package com.cyvonex.vipenglish.account.data.source.local

import androidx.datastore.preferences.core.Preferences
import com.cyvonex.vipenglish.account.data.source.local.AccountLocalDataSource.Companion.IS_PAID_KEY
import kotlinx.coroutines.flow.FlowCollector

// 付费状态收集器，未设置时发射false
class IsPaidCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val f = value[IS_PAID_KEY] ?: false
        downstream.emit(
            f
        )
    }
}
