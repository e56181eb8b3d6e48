/*
 * Sends account requests to the server (login, sign-up, verification codes, password reset, region
 * list) and hands each caller a LiveData for the outcome. Each public method builds a JSON or map
 * body and calls a NetService method on the IO scheduler, observing on the main thread. Login and
 * sign-up responses then pass through LoginResultFlatMap, which applies the adult-account rule and
 * gives the login data to AccountManager. The stream is wrapped in NetLiveData together with a
 * request path, the country code and the last four phone digits. Both base hosts are fixed at
 * construction, from the "stub.server" system property or from AccountConfig.env, and the two
 * services are built from them.
 */
package cn.com.cyvonex.engine.suits.vklogincore.net

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData

import cn.com.cyvonex.engine.suits.vklogincore.AccountConfig
import cn.com.cyvonex.engine.suits.vklogincore.AccountManager
import cn.com.cyvonex.engine.suits.vklogincore.data.RegionBean
import cn.com.cyvonex.engine.suits.vklogincore.gt3.CaptchaCheckInterceptor
import cn.com.cyvonex.engine.suits.vklogincore.internal.LoginResult
import cn.com.cyvonex.engine.suits.vklogincore.utils.EncryptUtil

import com.cyvonex.appengine.network.base.BaseHttpServer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

class AccountRepository(context: Context) {
    /**
     * Stores the application context rather than the one passed in, because the interceptors built
     * below keep this reference for as long as the services live.
     */
    private var context: Context = context.applicationContext
    private val TAG = "AccountRepository"
    private val host: String
    private val pxHost: String

