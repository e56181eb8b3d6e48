package com.cyvonex.vipenglish.account.data

import com.cyvonex.vipenglish.account.model.AccountInfo
import kotlinx.coroutines.flow.Flow

/**
 * 账号信息存储接口
 */
interface AccountRepository {
    /**
     * 清理账号信息（同步）
     */
    fun clearAccountInfo(): Boolean

    /**
     * 清理账号信息（异步）
     */
    suspend fun clearAccountInfoAsync(): Boolean

    /**
     * 保存账号信息
     */
    suspend fun saveAccountInfo(accountInfo: AccountInfo)

    /**
     * 获取账号信息
     */
    fun getAccountInfo(): AccountInfo?

    /**
     * 切换孩子，从本地账号信息的孩子列表中查找
     * @param id 孩子id
     * @param cookieDelegate 新孩子的cookie委托
     */
    suspend fun changeStudent(id: String, cookieDelegate: AccountCookieRepository)

    /**
     * 获取当前孩子id，同步api，请勿在主线程使用
     */
    fun getCurrentStudentId(): String?

    /**
     * 获取当前孩子id，异步api，每次变化都返回
     */
    fun getCurrentStudentIdStream(): Flow<String?>

    /**
     * 获取 TOKEN，同步api，请勿在主线程使用
     */
    fun getToken(): String?

    /**
     * 获取 TOKEN ，异步api，每次变化都返回
     */
    fun getTokenStream(): Flow<String?>

    /**
     * 获取父级 ID 同步api，请勿在主线程使用
     */
    fun getParentId(): String?

    /**
     * 获取父级 ID，异步api，每次变化都返回
     */
    fun getParentIdStream(): Flow<String?>

    /**
     * 当前用户是否需要付费，异步方法，每次变化都返回
     */
    fun isPaid(): Flow<Boolean?>

    /**
     * 从服务器刷新当前用户是否需要付费
     */
    fun refreshPaidState(): Flow<Boolean?>

    /**
     * 是否首次登陆
     */
    fun isFirstLogin(): Boolean

    /**
     * 是否首次登陆
     */
    fun isFirstLoginStream(): Flow<Boolean?>

    /**
     * 获取隐私协议同意状态
     */
    suspend fun getPrivacyState(): Flow<Boolean?>

    /**
     * 设置隐私协议状态
     */
    suspend fun setPrivacyState(state: Boolean)

    /**
     * 是否同意隐私协议
     */
    fun isAgreePrivacy(): Flow<Boolean?>
}
