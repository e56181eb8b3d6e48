/*
 * Exposes the AccountAccessor.AccountEntryPoint bindings from the app-wide singleton Hilt
 * component, so code that Hilt does not inject can still reach them.
 */
package com.cyvonex.vipenglish.account;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AccountAccessor.class
)
public interface HiltWrapper_AccountAccessor_AccountEntryPoint extends AccountAccessor.AccountEntryPoint {
}
