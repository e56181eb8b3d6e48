/*
 * Declares the Retrofit endpoints for login by token, password, verification code or third-party
 * authorization, plus sign-up, SMS code requests, password reset and the region list. Each method
 * returns an RxJava Observable of BaseModel, the type that NetLiveData and BaseProccessor consume.
 * Each method takes an appId query parameter, and most also take a nullable countryCode. Retrofit
 * leaves out a query parameter whose value is null. The paths are relative, so they resolve
 * against the base URL of whichever Retrofit instance creates this service.
 */
package cn.com.cyvonex.engine.suits.vklogincore.net

import cn.com.cyvonex.engine.suits.vklogincore.data.RegionBean
import cn.com.cyvonex.engine.suits.vklogincore.internal.LoginResult
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.RequestBody

interface NetService {
    /**
     * The paths are compile-time constants so the annotations below can use them.
     */
    companion object {
        const val loginWithToken = "account/login/oneLogin"
        const val loginWithPwd = "account/login/appLogin"
        const val appAccountLoginByVerifyCode = "account/login/appAccountLoginByVerifyCode"
        const val signUpWithToken = "account/register/appOneSignUp"
        const val appAccountSignUp = "account/register/appAccountSignUp"
        const val getSmsCode = "account/verifycode/appLoginOrRegister/sms"
        const val getSmsCodeForForgetPassword = "account/verifycode/appForgetPassword/sms"
        const val forgetPassword = "account/password/appForgetPassword"
        const val getRegionList = "api/international/getList"
        const val appThirdPartAuthorizeLogin = "account/mutilbusiness/thirdPartAuthorizeLogin"   //第三方登录
    }

    /**
     * The JSON headers only label the request. The RequestBody itself must already contain JSON
     * built by the caller.
     */
    @POST(loginWithToken)
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun loginWithToken(@Body body: RequestBody, @Query("appId") appId: String): Observable<BaseModel<LoginResult>>

    @POST(loginWithPwd)
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun loginWithPwd(@Body body: RequestBody, @Query("appId") appId: String, @Query("countryCode") countryCode: String?): Observable<BaseModel<LoginResult>>

    /**
     * Unlike the JSON endpoints, this has no explicit headers, so the content type comes from
     * whatever converter handles RequestBody.
     */
    @POST(appAccountLoginByVerifyCode)
    fun appAccountLoginByVerifyCode(@Body body: RequestBody, @Query("appId") appId: String, @Query("countryCode") countryCode: String?): Observable<BaseModel<LoginResult>>

    @POST(signUpWithToken)
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun signUpWithToken(@Body body: RequestBody, @Query("appId") appId: String): Observable<BaseModel<LoginResult>>

    @FormUrlEncoded
    @POST(appAccountSignUp)
    fun appAccountSignUp(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Query("appId") appId: String, @Query("countryCode") countryCode: String?): Observable<BaseModel<LoginResult>>

    /**
     * username and type go in the form body while appId and countryCode go in the URL. The
     * response payload is a String.
     */
    @FormUrlEncoded
    @POST(getSmsCode)
    fun getSmsCode(
        @Field("username") username: String,
        @Field("type") type: Int,
        @Query("appId") appId: String,
        @Query("countryCode") countryCode: String?
    ): Observable<BaseModel<String>>

    /**
     * Same request shape as getSmsCode, sent to the password-reset path.
     */
    @FormUrlEncoded
    @POST(getSmsCodeForForgetPassword)
    fun getSmsCodeForForgetPassword(
        @Field("username") username: String,
        @Field("type") type: Int,
        @Query("appId") appId: String,
        @Query("countryCode") countryCode: String?
    ): Observable<BaseModel<String>>

    @POST(forgetPassword)
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun forgetPassword(@Body body: RequestBody, @Query("appId") appId: String, @Query("countryCode") countryCode: String?): Observable<BaseModel<LoginResult>>

    /**
     * A GET with no body, so the Content-Type header has no body to describe. A null appId drops
     * that parameter from the URL entirely.
     */
    @GET(getRegionList)
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun getRegionList(@Query("appId") appId: String?): Observable<BaseModel<List<RegionBean>>>

    /**
     * Like appAccountLoginByVerifyCode, this sends RequestBody without explicit JSON headers.
     */
    @POST(appThirdPartAuthorizeLogin)
    fun appThirdPartAuthorizeLogin(@Body body: RequestBody, @Query("appId") appId: String): Observable<BaseModel<LoginResult>>
}