    init {
        // A non-null "stub.server" property takes priority over the environment switch; trailing
        // slashes are trimmed first so appending "/pub/union-account/" never gives a double slash.
        host = System.getProperty("stub.server")?.let { it.trimEnd('/') + "/pub/union-account/" } ?: when (AccountConfig.env) {
            AccountConfig.ENV.DEV -> "http://test-api.qa-service.example/pub/union-account/"
            AccountConfig.ENV.PRE -> "http://pre-api.service.example/pub/union-account/"
            AccountConfig.ENV.PROD -> "https://api.service.example/pub/union-account/"
        }
        // Same rule as host, but with the "/rest/ucaccount/" path; both hosts always end in "/" so
        // getUrl can append a path directly.
        pxHost = System.getProperty("stub.server")?.let { it.trimEnd('/') + "/rest/ucaccount/" } ?: when (AccountConfig.env) {
            AccountConfig.ENV.DEV -> "http://stage-account.qa-service.example/rest/ucaccount/"
            AccountConfig.ENV.PRE -> "https://pre-account.service.example/rest/ucaccount/"
            AccountConfig.ENV.PROD -> "https://account.service.example/rest/ucaccount/"
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so host and pxHost are
     * already set here; moving these services above the init block would build them with unset
     * hosts.
     */
    private val netService: NetService = BaseHttpServer.createBaseService<NetService>(
            host, NetService::class.java, listOf<Interceptor>(
            CommonParamsInterceptor(this.context),
            CaptchaCheckInterceptor()))
    /**
     * Same interceptor chain as netService but rooted at pxHost; only loginWithPassword with usePx
     * = true uses it.
     */
    private val pxNetService: NetService = BaseHttpServer.createBaseService<NetService>(
            pxHost, NetService::class.java,
            listOf<Interceptor>(
            CommonParamsInterceptor(this.context),
            CaptchaCheckInterceptor()))

    /**
     * Converts a login-style response into a BaseModel<Boolean> stream and, as a side effect,
     * stores a successful login through AccountManager. A response that is not OK skips every
     * check and only has its code and desc forwarded.
     */
    class LoginResultFlatMap : Function<BaseModel<LoginResult>, Observable<BaseModel<Boolean>>> {
        override fun apply(baseModel: BaseModel<LoginResult>): Observable<BaseModel<Boolean>> {
            if (baseModel != null && baseModel.isOK) {

                // 需要校验成人账号时，学员中至少要有一个成人
                if (baseModel.getData() != null && AccountConfig.appId == "YOUR_APP_ID" && AccountConfig.needCheckAdult) {
                    var hasAdult = false
                    if (baseModel.getData() != null) {
                        val babylist = baseModel.getData()?.studentList
                        if (babylist != null) {
                            val babys = babylist.babys
                            if (babys != null) {
                                // Any single student whose adultIdentify is "1" satisfies the
                                // rule; null lists, null entries and null babies simply count as
                                // non-adult.
                                for (babystatus in babys) {
                                    val baby = babystatus?.baby
                                    val serviceType = baby?.adultIdentify
                                    //是否为成人
                                    if ("1" == serviceType) {
                                        hasAdult = true
                                    }
                                }
                            }
                        }
                    }
                    if (!hasAdult) {
                        // Returns before handleLoginResult, so an account without an adult student
                        // is never stored; callers see code 140001 instead of the server's own
                        // code.
                        return Observable.just(BaseModel(140001, "需要成人账号", false))
                    }
                }
                // If AccountManager rejects the data, the stream errors instead of emitting, and
                // NetLiveData receives the IllegalArgumentException.
                if (!handleLoginResult(baseModel.getData())) {
                    return Observable.error(IllegalArgumentException("用户信息错误"))
                }
            }
            // Forwards the server's code and desc with data set to false, both on success and when
            // the response was not OK.
            return Observable.just(BaseModel(baseModel?.getCode(), baseModel?.getDesc() ?: null, false))
        }

        private fun handleLoginResult(loginResult: LoginResult?): Boolean {
            return AccountManager.handleLoginResult(loginResult)
        }
    }

    /**
     * Joins a base host and a relative path, for example host + "account/login/oneLogin"; the
     * result is only handed to NetLiveData, while the actual request target comes from the
     * NetService method.
     */
    private fun getUrl(path: String, usePx: Boolean = false): String {
        val sb = StringBuilder()
        if (usePx) {
            sb.append(pxHost)
        } else {
            sb.append(host)
        }
        sb.append(path)
        return sb.toString()
    }

    /**
     * 获取手机号后四位
     */
    private fun getLastAlias(phoneNum: String?): String? {
        // Returns the last four characters, so "13800001234" gives "1234"; input shorter than
        // four, such as "123", is returned whole, and null stays null.
        if (phoneNum == null) {
            return null
        }
        val len = phoneNum.length
        if (len < 4) {
            return phoneNum
        }
        return phoneNum.substring(len - 4, len)
    }

    /**
     * 一键登录
     */
    fun loginWithToken(token: String): LiveData<NetResult<Boolean>> {
        val rootJSONObject = JSONObject()
        // A failed put is ignored, so the request still goes out with whatever fields were added.
        try {
            rootJSONObject.put("token", token)
        } catch (e: Exception) {
        }

        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                rootJSONObject.toString())
        // Because observeOn comes before flatMap, LoginResultFlatMap and
        // AccountManager.handleLoginResult run on the main thread.
        val observable = netService.loginWithToken(requestBody, AccountConfig.appId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(LoginResultFlatMap())
        return NetLiveData(observable, getUrl("account/login/oneLogin"))
    }

    /**
     * 一键注册
     */
    fun signUpWithToken(token: String, age: String): LiveData<NetResult<Boolean>> {
        val rootJSONObject = JSONObject()
        try {
            rootJSONObject.put("token", token)
            rootJSONObject.put("age", age)

            // Channel id and keyword come from AccountConfig, not from the caller, unlike the
            // verify-code login paths, which take channelId as a parameter.
            rootJSONObject.put("channelId", AccountConfig.channelId)
            rootJSONObject.put("channelKeyword", AccountConfig.channelName)
        } catch (e: Exception) {
        }

        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                rootJSONObject.toString())
        val observable = netService.signUpWithToken(requestBody, AccountConfig.appId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(LoginResultFlatMap())
        return NetLiveData(observable, getUrl("account/register/appOneSignUp"))
    }

    /**
     * 获取手机的验证码
     */
    fun getVerifyCodeWithSms(phoneNum: String, countryCode: String?): LiveData<NetResult<Boolean>> {
        // Type 1 asks for a text-message code, type 2 for a voice call; both share getVerifyCode.
        return getVerifyCode(phoneNum, TYPE_VERIFY_CODE_SMS, countryCode)
    }

    /**
     * 获取手机的验证码-语音
     */
    fun getVerifyCodeWithCall(phoneNum: String, countryCode: String?): LiveData<NetResult<Boolean>> {
        return getVerifyCode(phoneNum, TYPE_VERIFY_CODE_CALL, countryCode)
    }

    /**
     * 获取手机的验证码 短信
     */
    fun getVerifyCodeWithSmsForgetPwd(phoneNum: String, countryCode: String?): LiveData<NetResult<Boolean>> {
        // The response is not a login result, so instead of LoginResultFlatMap it maps
        // BaseModel<String> to BaseModel<Boolean> whose data is the response's isOK flag.
        val observable = netService.getSmsCodeForForgetPassword(phoneNum, TYPE_VERIFY_CODE_SMS, AccountConfig.appId, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(
                        Function<BaseModel<String>, Observable<BaseModel<Boolean>>> { stringBaseModel -> Observable.just(BaseModel<Boolean>(stringBaseModel?.getCode(), stringBaseModel?.getDesc(), stringBaseModel?.isOK) )})
        // No verify type is passed here, so NetLiveData's default for that parameter applies.
        return NetLiveData(observable, getUrl("account/verifycode/appForgetPassword/sms")
                , countryCode = countryCode, lastAlias = getLastAlias(phoneNum))
    }

    /**
     * 获取手机的验证码 语音
     */
    fun getVerifyCodeWithCallForgetPwd(phoneNum: String, countryCode: String?): LiveData<NetResult<Boolean>> {
        val observable = netService.getSmsCodeForForgetPassword(phoneNum, TYPE_VERIFY_CODE_CALL, AccountConfig.appId, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(
                        Function<BaseModel<String>, Observable<BaseModel<Boolean>>> { stringBaseModel -> Observable.just(BaseModel<Boolean>(stringBaseModel?.getCode(), stringBaseModel?.getDesc(), stringBaseModel?.isOK) )})
        // Uses the same sms path string as the text-message variant; only the
        // APMTrack.VERIFY_TYPE_VOICE argument tells the two apart.
        return NetLiveData(observable, getUrl("account/verifycode/appForgetPassword/sms"),
                APMTrack.VERIFY_TYPE_VOICE, countryCode, lastAlias = getLastAlias(phoneNum))
    }

    /**
     * 获取手机的验证码
     */
    private fun getVerifyCode(phoneNum: String, type: Int, countryCode: String?): LiveData<NetResult<Boolean>> {
        val observable = netService.getSmsCode(phoneNum, type, AccountConfig.appId, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Function<BaseModel<String>, Observable<BaseModel<Boolean>>> { stringBaseModel -> Observable.just(BaseModel<Boolean>(stringBaseModel?.getCode(), stringBaseModel?.getDesc(), stringBaseModel?.isOK) )})
        return NetLiveData(observable
                , getUrl("account/verifycode/appLoginOrRegister/sms")
                , if (type == TYPE_VERIFY_CODE_SMS) APMTrack.VERIFY_TYPE_SMS else APMTrack.VERIFY_TYPE_VOICE
                , countryCode
                , lastAlias = getLastAlias(phoneNum)
                )
    }

    /**
     * 用验证码登录
     */
    fun loginWithverifyCode(phoneNum: String, verifyCode: String, channelId: String, countryCode: String?): LiveData<NetResult<Boolean>> {
        // accountType 0 and a null third-party code mean neither field is put in the request body.
        return appAccountLoginByVerifyCode(phoneNum, verifyCode,
                0, channelId, null, countryCode)
    }

    /**
     * 用密码登录
     */
    fun loginWithPassword(phoneNum: String, pwd: String, channelId: String, countryCode: String?, usePx: Boolean = false): LiveData<NetResult<Boolean>> {
        // Phone number and password are both encrypted with the login key, and "is_encrypted" =
        // "1" is sent with them in the same body.
        val encryptedPhoneNum = EncryptUtil.encryptWithLoginKey(phoneNum)
        val encryptedPwd = EncryptUtil.encryptWithLoginKey(pwd)
        val rootJSONObject = JSONObject()
        try {
            rootJSONObject.put("alias", encryptedPhoneNum)
            rootJSONObject.put("password", encryptedPwd)
            rootJSONObject.put("channelId", channelId)
            rootJSONObject.put("is_encrypted", "1")
        } catch (e: JSONException) {

        }

        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                rootJSONObject.toString())

        // usePx only switches which service sends the request; the path handed to NetLiveData
        // below is still built on host.
        val serviceApi = if (usePx) pxNetService else netService
        val observable = serviceApi.loginWithPwd(requestBody, AccountConfig.appId, countryCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(LoginResultFlatMap())


        return NetLiveData(observable, getUrl("account/login/appLogin")
                , countryCode = countryCode
                , lastAlias = getLastAlias(phoneNum)
        )
    }

    /**
     * 用手机号和验证码注册同时登录
     */
    fun signUpWithVerifyCode(phoneNum: String, verifyCode: String, age: String, countryCode: String?): LiveData<NetResult<Boolean>> {
        // Delegates with no referee, accountType 0 and no adultIdentify, so those keys are left
        // out of the sign-up body.
        return signUp(phoneNum, verifyCode, age,
                null, 0, null, countryCode)
    }

    /**
     * 用手机号、验证码和第三方code注册同时登录
     */
    fun signUpWithWechat(thirdPartyCode: String, phoneNum: String, verifyCode: String, age: String, countryCode: String?): LiveData<NetResult<Boolean>> {
        // accountType 11 plus the third-party code ties the new phone account to that third-party
        // login.
        return signUp(phoneNum, verifyCode, age,
                null, 11, thirdPartyCode, countryCode)
    }

    /**
     * 微信登录或注册
     */
    fun loginWithWechat(thirdPartyCode: String): LiveData<NetResult<Boolean>> {
        val rootJSONObject = JSONObject()
        try {
            rootJSONObject.put("code", thirdPartyCode)
            // accountType 11 here; appThirdPartAuthorizeLogin calls the same endpoint with 13.
            rootJSONObject.put("accountType", 11)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                rootJSONObject.toString())
        val observable = netService.appThirdPartAuthorizeLogin(requestBody, AccountConfig.appId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(LoginResultFlatMap())
        return NetLiveData(observable, getUrl("account/mutilbusiness/thirdPartAuthorizeLogin"))
    }

    /**
     * 适用于第三方绑定手机号登录的接口
     */
    fun BindPhoneToWechatAndLogin(thirdPartyCode: String, phoneNum: String, channelId: String, verifyCode: String, countryCode: String?): LiveData<NetResult<Boolean>> {
        return appAccountLoginByVerifyCode(phoneNum, verifyCode,
                11, channelId, thirdPartyCode, countryCode)
    }

    /**
     * 获取编码表
     */
    fun getRegionList(): LiveData<NetResult<List<RegionBean>>> {
        // The region list has no flatMap, so the server's BaseModel reaches NetLiveData unchanged.
        val observable = netService.getRegionList(AccountConfig.appId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        return NetLiveData(observable, getUrl("api/international/getList"))
    }

    /**
     * 忘记密码
     */
    fun forgetPassword(phoneNum: String, pwd: String, verifyCode: String, countryCode: String?): LiveData<NetResult<Boolean>> {
        val rootJSONObject = JSONObject()
        try {
            // Unlike loginWithPassword, the phone number and new password are put in the body as
            // given, with no encryption step.
            rootJSONObject.put("username", phoneNum)
            rootJSONObject.put("password", pwd)
            rootJSONObject.put("verifyCode", verifyCode)
        } catch (e: JSONException) {
        }

        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                rootJSONObject.toString())
        // The response goes through LoginResultFlatMap, so a successful reset is also stored as a
        // login by AccountManager.
        val observable = netService.forgetPassword(requestBody, AccountConfig.appId, countryCode).subscribeOn(
                Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(LoginResultFlatMap())
        return NetLiveData(observable, getUrl("account/password/appForgetPassword")
                , countryCode = countryCode
                , lastAlias = getLastAlias(phoneNum)
        )
    }

    /**
     * 注册登录二合一
     */
    fun signUpWithVerifyCode(phoneNum: String, verifyCode: String, age: String, countryCode: String?, adultIdentify: Int): LiveData<NetResult<Boolean>> {
        // Same as the four-argument signUpWithVerifyCode but also sends adultIdentify.
        return signUp(phoneNum, verifyCode, age,
                null, 0, null, countryCode, adultIdentify)
    }

    /**
     * 微信注册登录二合一
     */
    fun signUpWithWechat(thirdPartyCode: String, phoneNum: String, verifyCode: String, age: String, countryCode: String?, adultIdentify: Int): LiveData<NetResult<Boolean>> {
        return signUp(phoneNum, verifyCode, age,
                null, 11, thirdPartyCode, countryCode, adultIdentify)
    }

    /**
     * 注册登录二合一
     */
    fun signUpWithToken(token: String, age: String, adultIdentify: Int): LiveData<NetResult<Boolean>> {
        val rootJSONObject = JSONObject()
        try {
            rootJSONObject.put("token", token)
            rootJSONObject.put("age", age)
            // Sent as a number, alongside the age string.
            rootJSONObject.put("adultIdentify", adultIdentify)

            rootJSONObject.put("channelId", AccountConfig.channelId)
            rootJSONObject.put("channelKeyword", AccountConfig.channelName)
        } catch (e: Exception) {
        }

        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                rootJSONObject.toString())
        val observable = netService.signUpWithToken(requestBody, AccountConfig.appId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(LoginResultFlatMap())
        return NetLiveData(observable, getUrl("account/register/appOneSignUp"))
    }

    private fun appAccountLoginByVerifyCode(phoneNum: String, verifyCode: String,
                                            accountType: Int, channelId: String, thirdPartyCode: String?, countryCode: String?): LiveData<NetResult<Boolean>> {
        val rootJSONObject = JSONObject()
        val phoneNumEncrypt = EncryptUtil.encryptWithLoginKey(phoneNum)
        try {
            rootJSONObject.put("alias", phoneNumEncrypt)
            rootJSONObject.put("verifyCode", verifyCode)
            rootJSONObject.put("channelId", channelId)
            // accountType 0 means a plain phone login and the key is omitted; 11 is used for the
            // third-party binding path.
            if (accountType != 0) {
                rootJSONObject.put("accountType", accountType)
            }
            // TextUtils.isEmpty is true for both null and "", so the key is added only for a real
            // code.
            if (!TextUtils.isEmpty(thirdPartyCode)) {
                rootJSONObject.put("thirdPartyCode", thirdPartyCode)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                rootJSONObject.toString())
        var observable = netService.appAccountLoginByVerifyCode(requestBody, AccountConfig.appId, countryCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(LoginResultFlatMap())
        // The doOnError action is empty; the error still propagates to NetLiveData.
        observable = observable.doOnError { }
        return NetLiveData(observable, getUrl("account/login/appAccountLoginByVerifyCode")
                , countryCode = countryCode
                , lastAlias = getLastAlias(phoneNum)
        )
    }

    private fun signUp(phoneNum: String, verifyCode: String, age: String,
                       referee: String?, accountType: Int, thirdPartyCode: String?, countryCode: String?): LiveData<NetResult<Boolean>> {
        // Passing null for adultIdentify makes the full overload leave that key out of the body.
        return signUp(phoneNum, verifyCode, age,
                referee, accountType, thirdPartyCode, countryCode, null)
    }

    private fun signUp(phoneNum: String, verifyCode: String, age: String,
                       referee: String?, accountType: Int, thirdPartyCode: String?, countryCode: String?, adultIdentify: Int?): LiveData<NetResult<Boolean>> {
        // A null result from encryption is replaced with an empty string so the map holds only
        // non-null values.
        var alias = EncryptUtil.encryptWithLoginKey(phoneNum)
        if (alias == null) {
            alias = ""
        }
        // Optional fields are added only when present, so the server receives only the keys that
        // apply; channel id and keyword are always sent.
        val postBody = HashMap<String, Any>()
        // The alias key depends on the raw phone number being non-empty, not on the encrypted
        // value.
        if (!TextUtils.isEmpty(phoneNum)) {
            postBody["alias"] = alias
        }
        if (!TextUtils.isEmpty(verifyCode)) {
            postBody["verifyCode"] = verifyCode
        }
        if (!TextUtils.isEmpty(age)) {
            postBody["age"] = age
        }
        postBody["channelId"] = AccountConfig.channelId
        postBody["channelKeyword"] = AccountConfig.channelName
        if (!TextUtils.isEmpty(referee)) {
            postBody["referee"] = referee ?: ""
        }
        if (accountType != 0) {
            postBody["accountType"] = accountType
        }
        if (adultIdentify != null) {
            postBody["adultIdentify"] = adultIdentify
        }
        if (!TextUtils.isEmpty(thirdPartyCode)) {
            // The non-empty check above guarantees thirdPartyCode is non-null at this point.
            postBody["thirdPartyCode"] = thirdPartyCode!!
        }
        val observable = netService.appAccountSignUp(postBody, AccountConfig.appId, countryCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(LoginResultFlatMap())
        return NetLiveData(observable, getUrl("account/register/appAccountSignUp")
                , countryCode = countryCode
                , lastAlias = getLastAlias(phoneNum)
        )
    }

    /**
     * Returns NetLiveData directly rather than LiveData, with accountType 13 against the same
     * endpoint loginWithWechat uses.
     */
    fun appThirdPartAuthorizeLogin(code: String?): NetLiveData<Boolean> {
        val rootJSONObject = JSONObject()
        try {
            rootJSONObject.put("code", code)
            rootJSONObject.put("accountType", 13)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                rootJSONObject.toString())
        var observable = netService.appThirdPartAuthorizeLogin(requestBody, AccountConfig.appId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(LoginResultFlatMap())
        observable = observable.doOnError { }
        return NetLiveData(observable, getUrl("account/mutilbusiness/thirdPartAuthorizeLogin"))
    }

    companion object {
        /**
         * Verify-code types sent to the server as the type argument of getSmsCode and
         * getSmsCodeForForgetPassword.
         */
        private const val TYPE_VERIFY_CODE_SMS = 1
        private const val TYPE_VERIFY_CODE_CALL = 2

        /**
         * Creates a new repository, and with it new services, on every call; nothing is cached.
         */
        fun get(context: Context): AccountRepository {
            return AccountRepository(context)
        }
    }
}
