/*
 * Declares Retrofit GET endpoints for a student's base info and first-login status. Each is a
 * suspend function that sends the student id as the studentId query parameter and returns its body
 * wrapped in CommonResponse.
 */
package com.cyvonex.vipenglish.account.api

import com.melderio.cyvonex.engine.network.response.CommonResponse
import com.cyvonex.vipenglish.account.data.dto.BaseInfoDataResp
import com.cyvonex.vipenglish.account.data.dto.FirstLoginResult
import retrofit2.http.GET
import retrofit2.http.Query

interface UserServiceApi {
    companion object {
        const val BASE_INFO_PATH = "api/adult-app/user/baseInfo"
        const val IS_FIRST_LOGIN_PATH = "api/adult-app/user/isFirstLogin"
    }

    @GET(BASE_INFO_PATH)
    suspend fun baseInfo(@Query("studentId") studentId: String): CommonResponse<BaseInfoDataResp>

    @GET(IS_FIRST_LOGIN_PATH)
    suspend fun isFirstLogin(@Query("studentId") studentId: String): CommonResponse<FirstLoginResult>
}
