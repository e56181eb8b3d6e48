/*
 * Turns a stream of account snapshots into a stream of current student ids by forwarding each
 * snapshot's currentBabyId to the wrapped collector.
 */
package com.cyvonex.vipenglish.account.data

import com.cyvonex.vipenglish.account.model.AccountInfo
import kotlinx.coroutines.flow.FlowCollector

class CurrentStudentIdCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<AccountInfo?> {
    override suspend fun emit(value: AccountInfo?) {
        emitCurrentStudentId(value)
    }

    private suspend fun emitCurrentStudentId(value: AccountInfo?) {
        // A missing account is passed on as a null id rather than being skipped.
        if (value == null) {
            collector.emit(null)
            return
        }
        val currentStudentId = value.currentBabyId
        collector.emit(currentStudentId)
        value.parentId
    }
}
