/*
 * Retrofit contract posting one multipart file to topics/na, relative to the base URL.
 */
package cn.com.cyvonex.nymph;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

import okhttp3.MultipartBody;

public interface BusinessReportService {

    @Multipart
    @POST("topics/na")
    Observable<ReportListResponse> reportBizFile(@Part MultipartBody.Part file);

}
