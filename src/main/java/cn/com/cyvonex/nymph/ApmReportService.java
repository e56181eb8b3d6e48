/*
 * Retrofit contract for the APM collect endpoint, posting one multipart file part with a trace key
 * header and a user agent header, answered as an Observable.
 */
package cn.com.cyvonex.nymph;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

import okhttp3.MultipartBody;

/**
 * Apm 专用服务
 */
public interface ApmReportService {

    @Multipart
    @POST("/huatuo/v1/app/collect")
    Observable<UploadFileResponse> reportApmFile(@Header("VTrace-Only-Key") String vTraceOnlyKey,
                                                 @Header("User-Agent") String agent,
                                                 @Part MultipartBody.Part file);

}
