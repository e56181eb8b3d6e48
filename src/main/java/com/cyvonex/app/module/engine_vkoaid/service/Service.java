/*
 * Declares one Retrofit call that posts a raw OkHttp request body and emits the server's reply as
 * a String through an RxJava Observable.
 */
package com.cyvonex.app.module.engine_vkoaid.service;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface Service {

    @POST("/gw-bigdata/ug-ads-api-management/huawei/huaWeiData")
    Observable<String> uploadOaid(@Body RequestBody body);
}
