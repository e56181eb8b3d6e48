/*
 * Wraps a downstream collector so that each first-login value is saved locally under the given id
 * first, and only then passed on.
 */
package com.cyvonex.vipenglish.account.data

import kotlinx.coroutines.flow.FlowCollector

class FirstLoginCollector(
    private val id: String,
    private val repository: DefaultAccountRepository,
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        emitFirstLogin(value)
    }

    private suspend fun emitFirstLogin(value: Boolean) {
        repository.localDataSource.saveFirstLoginState(id, value)
        collector.emit(value)
    }
}
