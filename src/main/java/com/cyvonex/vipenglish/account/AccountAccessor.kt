/*
 * Gives code outside Hilt injection one shared handle to the account repositories, which init
 * fetches from the singleton Hilt component. AppContextHolder.appContext must therefore be set
 * before instance is first read.
 */
package com.cyvonex.vipenglish.account

import com.cyvonex.vipenglish.account.data.AccountCookieRepository
import com.cyvonex.vipenglish.account.data.AccountRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.util.Objects
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.LazyThreadSafetyMode
import unnamed.AppContextHolder

class AccountAccessor private constructor() {
    companion object {
        const val TAG = "AccountAccessor"
        /**
         * SYNCHRONIZED lazy makes concurrent first readers share one instance, so the init block
         * runs only once.
         */
        val instance: AccountAccessor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AccountAccessor()
        }
    }

    private val accountRepository: AccountRepository
    private val accountCookieRepository: AccountCookieRepository

    init {
        val appContext = AppContextHolder.appContext
        val hiltEntryPoint: AccountEntryPoint =
            EntryPointAccessors.fromApplication(appContext, AccountEntryPoint::class.java)

        Objects.toString(hiltEntryPoint)
        accountRepository = hiltEntryPoint.accountRepository()
        accountCookieRepository = hiltEntryPoint.accountCookieRepository()

        Objects.toString(accountRepository)
        Objects.toString(accountCookieRepository)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AccountEntryPoint {
        fun accountRepository(): AccountRepository

        fun accountCookieRepository(): AccountCookieRepository
    }

    /**
     * 清除账户信息
     */
    suspend fun clearAccountInfoAsync(): Boolean {
        // Cookies are removed whatever the clear returns, and only the repository's result is
        // reported.
        val clearResult = accountRepository.clearAccountInfoAsync()
        accountCookieRepository.removeAllCookies()
        return clearResult
    }

    /**
     * 是否同意隐私协议 同步
     */
    fun isAgreePrivacySync(): Boolean = runBlocking {
        // runBlocking holds the calling thread until the flow emits its first value, and a null
        // value counts as not agreed.
        accountRepository.isAgreePrivacy().first() ?: false
    }

    /**
     * 是否付费 同步
     */
    fun isPaidSync(): Boolean = runBlocking {
        // This is the same blocking read as the privacy check, and a null paid flag yields false.
        accountRepository.isPaid().first() ?: false
    }
}
