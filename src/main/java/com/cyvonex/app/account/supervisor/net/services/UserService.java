/*
 * Retrofit interface for the account and payment requests; each method returns an RxJava
 * Observable that emits the parsed response body. signUp posts its six arguments as form-encoded
 * fields, and the other four methods are GET requests that put any arguments into the query
 * string. Every method carries the NonRESTful marker.
 */
package com.cyvonex.app.account.supervisor.net.services;

import com.cyvonex.app.account.supervisor.model.PayTrailStatus;
import com.cyvonex.app.account.supervisor.net.bean.AuthInfo;
import com.cyvonex.app.account.supervisor.net.bean.BabysDataBean;
import com.cyvonex.app.account.supervisor.net.serverbeans.AuthInfoBean;

import me.zeyuan.lib.network.annotation.NonRESTful;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface UserService {
    /**
     * A compile-time constant, so it can serve as the GET annotation value below and can also be
     * read by other code.
     */
    String getBabysInfoListURL = "/gw/parentfastapp/api/app/homepage/v3/getBabysInfoList";

    @NonRESTful
    @FormUrlEncoded
    @POST("/gw/parentfastapp/api/mobile/user/appSignup")
    Observable<AuthInfoBean> signUp(@Field("mobile") String phone,@Field("verifyCode") String verifyCode,
                                    @Field("referee") String referee,@Field("age") String age,
                                    @Field("channelId") String channelId,@Field("channelKeyword") String channelKeyword);

    @NonRESTful
    @GET(getBabysInfoListURL)
    Observable<BabysDataBean> checkAndGetAccount();

    /**
     * studentId and bizType become query parameters, e.g. ?studentId=7&bizType=x.
     */
    @NonRESTful
    @GET("/gw/parentfastapp/api/app/homepage/v5/getStudentPayAndTrial")
    Observable<PayTrailStatus> queryStudentPayTrailStatus(@Query("studentId") String studentId,@Query("bizType") String bizType);

    //查询学生是否已购课
    @NonRESTful
    @GET("/gw/parentfastapp/api/app/homepage/v3/getStudentPay")
    Observable<Boolean> queryStudentPayStatus(@Query("studentId") String studentId);


    @NonRESTful
    @GET("/gw/parentfastapp/api/mobile/user/refreshToken")
    Observable<AuthInfo.DataBean> refreshToken();
}
