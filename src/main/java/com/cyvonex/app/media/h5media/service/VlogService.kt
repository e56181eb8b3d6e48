/*
 * Retrofit declaration of a GET request that sends all round ids in one query string and returns a
 * Call wrapping a list response of review items.
 */
package com.cyvonex.app.media.h5media.service

import com.melderio.cyvonex.engine.network.response.CommonListResponse
import com.cyvonex.app.media.h5media.bean.VLogReviewResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface VlogService {
    @GET("api/adult-app/lightCourse/getRoundInfo")
    fun getQingListData(@Query("roundIds") roundIds: String): Call<CommonListResponse<VLogReviewResponse>>
}
