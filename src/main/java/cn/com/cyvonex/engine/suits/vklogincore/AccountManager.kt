/*
 * Keeps the signed-in account in one process-wide place and republishes it as LiveData. init must
 * run first: it stores the application context, loads AccountConfig and creates the cache, and
 * until then every getter returns null. handleLoginResult turns a server LoginResult into an
 * AccountInfo and hands it to setLoginResult, which writes the cache and pushes new values into
 * whichever LiveData objects exist; changeCurrentBaby, setBabyInfo and clearAccountInfo work the
 * same way. Each LiveData is created on first request and seeded from the cached AccountInfo, so a
 * LiveData created later still starts from the current account.
 */
package cn.com.cyvonex.engine.suits.vklogincore

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import cn.com.cyvonex.engine.suits.vklogincore.cache.AccountInfoCache
import cn.com.cyvonex.engine.suits.vklogincore.cache.AccountInfoCacheImpl
import cn.com.cyvonex.engine.suits.vklogincore.data.AccountInfo
import cn.com.cyvonex.engine.suits.vklogincore.data.BabyInfo
import cn.com.cyvonex.engine.suits.vklogincore.data.CookieInfo
import cn.com.cyvonex.engine.suits.vklogincore.internal.LoginResult
import cn.com.cyvonex.engine.suits.vklogincore.internal.Setcookie
import kotlin.ReplaceWith

@SuppressLint("StaticFieldLeak")
object AccountManager {

    internal var context: Context? = null

    private var cache: AccountInfoCacheImpl? = null
    /**
     * Read only while building extras in handleLoginResult; when it is null, the raw extra object
     * is stored unchanged.
     */
    var deserializer: ExtraDataDeserializer<Any>? = null

    private var accountStateData: PreValueIgnoredLiveData<AccountState>? = null
    private var currentBabyIdData: PreValueIgnoredLiveData<String?>? = null
    private var currentBabyInfoData: PreValueIgnoredLiveData<BabyInfo?>? = null
    private var extraDataLiveData: PreValueIgnoredLiveData<Any?>? = null


    @Deprecated("", ReplaceWith("AccountManager.init(context, isDebug)"))
    fun init(context: Context) {
        init(context, false)
    }

    fun init(context: Context, isDebug: Boolean) {
        this.context = context.applicationContext
        // Runs before the cache is created, so if it throws in debug mode the cache stays null and
        // the manager reports no account.
        AccountConfig.init(context, isDebug)
        cache = AccountInfoCacheImpl(this.context!!)
    }

    /**
     *  用户Id
     */
    fun getUserId(): String? {
        return cache?.accountInfo?.id
    }

    /**
     * token
     */
    fun getToken(): String? {
        return cache?.accountInfo?.token
    }

    /**
     * 获取系统当前登录信息
     */
    fun getAccountInfo(): AccountInfo? {
        return cache?.accountInfo
    }

    /**
     *  设置信息，通过该方法切换登录信息需要APK重启后生效，否则无效
     */
    fun setAccountInfoOnly(accountInfo: AccountInfo) {
        // Writes the cache only; none of the LiveData objects are notified.
        cache?.accountInfo = accountInfo
    }

    /**
     * 获取当前宝贝Id
     */
    fun getCurrentBabyId(): LiveData<String?> {
        if (currentBabyIdData == null) {
            currentBabyIdData = object : PreValueIgnoredLiveData<String?>() {}
            currentBabyIdData!!.value = getAccountInfo()?.currentBabyId
        }
        return currentBabyIdData ?: throw NullPointerException()
    }

    /**
     * 获取当前宝贝信息
     */
    fun getCurrentBabyInfo(): LiveData<BabyInfo?> {
        if (currentBabyInfoData == null) {
            currentBabyInfoData = object : PreValueIgnoredLiveData<BabyInfo?>() {}
            // Seeds with the baby whose id equals currentBabyId, or null when no baby matches or
            // no account is cached.
            currentBabyInfoData!!.value = getAccountInfo()?.let {
                it.babys?.firstOrNull { babyInfo ->
                    TextUtils.equals(babyInfo.id, getAccountInfo()?.currentBabyId)
                }
            }
        }
        return currentBabyInfoData ?: throw NullPointerException()
    }

    /**
     * 获取额外数据信息
     */
    fun getExtraData(): LiveData<Any?> {
        if (extraDataLiveData == null) {
            extraDataLiveData = object : PreValueIgnoredLiveData<Any?>() {}
            extraDataLiveData!!.value = getAccountInfo()?.extras
        }
        return extraDataLiveData ?: throw NullPointerException()
    }

    /**
     * 登录状态
     */
    val loginState: LiveData<AccountState> get() {
        if (accountStateData == null) {
            accountStateData = object : PreValueIgnoredLiveData<AccountState>() {}
            // Derived from the token alone: a non-empty cached token means LOGIN, anything else
            // LOGOUT.
            accountStateData!!.value =
                if (!TextUtils.isEmpty(getAccountInfo()?.token)) AccountState.LOGIN else AccountState.LOGOUT

        }
        return accountStateData ?: throw NullPointerException()
    }

    /**
     * 是否已经登录
     */
    fun isLogin(): Boolean {
        // Reading loginState creates and seeds the LiveData on the first call.
        return loginState.value == AccountState.LOGIN
    }

