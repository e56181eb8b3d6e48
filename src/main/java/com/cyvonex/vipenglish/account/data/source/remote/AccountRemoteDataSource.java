/*
 * Remote account data source whose read methods return flows built by AccountRemoteFlowsKt, while
 * every write method (privacy state, account info save and clear, first-login state, paid state)
 * returns the Kotlin Unit instance and does no work. Only isFirstLogin and isPaid pass the
 * injected userServiceApi and a user id into their flow. The privacy and account-info flows take
 * no arguments. No method uses its Continuation, so each call returns its value directly without
 * suspending.
 */
package com.cyvonex.vipenglish.account.data.source.remote;

import com.cyvonex.vipenglish.account.api.UserServiceApi;
import com.cyvonex.vipenglish.account.data.source.AccountDataSource;
import com.cyvonex.vipenglish.account.model.AccountInfo;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import unnamed.NullChecks;
import unnamed.UnitType;
import unnamed.UtilityStub;

public final class AccountRemoteDataSource implements AccountDataSource {
    @NotNull
    public static final UtilityStub Companion = new UtilityStub(null);

    @NotNull
    public static final String TAG = "AccountRemoteDataSource";

    @NotNull
    public final UserServiceApi userServiceApi;

    @Inject
    public AccountRemoteDataSource(@NotNull UserServiceApi userServiceApi) {
        // A null API is rejected here at construction, because both per-user flows are built from
        // it.
        NullChecks.checkParameterNotNull(userServiceApi, "userServiceApi");
        this.userServiceApi = userServiceApi;
    }

    @Override
    public final Object getPrivacyState(Continuation continuation) {
        return AccountRemoteFlowsKt.privacyStateFlow();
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
        return AccountRemoteFlowsKt.accountInfoFlow();
    }

    @Override
    public final Object clearAccountInfo(Continuation continuation) {
        return UnitType.INSTANCE;
    }

    @Override
    public final Object saveFirstLoginState(String userId, boolean firstLogin, Continuation continuation) {
        return UnitType.INSTANCE;
    }

    /**
     * A new flow is built on each call for the given userId, and this class keeps no copy of it.
     */
    @Override
    public final Object isFirstLogin(String userId, Continuation continuation) {
        return AccountRemoteFlowsKt.firstLoginFlow(userServiceApi, userId);
    }

    @Override
    public final Object savePaidState(boolean paid, Continuation continuation) {
        return UnitType.INSTANCE;
    }

    /**
     * Unlike savePaidState, which does nothing, this read goes through the same API-backed path as
     * isFirstLogin.
     */
    @Override
    public final Object isPaid(String userId, Continuation continuation) {
        return AccountRemoteFlowsKt.paidStateFlow(userServiceApi, userId);
    }
}
