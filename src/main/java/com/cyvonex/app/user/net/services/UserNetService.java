/*
 * Declares the user module's HTTP calls as a Retrofit interface. Each method returns an RxJava
 * Observable that sends its request when subscribed and emits the converted response. Paths fall
 * into three groups: child data and avatars under parentfastapp; login, sign-up, verification
 * codes, WeChat binding and regions under union-account; and contact saving under user-center.
 * Every union-account call passes appId as a query parameter, and five of them also pass
 * countryCode. Bodies go either as a caller-built RequestBody or as form fields.
 */
package com.cyvonex.app.user.net.services;

import com.cyvonex.app.user.bean.RegionBean;
import com.cyvonex.app.user.net.bean.BabysInfoList;
import com.cyvonex.app.user.net.bean.LoginResult;
import cn.com.cyvonex.engine.suits.vklogincore.net.BaseModel;

import java.util.List;
import java.util.Map;

import me.zeyuan.lib.network.annotation.NonRESTful;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import okhttp3.RequestBody;

public interface UserNetService {

    /**
     * No parameters; the JSON response is converted into BabysInfoList with its parent and child
     * entries.
     */
    @NonRESTful
    @GET("/gw/parentfastapp/api/app/homepage/getBabysInfoList")
    Observable<BabysInfoList> getBabysInfoList();

    @NonRESTful
    @GET("/gw/parentfastapp/api/app/baby/getBabyAvatars")
    Observable<List<String>> getDefaultStudentAvatarList();

    /**
     * The Void result carries no body value, so subscribers learn only whether the update
     * completed or failed.
     */
    @NonRESTful
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/gw/parentfastapp/api/app/baby/gatherStudentInfo")
    Observable<Void> updateBabyInfo(@Body RequestBody body);

    /**
     * The JSON headers are fixed here, while appId and countryCode travel in the URL query rather
     * than inside the caller's body.
     */
    @NonRESTful
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/gw/union-account/account/login/appLoginByVerifyCode")
    Observable<LoginResult> loginWithSms(@Body RequestBody body, @Query(value = "appId") String appId, @Query(value = "countryCode") String countryCode);

    @NonRESTful
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/gw/union-account/account/register/appOneSignUp")
    Observable<LoginResult> signUpWithToken(@Body RequestBody body, @Query(value = "appId") String appId);

    @NonRESTful
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/gw/union-account/account/login/oneLogin")
    Observable<LoginResult> loginWithToken(@Body RequestBody body, @Query(value = "appId") String appId);

    @POST("/gw/union-account/account/wechat/app/binding")
    Observable<BaseModel<Boolean>> bindWeChat(@Query(value = "thirdPartyCode") String thirdPartyCode,
                                              @Query(value = "appId") String appId);

    /**
     * Without a Headers annotation, the request's media type is whatever the caller's RequestBody
     * declares.
     */
    @NonRESTful
    @POST("/gw/union-account/account/login/appThirdPartyNoLogin")
    Observable<LoginResult> appThirdPartyNoLogin(@Body RequestBody body, @Query(value = "appId") String appId);

    /**
     * Each map entry becomes one form field; Retrofit rejects a null map, key or value when the
     * call is built.
     */
    @NonRESTful
    @FormUrlEncoded
    @POST("/gw/union-account/account/register/appAccountSignUp")
    Observable<LoginResult> appAccountSignUp(@FieldMap Map<String, Object> params, @Query(value = "appId") String appId, @Query(value = "countryCode") String countryCode);

    @NonRESTful
    @POST("/gw/union-account/account/login/appAccountLoginByVerifyCode")
    Observable<LoginResult> appAccountLoginByVerifyCode(@Body RequestBody body, @Query(value = "appId") String appId, @Query(value = "countryCode") String countryCode);

    @NonRESTful
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/gw/union-account/account/login/appLogin")
    Observable<LoginResult> loginWithPwd(@Body RequestBody body, @Query(value = "appId") String appId, @Query(value = "countryCode") String countryCode);

    /**
     * Sends only appId and emits the list of RegionBean entries.
     */
    @NonRESTful
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("/gw/union-account/api/international/getList")
    Observable<List<RegionBean>> getRegionList(@Query(value = "appId") String appId);

    /**
     * Form fields travel in the body while appId stays in the query; the int type is sent as its
     * decimal text.
     */
    @NonRESTful
    @FormUrlEncoded
    @POST("/gw/union-account/account/verifycode/sendVerifyCodeForApp")
    Observable<String> getVerificationCode(
            @Field("mobile") String mobile,
            @Field("triggerSource") String triggerSource,
            @Field("type") int type,
            @Query(value = "appId") String appId
    );

    @NonRESTful
    @FormUrlEncoded
    @POST("/gw/union-account/account/register/appSignUp")
    Observable<LoginResult> signUp(
            @Field("mobile") String mobile,
            @Field("verifyCode") String verifyCode,
            @Field("referee") String referee,
            @Field("age") String age,
            @Field("channelId") String channelId,
            @Field("channelKeyword") String channelKeyword,
            @Query(value = "appId") String appId
    );


    /**
     * The Java parameter mobile is sent under the form name username.
     */
    @NonRESTful
    @FormUrlEncoded
    @POST("/gw/union-account/account/verifycode/appLoginOrRegister/sms")
    Observable<String> getSmsCode(
            @Field("username") String mobile,
            @Field("type") int type,
            @Query(value = "appId") String appId,
            @Query(value = "countryCode") String countryCode);

    /**
     * Shares the RequestBody body type with the login calls. Only completion or error is
     * reported back.
     */
    @NonRESTful
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/gw/user-center/api/contact/save")
    Observable<Void> saveContacts(@Body RequestBody body);

}
