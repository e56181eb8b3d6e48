package com.cyvonex.vipenglish.account.di

import com.cyvonex.app.net.api.NetClientFactory
import com.cyvonex.app.net.api.NetClientFactory.NetClientType
import com.cyvonex.vipenglish.account.api.UserServiceApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hands AccountRemoteDataSource its API on the app's client, whose hosts come from the host settings.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    @Provides
    fun providesUserServiceApi(): UserServiceApi =
        NetClientFactory.getClient(NetClientType.PARENT_APP).create(UserServiceApi::class.java)
}
