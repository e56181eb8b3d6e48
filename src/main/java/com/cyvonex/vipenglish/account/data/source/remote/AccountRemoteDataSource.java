package com.cyvonex.vipenglish.account.data.source.remote;

import com.cyvonex.vipenglish.account.api.UserServiceApi;
import com.cyvonex.vipenglish.account.data.source.AccountDataSource;
import com.cyvonex.vipenglish.account.model.AccountInfo;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.a0;

import org.jetbrains.annotations.NotNull;

import unnamed.CompanionObject;
import unnamed.ParamChecks;
import unnamed.SafeFlow;
import unnamed.UnitType;

public final class AccountRemoteDataSource implements AccountDataSource {
    @NotNull
    public static final CompanionObject Companion = new CompanionObject(null);

    @NotNull
    public static final String TAG = "AccountRemoteDataSource";

    @NotNull
    public final UserServiceApi userServiceApi;

    @Inject
    public AccountRemoteDataSource(@NotNull UserServiceApi userServiceApi) {
        ParamChecks.checkParameterNotNull(userServiceApi, "userServiceApi");
        this.userServiceApi = userServiceApi;
    }

    @Override
    public final Object getPrivacyState(Continuation continuation) {
        return new SafeFlow(new AccountRemoteDataSource$getPrivacyState$2(null));
    }

    @Override
    public final Object setPrivacyState(boolean state, Continuation continuation) {
        return UnitType.INSTANCE;
    }

    @Override
    public final Object saveAccountInfo(AccountInfo accountInfo, Continuation continuation) {
        return UnitType.INSTANCE;
    }

    @Override
    public final Object getAccountInfo(Continuation continuation) {
        return new SafeFlow(new AccountRemoteDataSource$getAccountInfo$2(null));
    }

    @Override
    public final Object clearAccountInfo(Continuation continuation) {
        return UnitType.INSTANCE;
    }

    @Override
    public final Object saveFirstLoginState(String userId, boolean firstLogin, Continuation continuation) {
        return UnitType.INSTANCE;
    }

    @Override
    public final Object isFirstLogin(String userId, Continuation continuation) {
        return new a0(new SafeFlow(new AccountRemoteDataSource$isFirstLogin$2(this, userId, null)), new AccountRemoteDataSource$isFirstLogin$3(null));
    }

    @Override
    public final Object savePaidState(boolean paid, Continuation continuation) {
        return UnitType.INSTANCE;
    }

    @Override
    public final Object isPaid(String userId, Continuation continuation) {
        return new a0(new SafeFlow(new AccountRemoteDataSource$isPaid$2(this, userId, null)), new AccountRemoteDataSource$isPaid$3(null));
    }
}
