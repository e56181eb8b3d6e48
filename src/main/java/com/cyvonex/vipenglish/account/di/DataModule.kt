/*
 * Binds the account data interfaces to their concrete classes in the app-wide singleton component,
 * so every injection of an interface shares one instance. Two bindings share the AccountDataSource
 * type and are told apart only by their qualifier annotations.
 */
package com.cyvonex.vipenglish.account.di

import com.cyvonex.vipenglish.account.data.AccountCookieRepository
import com.cyvonex.vipenglish.account.data.AccountRepository
import com.cyvonex.vipenglish.account.data.DefaultAccountCookieRepository
import com.cyvonex.vipenglish.account.data.DefaultAccountRepository
import com.cyvonex.vipenglish.account.data.source.AccountDataSource
import com.cyvonex.vipenglish.account.data.source.local.AccountLocalDataSource
import com.cyvonex.vipenglish.account.data.source.remote.AccountRemoteDataSource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DataModule {

    @Singleton
    @Binds
    @AccountLocalSource
    fun bindsAccountLocalDataSource(impl: AccountLocalDataSource): AccountDataSource

    @Singleton
    @Binds
    @AccountRemoteSource
    fun bindsAccountRemoteDataSource(impl: AccountRemoteDataSource): AccountDataSource

    @Singleton
    @Binds
    fun bindsAccountRepository(impl: DefaultAccountRepository): AccountRepository

    @Singleton
    @Binds
    fun bindsAccountCookieRepository(impl: DefaultAccountCookieRepository): AccountCookieRepository

}
