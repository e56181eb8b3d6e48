/*
 * Declares the Retrofit endpoints of the ISCP HTTP API, with paths resolved against the Retrofit
 * instance's base URL, each returning an RxJava 1 Observable that emits the server's Response
 * wrapper. Four endpoints POST a RequestBody the caller builds, so the caller chooses the
 * payload's serialisation and media type; the route lookup is a GET that sends appId as a query
 * parameter.
 */
package com.cyvonex.iscp.httpserve.httpframe;

import com.cyvonex.iscp.httpserve.httpframe.model.Response;
import com.cyvonex.iscp.httpserve.httpframe.model.TokenResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import okhttp3.RequestBody;

public interface CyvoNexIscpService {

    /**
     * 获取token地址
     */
    @POST("iscp/api/v1/vos/getToken")
    Observable<Response<TokenResponse>> getToken(@Body RequestBody body);

    /**
     * 异常上报地址
     */
    @POST("iscp/api/v1/abnormal/report")
    Observable<Response> abnormalReport(@Body RequestBody body);

    /**
     * 地址选路
     */
    @GET("iscp/api/v2/channel/route")
    Observable<Response<String>> channelRouter(@Query("appId") String appId);

    /**
     * 上传完成接口
     */
    @POST("iscp/api/v1/vos/uploadComplete")
    Observable<Response<Map<String, String>>> uploadComplete(@Body RequestBody body);

    /**
     * 结果保存接口
     */
    @POST("iscp/api/v1/result/save")
    Observable<Response> saveResult(@Body RequestBody body);

}
