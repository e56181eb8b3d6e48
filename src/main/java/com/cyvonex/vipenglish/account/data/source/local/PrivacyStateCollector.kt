/*
 * Feeds getPrivacyState by reading AGREE_PRIVACY_KEY from every snapshot and passing it on.
 */
package com.cyvonex.vipenglish.account.data.source.local

import androidx.datastore.preferences.core.Preferences
import com.cyvonex.vipenglish.account.data.source.local.AccountLocalDataSource.Companion.AGREE_PRIVACY_KEY
import kotlinx.coroutines.flow.FlowCollector

/**
 * 隐私状态收集器，用于收集存储在AndroidDataStore中的隐私协议同意状态。
 */
class PrivacyStateCollector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<Preferences> {

    /**
     * 将隐私协议同意状态发射给下游，未设置时为false。
     * @param value Preferences对象，包含存储的键值对。
     */
    override suspend fun emit(value: Preferences) {
        // The downstream type allows null, but this default means callers never receive null, so
        // unset and declined both show as false.
        collector.emit(
            value[AGREE_PRIVACY_KEY] ?: false
        )
    }
}
