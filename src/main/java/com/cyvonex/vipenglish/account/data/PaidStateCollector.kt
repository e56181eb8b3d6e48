/*
 * Saves each paid-state value through the repository's local source before passing it on, so the
 * local copy is updated ahead of downstream collectors.
 */
package com.cyvonex.vipenglish.account.data

import kotlinx.coroutines.flow.FlowCollector

class PaidStateCollector(
    private val repository: DefaultAccountRepository,
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        emitPaidState(value)
    }

    private suspend fun emitPaidState(value: Boolean) {
        repository.localDataSource.savePaidState(value)
        collector.emit(value)
    }
}
