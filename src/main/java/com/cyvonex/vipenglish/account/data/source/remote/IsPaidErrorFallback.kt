/*
 * Error fallback for the paid flow: discards the throwable and emits false.
 */
package com.cyvonex.vipenglish.account.data.source.remote

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean?>.isPaidErrorFallback(
    e: Throwable
) {
    emit(false)
}
