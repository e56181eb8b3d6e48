/*
 * Queries the user service for the student's first-login status and emits one Boolean per call.
 */
package com.cyvonex.vipenglish.account.data.source.remote

import com.cyvonex.vipenglish.account.api.UserServiceApi
import com.cyvonex.vipenglish.model.succeeded
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ResponseLogger

internal suspend fun FlowCollector<Boolean>.isFirstLoginFlow(
    userServiceApi: UserServiceApi, studentId: String
) {
    val resp = userServiceApi.isFirstLogin(studentId)
    // The response fields are read here, but their values are discarded.
    ResponseLogger.javaClass
    resp.code
    resp.msg
    resp.data.toString()
    resp.succeeded
    if (resp.succeeded) {
        // Emits true only when the call succeeded and isFirstLogin is true; a null flag counts as
        // false.
        emit(resp.data.isFirstLogin ?: false)
    } else {
        emit(false)
    }
}
