/*
 * Fetches the student's base info and emits its feeUser value, or false when the response failed.
 */
package com.cyvonex.vipenglish.account.data.source.remote

import com.cyvonex.vipenglish.account.api.UserServiceApi
import com.cyvonex.vipenglish.model.succeeded
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean?>.isPaidFlow(
    userServiceApi: UserServiceApi, studentId: String
) {
    val resp = userServiceApi.baseInfo(studentId)
    if (resp.succeeded) {
        // Passed through unchanged into the nullable collector.
        emit(resp.data.feeUser)
    } else {
        emit(false)
    }
}
