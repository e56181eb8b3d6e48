/*
 * Retrofit service that posts one multipart file part to the upload endpoint, sending the business
 * type as a query parameter and emitting the response body as a String through an RxJava
 * Observable.
 */
package com.cyvonex.app.lib.hybrid.utils.upload;

import me.zeyuan.lib.network.annotation.NonRESTful;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

import okhttp3.MultipartBody;

public interface UploadNetService {

    @NonRESTful()
    @POST("/gw/parentfastapp/api/app/file/common/upload")
    @Multipart
    Observable<String> upload(@Query("businessType") String businessType,
                              @Part MultipartBody.Part filePart);
}
