/*
 * Keeps the logged-in account's info in memory in front of a persistent store. Reads fill the
 * memory copy from the store only while it is null, and writes go to both. The default store turns
 * the account into Gson JSON, Base64-encodes it as UTF-8 and saves it in private
 * SharedPreferences. Reading reverses those steps and yields null on missing or unreadable data.
 * setDiskCache swaps the store and drops the memory copy, so the next read comes from the new
 * store.
 */
package cn.com.cyvonex.engine.suits.vklogincore.cache

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import cn.com.cyvonex.engine.suits.vklogincore.data.AccountInfo
import com.google.gson.Gson
import java.nio.charset.Charset

class AccountInfoCacheImpl(context: Context) :
    AccountInfoCache {
    private var accountInfo: AccountInfo? = null

    // 缓存层, 避免多次从文件读写
    private var diskCache: AccountInfoCache = DefaultDiskCache(
        context
    )

    override fun getAccountInfo(): AccountInfo? {
        // While the store keeps returning null, each call reads the store again, because a null
        // result is never kept as a cached value.
        if (accountInfo == null) {
            accountInfo = diskCache.accountInfo
        }
        return accountInfo
    }

    override fun setAccountInfo(accountInfo: AccountInfo?) {
        this.accountInfo = accountInfo
        // Passing null stores Gson's JSON text for null, which the store later decodes back to
        // null.
        diskCache.setAccountInfo(accountInfo)
    }

    fun setDiskCache(diskCache: AccountInfoCache) {
        this.diskCache = diskCache
        // Clearing the memory copy keeps reads from returning an account that came from the old
        // store.
        this.accountInfo = null
    }

    /**
     * 本地文件缓存实现
     */
    class DefaultDiskCache(var context: Context) : AccountInfoCache {
        private val FILE_NAME = "account_info"

        private fun base64Decode(src: String?): String? {
            // Empty or null input gives null. Base64 input that cannot be decoded throws, and the
            // catch also turns that into null.
            if (TextUtils.isEmpty(src)) return null
            try {
                val charset: Charset = Charset.forName("UTF-8")
                return String(
                    Base64.decode(src, Base64.DEFAULT),
                    charset
                )
            } catch (e: java.lang.Exception) {
                return null
            }
        }

        private fun base64Encode(src: String): String {
            // An empty string is stored as an empty string, and base64Decode later reads it back
            // as null.
            if (TextUtils.isEmpty(src)) return ""
            try {
                val charset: Charset = Charset.forName("UTF-8")
                return Base64.encodeToString(
                    src.toByteArray(charset),
                    Base64.DEFAULT
                )
            } catch (e: java.lang.Exception) {
                return ""
            }
        }

        /**
         * The data is Base64-decoded first and then parsed as JSON. An empty decoded text or a
         * parse error gives null instead of throwing.
         */
        fun <T> decode(gson: Gson, clazz: Class<T>?, data: String?): T? {
            val cookie = base64Decode(data)
            if (TextUtils.isEmpty(cookie)) {
                return null
            }
            try {
                return gson.fromJson(cookie, clazz)
            } catch (e: java.lang.Exception) {
                return null
            }
        }

        override fun getAccountInfo(): AccountInfo? {
            val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
            // A missing key defaults to "", so a fresh install decodes to null.
            val info = sp.getString("parent_info", "")
            return decode(
                Gson(),
                AccountInfo::class.java,
                info
            )
        }


        override fun setAccountInfo(accountInfo: AccountInfo?) {
            // apply() updates the in-memory preferences at once and writes the file to disk in the
            // background.
            val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
            val info = Gson().toJson(accountInfo)
            sp.putString(
                "parent_info",
                base64Encode(info)
            ).apply()
        }
    }
}
