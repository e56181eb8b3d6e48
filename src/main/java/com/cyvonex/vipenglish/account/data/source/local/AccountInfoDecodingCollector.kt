/*
 * Turns each Preferences snapshot from the account DataStore into an AccountInfo. It reads the
 * Base64 string under ACCOUNT_INFO_KEY, decodes it to JSON and parses it with the data source's
 * Gson.
 */
package com.cyvonex.vipenglish.account.data.source.local

import androidx.datastore.preferences.core.Preferences
import com.cyvonex.vipenglish.account.data.source.local.AccountLocalDataSource.Companion.ACCOUNT_INFO_KEY
import com.cyvonex.vipenglish.account.model.AccountInfo
import kotlinx.coroutines.flow.FlowCollector
import android.util.Base64

/**
 * 解码账户信息的收集器。
 * @property collector 下游的Flow收集器，用于接收解码后的账户信息。
 * @property dataSource 本地数据源，提供用于JSON解析的Gson实例。
 */
class AccountInfoDecodingCollector(
    private val collector: FlowCollector<AccountInfo?>,
    private val dataSource: AccountLocalDataSource
) : FlowCollector<Preferences> {
    /**
     * 收集Preferences并解码为AccountInfo对象。
     * @param value 从数据源获取的Preferences。
     */
    override suspend fun emit(value: Preferences) {
        // A missing or empty value emits null without decoding, which is what readers see after
        // clearAccountInfo writes an empty string. Malformed Base64 or JSON throws inside emit and
        // ends the collecting flow.
        collector.emit(
            value[ACCOUNT_INFO_KEY]
                ?.takeIf { it.isNotEmpty() }
                ?.let { base64String ->
                    String(Base64.decode(base64String, Base64.DEFAULT))
                }?.let {
                    dataSource.gson.fromJson(it, AccountInfo::class.java)
                }
        )
    }
}
