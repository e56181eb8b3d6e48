package com.cyvonex.app.study.service;

import com.cyvonex.app.study.bean.AllTopicListBean;
import com.cyvonex.app.study.bean.StudyDataBean;
import com.cyvonex.app.study.bean.TopicCourseBean;
import com.cyvonex.app.study.bean.TopicHistoryBean;
import com.melderio.cyvonex.engine.network.response.CommonResponse;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The study tab's requests: the topics with the chosen topic's first page, a page of a topic's
 * courses, and one course's status; for the study history, the child's study totals and a page
 * of the courses studied.
 */
public interface StudyService {
    @GET("api/adult-app/lightStudy/getTopicList")
    Call<CommonResponse<AllTopicListBean>> getTopicList(@Query("studentId") String studentId);

    @GET("api/adult-app/lightStudy/getCourseListByTopicId")
    Call<CommonResponse<AllTopicListBean>> getCourseListByTopicId(@Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize, @Query("studentId") String studentId,
            @Query("topicId") long topicId);

    @POST("api/adult-app/lightStudy/getTopicCourseStatus")
    Call<CommonResponse<TopicCourseBean>> getTopicCourseStatus(@Body RequestBody body);

    @GET("api/adult-app/lightStudy/getStudyData")
    Observable<CommonResponse<StudyDataBean>> getStudyData(@Query("studentId") String studentId);

    @GET("api/adult-app/lightStudy/getTopicHistory")
    Observable<CommonResponse<TopicHistoryBean>> getTopicHistory(@Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize, @Query("studentId") String studentId);
}
