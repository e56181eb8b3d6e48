/*
 * Each function wraps a suspend block in a cold flow, so every collection runs its block again;
 * two of them route errors to fallbacks.
 */
package com.cyvonex.vipenglish.account.data.source.remote

import com.cyvonex.vipenglish.account.api.UserServiceApi
import com.cyvonex.vipenglish.account.model.AccountInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

// The flows that AccountRemoteDataSource hands out, built on the blocks beside this file.

internal fun accountInfoFlow(): Flow<AccountInfo> = flow { accountInfoFlowBlock() }

/**
 * There is no catch, so an exception from the block reaches the collector.
 */
internal fun privacyStateFlow(): Flow<Boolean> = flow { privacyStateFlowBlock() }

/**
 * An exception thrown by the block is handed to isFirstLoginErrorFallback rather than straight to
 * the collector.
 */
internal fun firstLoginFlow(api: UserServiceApi, studentId: String): Flow<Boolean> =
    flow { isFirstLoginFlow(api, studentId) }.catch { isFirstLoginErrorFallback(it) }

/**
 * Errors go to isPaidErrorFallback; the Boolean? type lets the flow emit null as well.
 */
internal fun paidStateFlow(api: UserServiceApi, studentId: String): Flow<Boolean?> =
    flow { isPaidFlow(api, studentId) }.catch { isPaidErrorFallback(it) }
