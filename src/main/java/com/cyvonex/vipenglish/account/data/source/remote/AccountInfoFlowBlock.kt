/*
 * Extension on an AccountInfo collector; its empty body emits no value.
 */
package com.cyvonex.vipenglish.account.data.source.remote

import com.cyvonex.vipenglish.account.model.AccountInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AccountInfo>.accountInfoFlowBlock(
) {
}