    /**
     *  切换当前宝贝
     */
    fun changeCurrentBaby(babyId: String) {
        // Returns without change when the id is not in the baby list or is already current.
        val babyInfo =
            cache?.accountInfo?.babys?.firstOrNull { TextUtils.equals(it.id, babyId) }
                ?: return
        if (TextUtils.equals(babyId, getAccountInfo()?.currentBabyId)) return
        cache?.accountInfo?.currentBabyId = babyId
        // Assigning the same object again runs the cache's setter, since changing currentBabyId on
        // the object alone goes through no setter.
        cache?.accountInfo = cache?.accountInfo
        currentBabyIdData?.value = babyId
        currentBabyInfoData?.value = babyInfo
    }

    internal fun handleLoginResult(loginResult: LoginResult?): Boolean {
        // Returns false on null input or on any exception, such as a missing token, and nothing is
        // stored in that case.
        if (loginResult == null) return false
        try {

            val accountInfo =
                AccountInfo(loginResult.studentList?.parent?.id, loginResult.token ?: throw NullPointerException())
            accountInfo.cookies = getCookie(loginResult.setcookie)
            val babys = loginResult.studentList?.babys?.let {
                val temp = ArrayList<BabyInfo>()
                // Entries with a null or empty baby id are skipped; for example three entries with
                // the middle id empty give two BabyInfo objects, and the first of them becomes
                // current.
                it.forEach { baby ->
                    if (!TextUtils.isEmpty(baby?.baby?.id)) {
                        var babyInfo =
                            BabyInfo(baby?.baby?.id ?: throw NullPointerException())
                        babyInfo.lifeCycle = baby.lifeCycle
                        babyInfo.avatar = baby.baby.avatarUrl
                        babyInfo.englishName = baby.baby.englishName
                        babyInfo.courseTypeName = baby.baby.courseTypeName
                        babyInfo.courseTypeImg = baby.baby.courseTypeImg
                        babyInfo.chineseName = baby.baby.chineseName
                        babyInfo.gender = baby.baby.gender
                        babyInfo.adultIdentify = baby.baby.adultIdentify
                        babyInfo.bizType = baby.baby.bizType
                        babyInfo.cookies = getCookie(baby.setCookies)

                        temp.add(babyInfo)
                    }
                }
                temp
            }
            accountInfo.babys = babys
            // The first baby becomes current. A null or empty list gives "".
            accountInfo.currentBabyId = babys?.firstOrNull()?.id ?: ""
            // With a deserializer, the extra's toString form is passed in, or null when there is
            // no extra.
            accountInfo.extras = if (deserializer == null) loginResult.extra
            else deserializer?.deserialize(loginResult.extra?.toString())
            accountInfo.function = loginResult.function
            accountInfo.kidAdultBinding = loginResult.studentList?.kidAdultBindingList

            setLoginResult(accountInfo)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Keeps only entries with both url and setCookie present, and returns null rather than an
     * empty list when the input is null or no entry is kept.
     */
    private fun getCookie(cookies: List<Setcookie>?): List<CookieInfo>? {
        return cookies?.let { c ->
            val list = ArrayList<CookieInfo>()
            c.forEach { item ->
                if (item?.url != null && item.setCookie != null) list.add(
                    CookieInfo(
                        item?.url!!,
                        item.setCookie!!
                    )
                )
            }
            if (list.size == 0) null else list
        }
    }

    internal fun setLoginResult(accountInfo: AccountInfo) {
        cache?.accountInfo = accountInfo
        // Only LiveData objects already created are updated; ones created later are seeded from
        // the cache written just above.
        currentBabyIdData?.value = accountInfo.currentBabyId
        extraDataLiveData?.value = accountInfo.extras

        if (currentBabyInfoData != null) {
            currentBabyInfoData?.value = accountInfo.babys?.firstOrNull {
                TextUtils.equals(it.id, accountInfo.currentBabyId)
            }
        }
        accountStateData?.value = AccountState.LOGIN
    }

    /**
     * 更新宝贝信息，当更新的宝贝为当前宝贝时，会通知当前宝贝信息变化
     */
    fun setBabyInfo(babyInfo: BabyInfo) {
        // Replaces the cached baby that has the same id, at its index; an unknown id leaves the
        // list unchanged and adds nothing.
        var isCurrentBaby = false
        val accountInfo = cache?.accountInfo
        accountInfo?.apply {
            babys?.let { list ->
                for ((index, info) in list.withIndex()) {
                    if (TextUtils.equals(info.id, babyInfo.id)) {
                        list.removeAt(index)
                        list.add(index, babyInfo)
                        isCurrentBaby = TextUtils.equals(info.id, currentBabyId)
                        break
                    }
                }
            }
        }
        cache?.accountInfo = accountInfo
        // Only a change to the current baby notifies current-baby-info observers; the baby id
        // LiveData is left alone because the id does not change.
        if (isCurrentBaby) {
            currentBabyInfoData?.value = babyInfo
        }
    }

    /**
     * Has no effect before init, because cache is still null then.
     */
    fun setDeskCache(diskCache: AccountInfoCache) {
        cache?.setDiskCache(diskCache)
    }

    fun setExtraDataDeserializer(deserializer: ExtraDataDeserializer<Any>) {
        this.deserializer = deserializer
    }

    internal fun clearAccountInfo() {
        // Sets the state to LOGOUT and every existing value LiveData to null; LiveData created
        // later seed from the now empty cache.
        cache?.accountInfo = null
        currentBabyIdData?.value = null
        extraDataLiveData?.value = null
        currentBabyInfoData?.value = null
        accountStateData?.value = AccountState.LOGOUT
    }


}
