/*
 * Retrofit interface for the vlog endpoints, each returning an RxJava 1 Observable of a
 * CommonResponse. One GET pages through a student's vlog list. Two POSTs wrap their requests in
 * PostBean: one unlocks a course, and the other reports that a vlog was viewed.
 */
package com.cyvonex.app.media.vlogmedia.service

import com.melderio.cyvonex.engine.network.response.CommonResponse
import com.cyvonex.app.commonbus.bean.PostBean
import com.cyvonex.app.commonbus.bean.VLogItemBean
import com.cyvonex.app.media.vlogmedia.bean.UnlockCourseRequest
import com.cyvonex.app.media.vlogmedia.bean.UnlockCourseResponse
import com.cyvonex.app.media.vlogmedia.bean.VlogViewRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

interface VlogMediaService {
    /**
     * 获取vlog列表数据
     */
    @GET("api/adult-app/lightStudy/getVlogList")
    fun getVlogList(
            @Query("studentId") studentId: Long,
            @Query("pageNo") pageNo: Long,
            @Query("pageSize") pageSize: Long): Observable<CommonResponse<VLogItemBean>>

    /**
     * 解锁课程
     */
    @POST("api/adult-app/lightStudy/unlockCourse")
    fun unlockCourse(@Body request: PostBean<UnlockCourseRequest>): Observable<CommonResponse<UnlockCourseResponse>>

    /**
     * 上报vlog查看情况
     */
    @POST("api/adult-app/lightCourse/vlogViewReport")
    fun postVlogView(@Body request: PostBean<VlogViewRequest>): Observable<CommonResponse<Any>>
}
