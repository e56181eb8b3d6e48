/*
 * Retrofit interface that posts the prepared JSON body to the behavior upload path and emits the
 * parsed HuaweiAdBean response.
 */
package cn.com.cyvonex.vkloginui.huaweiad;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

import okhttp3.RequestBody;

public interface HuaweiAdService {

    /**
     * 上报应用的关键行为
     */
    @POST("/gw/activity-api/api/activity/advBehavior/upload/ocpc")
    Observable<HuaweiAdBean> appEventUpload(@Body RequestBody body);
}
