/*
 * Retrofit declarations for the upload endpoints. Each one POSTs a caller-built RequestBody as the
 * body and emits the server's Response wrapper through an RxJava 1 Observable.
 */
package com.cyvonex.vipenglish.commonbus.upload.httpserve.httpframe;

import com.cyvonex.iscp.httpserve.httpframe.model.Response;
import com.cyvonex.iscp.httpserve.httpframe.model.TokenResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

import okhttp3.RequestBody;

public interface CyvoNexIscpService {

    /**
     * 上传成功接口
     */
    @POST("iscp/api/v1/vos/uploadComplete")
    Observable<Response<Map<String, String>>> uploadComplete(@Body RequestBody uploadBody);

    /**
     * 获取上传token
     */
    @POST("iscp/api/v1/vos/getToken")
    Observable<Response<TokenResponse>> getToken(@Body RequestBody uploadBody);
}
