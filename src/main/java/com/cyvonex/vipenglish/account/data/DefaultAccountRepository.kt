/*
 * Serves account data from the local source and uses the remote source only to refresh the paid
 * and first-login states, which are saved locally as they arrive. The synchronous getters block
 * the calling thread with runBlocking and read the first stored snapshot. The stream getters map
 * every local snapshot to a single field. changeStudent also writes cookies, through the delegate
 * it is given.
 */
package com.cyvonex.vipenglish.account.data

import com.cyvonex.vipenglish.account.data.source.AccountDataSource
import com.cyvonex.vipenglish.account.di.AccountLocalSource
import com.cyvonex.vipenglish.account.di.AccountRemoteSource
import com.cyvonex.vipenglish.account.model.AccountInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * 默认账号信息提供类
 */
class DefaultAccountRepository @Inject constructor(
    @AccountLocalSource val localDataSource: AccountDataSource,
    @AccountRemoteSource val remoteDataSource: AccountDataSource,
) : AccountRepository {

    /**
     * Blocks the calling thread until the local clear finishes. It returns true whenever the clear
     * does not throw.
     */
    override fun clearAccountInfo(): Boolean = runBlocking { clearAccountInfoAsync() }

    override suspend fun clearAccountInfoAsync(): Boolean {
        localDataSource.clearAccountInfo()
        return true
    }

    override suspend fun saveAccountInfo(accountInfo: AccountInfo) {
        localDataSource.saveAccountInfo(accountInfo)
    }

    /**
     * Takes only the first value of the local stream, so it returns the snapshot stored at call
     * time, or null when there is no account.
     */
    override fun getAccountInfo(): AccountInfo? = runBlocking { localDataSource.getAccountInfo().first() }

    override suspend fun changeStudent(id: String, cookieDelegate: AccountCookieRepository) {

        // Without a stored account there is nothing to switch to, so storage and cookies stay
        // unchanged.
        val accountInfo = localDataSource.getAccountInfo().first() ?: return

        // If no child matches id, the previous current child stays selected, the unchanged account
        // is saved again, and that child's cookies are applied again.
        for (babyInfo in accountInfo.babyList) {
            if (babyInfo.id == id) {
                accountInfo.currentBabyInfo = babyInfo
                accountInfo.currentBabyId = accountInfo.currentBabyInfo?.id
                break
            }
        }
        localDataSource.saveAccountInfo(accountInfo)
        // Cookies are set only after the account is saved, and only when a current child exists
        // and has a cookie list.
        val currentBabyCookie = accountInfo.currentBabyInfo ?: return

        currentBabyCookie.cookies?.let { cookieDelegate.setCookieList(it) }
    }

    override fun getCurrentStudentId(): String? = runBlocking { localDataSource.getAccountInfo().first()?.currentBabyId }

    override fun getCurrentStudentIdStream(): Flow<String?> = flow {
        localDataSource.getAccountInfo().collect(CurrentStudentIdCollector(this))
    }

    override fun getToken(): String? = runBlocking { localDataSource.getAccountInfo().first()?.token }

    override fun getTokenStream(): Flow<String?> = flow {
        emitAll(localDataSource.getAccountInfo().map { it?.token })
    }

    override fun getParentId(): String? = runBlocking { localDataSource.getAccountInfo().first()?.parentId }

    override fun getParentIdStream(): Flow<String?> = flow {
        emitAll(localDataSource.getAccountInfo().map { it?.parentId })
    }

    /**
     * The student id is read once, when collection starts, so later student switches are not
     * followed. A null or empty id gives a single false without querying storage.
     */
    override fun isPaid(): Flow<Boolean?> = flow {
        val babyId = getCurrentStudentIdStream().first()
        if (babyId.isNullOrEmpty()) {
            emit(false)
            return@flow
        }
        emitAll(localDataSource.isPaid(babyId))
    }

    /**
     * Each remote value is saved locally first, so isPaid emits it as well.
     * With no current student id this flow completes without emitting anything, so collectors must
     * not call first() on it.
     */
    override fun refreshPaidState(): Flow<Boolean?> = flow {
        val babyId = getCurrentStudentIdStream().first()
        if (babyId.isNullOrEmpty()) {
            return@flow
        }
        remoteDataSource.isPaid(babyId).collect(PaidStateCollector(this@DefaultAccountRepository, this))
    }

    override fun isFirstLogin(): Boolean = runBlocking {
        // A missing account or parent id becomes an empty string, and that string is still passed
        // to the lookup.
        val parentId = localDataSource.getAccountInfo().first()?.parentId.orEmpty()
        localDataSource.isFirstLogin(parentId).first()
    }

    override fun isFirstLoginStream(): Flow<Boolean?> = flow {
        val parentId = localDataSource.getAccountInfo().first()?.parentId.orEmpty()
        // Each remote value is saved locally for this parent id before it is emitted.
        remoteDataSource.isFirstLogin(parentId)
            .collect(FirstLoginCollector(parentId, this@DefaultAccountRepository, this))
    }

    override suspend fun getPrivacyState(): Flow<Boolean?> = localDataSource.getPrivacyState()

    override suspend fun setPrivacyState(state: Boolean) = localDataSource.setPrivacyState(state)

    override fun isAgreePrivacy(): Flow<Boolean?> = flow { emitAll(localDataSource.getPrivacyState()) }

    companion object {
        const val TAG = "DefaultAccountRepository"
    }
}
