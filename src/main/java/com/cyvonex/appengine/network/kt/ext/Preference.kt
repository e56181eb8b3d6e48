/*
 * Property delegate backed by SharedPreferences in the SHARE_PRE_FILE_NAME file. Each read and
 * write goes straight to the file under the key given at construction. The runtime type of the
 * default, or of the value written, picks the typed getter or setter, so only Long, String, Int,
 * Boolean and Float work.
 */
package com.cyvonex.appengine.network.kt.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 *Description: this is Preference
 */
class Preference<T>(private val context: Context,
                    private val name: String,
                    private val default: T) {

    /**
     * 延时初始化sharedpreferences
     */
    val prefs: SharedPreferences by lazy {
        // Opened on first read or write, so no disk access happens at construction.
        context.getSharedPreferences(DelegatesExt.SHARE_PRE_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 找寻存放信息，没有就返回默认值
     */
    @Suppress(names = *arrayOf("UNCHECKED_CAST"))
    private fun findPreference(name: String, default: T): T = with(prefs) {
        // The type of the default picks the getter: a default of 0 reads with getInt, so a key
        // stored as a Long fails with ClassCastException.
        val res: Any? = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }
        // Unchecked cast; it is sound because the getter chosen matches the default's type.
        res as T
    }

    /**
     * 提供委托的方法，获取值
     * thisRef = null ,可以不用传
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
            this.findPreference(name, default)

    /**
     * Public, so callers can write any key into the same file, not only this delegate's name;
     * apply() saves the change asynchronously.
     */
    @SuppressLint("CommitPrefEdits")
    fun putPreference(name: String, value: T) = with(prefs.edit()) {
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> throw IllegalArgumentException("This type can't be saved into Preferences")
        }.apply()
    }

    /**
     * 提供委拖的方法，赋值
     * thisRef = null ,可以不用传
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = this.putPreference(name, value)

}
