package com.cyvonex.vipenglish.account.data

import com.cyvonex.vipenglish.account.data.source.AccountDataSource
import com.cyvonex.vipenglish.account.model.AccountInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

interface AccountRepository {

    fun getAccountInfo(): AccountInfo?

    fun clearAccountInfo(): Boolean

    suspend fun clearAccountInfoAsync(): Boolean

    fun getCurrentStudentId(): String?

    fun getCurrentStudentIdStream(): Flow<String?>

    fun getParentId(): String?

    fun getParentIdStream(): Flow<String?>

    fun getToken(): String?

    fun getTokenStream(): Flow<String?>

    fun isFirstLoginStream(): Flow<Boolean>
    fun isFirstLogin(): Boolean

    fun isAgreePrivacy(): Flow<Boolean>

    fun isPaid(): Flow<Boolean>

    fun refreshPaidState(): Flow<Boolean>
}

class DefaultAccountRepository(
    @Local private val localDataSource: AccountDataSource,
    @Remote private val remoteDataSource: AccountDataSource,
) : AccountRepository {

    /**
     * Blocks the calling thread until the local source emits its first value.
     */
    override fun getAccountInfo(): AccountInfo? = runBlocking {
        localDataSource.getAccountInfo().first()
    }

    /**
     * Returns true whenever clearing does not throw.
     */
    override fun clearAccountInfo(): Boolean = runBlocking {
        localDataSource.clearAccountInfo()
        true
    }

    override suspend fun clearAccountInfoAsync(): Boolean {
        localDataSource.clearAccountInfo()
        return true
    }

    override fun getCurrentStudentId(): String? = runBlocking {
        localDataSource.getAccountInfo().first()?.currentBabyId
    }

    override fun getCurrentStudentIdStream(): Flow<String?> = flow {
        localDataSource.getAccountInfo().collect {
            emit(it?.currentBabyId)
        }
    }

    override fun getParentId(): String? = runBlocking {
        localDataSource.getAccountInfo().first()?.parentId
    }

    override fun getParentIdStream(): Flow<String?> = flow {
        localDataSource.getAccountInfo().collect {
            emit(it?.parentId)
        }
    }

    override fun getToken(): String? = runBlocking {
        localDataSource.getAccountInfo().first()?.token
    }

    override fun getTokenStream(): Flow<String?> = flow {
        localDataSource.getAccountInfo().collect {
            emit(it?.token)
        }
    }

    /**
     * Only the first student id is read, so a later student switch is not followed. With no id it
     * emits false without calling the remote source. Each remote result is cached locally before
     * it is emitted.
     */
    override fun isFirstLoginStream(): Flow<Boolean> = flow {
        val babyId = getCurrentStudentIdStream().first()
        if (babyId.isNullOrEmpty()) {
            emit(false)
        } else {
            remoteDataSource.isFirstLogin(babyId).collect {
                localDataSource.setFirstLogin(babyId, it)
                emit(it)
            }
        }
    }

    override fun isFirstLogin(): Boolean = runBlocking { isFirstLoginStream().first() }

    override fun isAgreePrivacy(): Flow<Boolean> = flow {
        localDataSource.getPrivacyState().collect {
            emit(it)
        }
    }

    /**
     * A missing or empty student id emits false once and ends; otherwise this follows the locally
     * stored paid state.
     */
    override fun isPaid(): Flow<Boolean> = flow {
        val babyId = getCurrentStudentIdStream().first()
        if (babyId.isNullOrEmpty()) {
            emit(false)
            return@flow
        }
        localDataSource.isPaid(babyId).collect {
            emit(it)
        }
    }

    /**
     * With no current student id this flow completes without emitting anything, so collectors must
     * not call first() on it. Otherwise each remote value is stored locally before it is emitted.
     */
    override fun refreshPaidState(): Flow<Boolean> = flow {
        val babyId = getCurrentStudentIdStream().first()
        if (babyId.isNullOrEmpty()) {
            return@flow
        }
        remoteDataSource.isPaid(babyId).collect {
            localDataSource.setPaidState(it)
            emit(it)
        }
    }
}
