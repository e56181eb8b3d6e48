package com.cyvonex.vipenglish.account.di

import javax.inject.Qualifier

/** The local (DataStore) AccountDataSource. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AccountLocalSource

/** The remote (UserServiceApi) AccountDataSource. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AccountRemoteSource
